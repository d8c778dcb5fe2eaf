/*
 * Adds a work method to a periodic record. The periodic id goes as its own argument and the method
 * name is wrapped in a one-entry map keyed method_name. Both are sent to
 * PeriodicRepository.addPeriodicWorkMethod, and its BaseResponse Single is returned.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddPeriodicWorkMethodUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddPeriodicWorkMethodUseCase.AddWorkMethodParam?>(threadExecutor, postExecutionThread) {

    /**
     * A null param returns Single.error with "Parameter is null"; the repository is not called.
     */
    override fun single(param: AddWorkMethodParam?): Single<BaseResponse> = when {
        param != null -> {
            // For example, AddWorkMethodParam(3, "Welding") becomes id 3 plus the map
            // {method_name=Welding}, subscribed on the post-execution scheduler.
            periodicRepository.addPeriodicWorkMethod(param.periodicId, mutableMapOf("method_name" to param.methodName)).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }

    data class AddWorkMethodParam (
        val periodicId : Int,
        val methodName : String
    )
}
