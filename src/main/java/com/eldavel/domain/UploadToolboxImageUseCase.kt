/*
 * Uploads a toolbox image together with the location where it was taken. It hands the part, the
 * tool id and the coordinates to the repository, and returns that Single subscribed on the
 * inherited postExecutionThread scheduler; a null param becomes an error Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.MultipartBody

class UploadToolboxImageUseCase @Inject constructor(
    private val reportRepository: ToolboxRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UploadToolboxImageUseCase.ToolboxImageParam>(threadExecutor, postExecutionThread) {

    override fun single(param: ToolboxImageParam?): Single<BaseResponse> {
        return param?.run {
            reportRepository.uploadToolboxImage(part, toolId, latitude, longitude).subscribeOn(
                postExecutionThread.scheduler
            )
        } ?: Single.error(Exception("Parameter is null"))
    }

    /**
     * latitude and longitude are passed through as given, with no range check here.
     */
    data class ToolboxImageParam(
        val part: MultipartBody.Part,
        val toolId: Int, val latitude: Double, val longitude: Double
    )
}
