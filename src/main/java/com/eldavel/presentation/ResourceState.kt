/*
 * States a Resource can hold; IDLE has no factory in Resource.
 */
package com.eldavel.presentation

enum class ResourceState {
    IDLE, LOADING, SUCCESS, ERROR
}
