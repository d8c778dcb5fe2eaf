/*
 * Adds a photo section to a periodic record by unpacking a PeriodicPhotoSectionParam into its id
 * and AddPhotoSectionBody. Both are passed to PeriodicRepository.addPhotoSection, and the
 * repository's BaseResponse Single is returned.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.AddPhotoSectionBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddPeriodicImageSectionUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddPeriodicImageSectionUseCase.PeriodicPhotoSectionParam?>(threadExecutor, postExecutionThread) {

    /**
     * A null param skips the repository call and returns Single.error carrying an exception reading
     * "Parameter is null".
     */
    override fun single(param: PeriodicPhotoSectionParam?): Single<BaseResponse> = when {
        param != null -> {
            // The id and body are forwarded unchanged, and the resulting Single is subscribed on
            // the post-execution scheduler.
            periodicRepository.addPhotoSection(param.periodicId, param.sectionBody).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }

    /**
     * Pairs the periodic id with the section body so the use case takes one parameter type;
     * neither field is nullable.
     */
    data class PeriodicPhotoSectionParam (
        val periodicId : Int,
        val sectionBody: AddPhotoSectionBody
    )
}
