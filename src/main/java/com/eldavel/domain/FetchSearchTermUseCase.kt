package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.SearchTerm
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import lg.l_2

class FetchSearchTermUseCase(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<SearchTerm>, FetchSearchTermUseCase.SearchTermParam>(threadExecutor, postExecutionThread) {

    override fun single(param: SearchTermParam?): l_2<BaseDataResponse<SearchTerm>> {
        // A null param is rejected before the repository is called.
        if (param == null) return l_2.d(Exception("Parameter is null"))

        return reportRepository.fetchSearchTerm(param)
            .k(postExecutionThread.scheduler)
    }

    /**
     * Only type is required. Section and list default to null, so a param built from type alone is
     * valid.
     */
    data class SearchTermParam(
        val type: String,
        val section: String? = null,
        val list: String? = null
    )

    companion object
}
