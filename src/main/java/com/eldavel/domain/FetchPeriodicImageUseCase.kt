/*
 * Wraps a single repository call that loads an image for a periodic item as an RxJava Single,
 * using the shared SingleUseCase base. The caller passes periodicId and category in an ImageParam,
 * and results reach subscribers on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.PeriodicPhotoResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicImageUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PeriodicPhotoResponse, FetchPeriodicImageUseCase.ImageParam>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * category may be null and is handed to the repository unchanged.
     */
    data class ImageParam(val periodicId: Int, val category: String?)

    override fun single(param: ImageParam?): Single<PeriodicPhotoResponse> {
        /**
         * A null param skips the repository and returns an error Single, which fails only when
         * subscribed to.
         */
        return param?.let {
            periodicRepository.fetchPeriodicImage(it.periodicId, it.category)
                .observeOn(postExecutionThread.scheduler)
        } ?: Single.error(Exception("Parameter is null"))
    }

}
