/*
 * Wraps a suspend request in a cold flow that first emits a loading Resource. It then emits either
 * a success holding the result or whatever Util.handleError builds from the thrown exception.
 */
package com.eldavel.base.usecase

import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.util.Util
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

abstract class FlowUseCase<T, Param> {
    abstract suspend fun makeRequest(param: Param?): T?

    open fun onRequestDone(data: T) {}

    operator fun invoke(param: Param? = null) =
        flow<Resource<T>> {
            emit(Resource.loading())
            val result: Resource<T> = try {
                val data = makeRequest(param)
                data?.let { onRequestDone(it) }
                Resource(ResourceState.SUCCESS, data)
            } catch (ex: Exception) {
                // Rethrown so that cancelling the collector stops the flow instead of emitting an
                // error.
                if (ex is CancellationException) throw ex
                Util.handleError(ex)
            }
            emit(result)
        }
}
