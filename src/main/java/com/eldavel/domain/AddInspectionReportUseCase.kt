package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.body.AddInspectionBody
import com.eldavel.rest.response.CreateReportResponse
import lg.l_2

/**
 * The field is named reportRepository, but it holds an InspectionReportRepository, not the
 * ReportRepository used elsewhere.
 */
class AddInspectionReportUseCase(
    private val reportRepository: InspectionReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateReportResponse, AddInspectionBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body yields l_2.d with a "Parameter is null" exception, without calling the
     * repository.
     */
    override fun single(param: AddInspectionBody?): l_2<CreateReportResponse> = when {
        param != null -> {
            reportRepository.addInspectionReport(param).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
