/*
 * Fetches search terms through the report repository. It also declares the parameter type used by
 * the search term item list use case, so changing its fields affects both requests.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.SearchTerm
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchSearchTermUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<SearchTerm>, FetchSearchTermUseCase.SearchTermParam>(threadExecutor, postExecutionThread) {

    override fun single(param: SearchTermParam?): Single<BaseDataResponse<SearchTerm>> {
        // No request is made when the parameter is null.
        if (param == null) return Single.error(Exception("Parameter is null"))

        return reportRepository.fetchSearchTerm(param)
            .subscribeOn(postExecutionThread.scheduler)
    }

    /**
     * Only type is required. Section and list default to null when they are left out.
     */
    data class SearchTermParam(
        val type: String,
        val section: String? = null,
        val list: String? = null
    )

    companion object
}
