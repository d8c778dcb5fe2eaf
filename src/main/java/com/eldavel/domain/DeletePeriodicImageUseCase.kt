/*
 * Deletes one photo from a periodic record: periodicId goes to PeriodicRepository as its own
 * argument and photoId travels in a one-entry map keyed photo_id.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeletePeriodicImageUseCase @Inject constructor(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeletePeriodicImageUseCase.DeletePeriodicPhotoParam>(threadExecutor, postExecutionThread) {

    override fun single(param: DeletePeriodicPhotoParam?): Single<BaseResponse> {

        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["photo_id"] = param.photoId

        // The repository's Single is returned with subscribeOn set to the post-execution thread's
        // scheduler; a null param never reaches here because it short-circuits to Single.error.
        return periodicRepository.deletePeriodicImage(param.periodicId, newParam)
                .subscribeOn(postExecutionThread.scheduler)
    }

    data class DeletePeriodicPhotoParam(val periodicId: Int, val photoId: Int)
}
