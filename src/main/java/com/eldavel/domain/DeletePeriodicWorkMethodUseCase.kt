/*
 * Removes a work method from a periodic record: periodicId is passed directly to
 * PeriodicRepository while methodId is sent in a one-entry map keyed method_id.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeletePeriodicWorkMethodUseCase @Inject constructor(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeletePeriodicWorkMethodUseCase.DeleteWorkMethodParam>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteWorkMethodParam?): Single<BaseResponse> {

        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["method_id"] = param.methodId

        return periodicRepository.deletePeriodicWorkMethod(param.periodicId, newParam)
                .subscribeOn(postExecutionThread.scheduler)
    }

    /**
     * Pairs the record id with the method id; both are non-null Ints, so the only null case
     * single() guards is the param object itself.
     */
    data class DeleteWorkMethodParam(val periodicId: Int, val methodId: Int)

}
