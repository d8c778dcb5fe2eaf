/*
 * Requests the photo guideline sections for a category and section from the report repository,
 * returning them as an RxJava Single observed on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.GuidelineSection
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.PhotoGuideBody
import com.eldavel.rest.response.BaseDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPhotoGuideUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<GuidelineSection>, PhotoGuideBody>(
    threadExecutor,
    postExecutionThread
) {
    /**
     * Only categoryId and section are read from the body. A null body gives an error Single with
     * the message "Parameter is null", the same convention the other Single use cases here follow.
     */
    override fun single(body: PhotoGuideBody?): Single<BaseDataResponse<GuidelineSection>> {
        return if (body != null) {
            reportRepository.fetchPhotoGuideline(body.categoryId, body.section)
                .observeOn(postExecutionThread.scheduler)
        } else {
            Single.error(Exception("Parameter is null"))
        }
    }
}
