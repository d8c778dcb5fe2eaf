/*
 * Looks up program reports by page, type, month, year and category from a SearchProgramBody
 * through the repository's getInstruction call, as an RxJava Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.SearchProgramBody
import com.eldavel.rest.response.ProgramReportDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchProgramReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ProgramReportDataResponse, SearchProgramBody>(
    threadExecutor,
    postExecutionThread
) {
    override fun single(body: SearchProgramBody?): Single<ProgramReportDataResponse> {
        return if (body != null) {
            // The arguments are positional, so this order must stay in step with getInstruction's
            // parameter list.
            reportRepository.getInstruction(body.page,body.type,body.month,body.year,body.category_id)
                .observeOn(postExecutionThread.scheduler)
        } else {
            // A null body fails at subscription with an error Single, and the repository is not
            // called.
            Single.error(Exception("Parameter is null"))
        }
    }
}
