package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddAmaranBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddAmaranUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddAmaranBody?>(threadExecutor, postExecutionThread) {

    /**
     * With a null body the repository is never called; Single.error is returned instead, holding an
     * exception reading "Parameter is null".
     */
    override fun single(param: AddAmaranBody?): Single<BaseResponse> = when {
        param != null -> {
            // The body is passed through unchanged to addAmaran.
            reportRepository.addAmaran(param).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
