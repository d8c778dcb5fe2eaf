package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.TermItem
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import lg.l_2

/**
 * Reuses FetchSearchTermUseCase.SearchTermParam, so one type/section/list param serves both term
 * and item list requests.
 */
class FetchSearchTermItemListUseCase(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<TermItem>, FetchSearchTermUseCase.SearchTermParam>(threadExecutor, postExecutionThread) {

    override fun single(param: FetchSearchTermUseCase.SearchTermParam?): l_2<BaseDataResponse<TermItem>> {
        // A null param is rejected before the repository is called.
        if (param == null) return l_2.d(Exception("Parameter is null"))

        return reportRepository.fetchSearchTermItemList(param)
            .k(postExecutionThread.scheduler)
    }
}
