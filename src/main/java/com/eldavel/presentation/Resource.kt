/*
 * Wraps a call result with its ResourceState plus optional data, error message and exception; the
 * companion factories set the state, so success carries data, error carries a message and
 * exception, and loading may carry data.
 */
package com.eldavel.presentation

data class Resource<T> (
    val status: ResourceState,
    val data: T? = null,
    val errorMessage: ErrorMessage? = null,
    val exception: Throwable? = null
){
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(ResourceState.SUCCESS, data)

        fun <T> error(
            message: ErrorMessage? = null, data: T? = null, exception: Throwable? = null
        ): Resource<T> = Resource(ResourceState.ERROR, data, message, exception)

        fun <T> loading(
            data: T? = null
        ): Resource<T> = Resource(ResourceState.LOADING, data)
    }
}
