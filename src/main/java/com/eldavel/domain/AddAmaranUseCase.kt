package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddAmaranBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class AddAmaranUseCase (
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddAmaranBody?>(threadExecutor, postExecutionThread) {

    /**
     * With a null body the repository is never called; l_2.d is returned instead, holding an
     * exception reading "Parameter is null".
     */
    override fun single(param: AddAmaranBody?): l_2<BaseResponse> = when {
        param != null -> {
            // The body is passed through unchanged to addAmaran.
            reportRepository.addAmaran(param).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
