package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.AddPhotoSectionBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class AddPeriodicImageSectionUseCase(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddPeriodicImageSectionUseCase.PeriodicPhotoSectionParam?>(threadExecutor, postExecutionThread) {

    /**
     * A null param skips the repository call and returns l_2.d carrying an exception reading
     * "Parameter is null".
     */
    override fun single(param: PeriodicPhotoSectionParam?): l_2<BaseResponse> = when {
        param != null -> {
            periodicRepository.deletePeriodicImage(param.periodicId, param.sectionBody).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }

    /**
     * Pairs the periodic id with the section body because single accepts one param; both fields
     * are non-null once the param itself is.
     */
    data class PeriodicPhotoSectionParam (
        val periodicId : Int,
        val sectionBody: AddPhotoSectionBody
    )
}
