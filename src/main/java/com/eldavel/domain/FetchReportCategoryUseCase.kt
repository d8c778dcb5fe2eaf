/*
 * Fetches report categories from the repository and saves a successful result locally. On any
 * error it returns a response built from the locally stored categories instead.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.Category
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchReportCategoryUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<Category>, Void>(threadExecutor, postExecutionThread) {

    override fun single(param: Void?): Single<BaseDataResponse<Category>> {
        return reportRepository.getReportCategory()
            .subscribeOn(postExecutionThread.scheduler)
            .doOnSuccess {
                // Runs before the subscriber receives the result, so the saved data matches what
                // is emitted.
                reportRepository.saveCategoryData(it.data)
            }
            .onErrorReturn {
                // Any upstream error ends here, including one thrown while saving. The built
                // response is marked as a success with code 200, so callers cannot tell cached
                // data from fresh data.
                val response = BaseDataResponse<Category>()
                response.status = true
                response.code = 200
                response.data.addAll(reportRepository.loadLocalCategory())
                response
            }
    }
}
