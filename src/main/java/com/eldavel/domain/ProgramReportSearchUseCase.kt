/*
 * Runs a program report search by unpacking a search param into separate arguments for the report
 * repository, then delivers the response on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.ProgramReportSearchParam
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.ProgramReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ProgramReportSearchUseCase @Inject constructor(
        private val reportRepository: ReportRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<ProgramReportDataResponse, ProgramReportSearchParam>(threadExecutor, postExecutionThread) {

    override fun single(param: ProgramReportSearchParam?): Single<ProgramReportDataResponse> {
        // A null param gives an error Single, and no request is made.
        param ?: return Single.error(Exception("Parameter is null"))
        // The arguments are positional in the order page, companyId, month, year, categoryId,
        // type, so this order must match the repository's signature or filters land in the wrong
        // slots.
        return reportRepository.programSearch(param.page, param.companyId, param.month, param.year, param.categoryId, param.type)
                .observeOn(postExecutionThread.scheduler)
    }
}
