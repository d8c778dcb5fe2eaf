/*
 * Fetches the item list for a search term through the report repository. It reuses the parameter
 * type declared by the search term use case and passes it on unchanged.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.TermItem
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchSearchTermItemListUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<TermItem>, FetchSearchTermUseCase.SearchTermParam>(threadExecutor, postExecutionThread) {

    override fun single(param: FetchSearchTermUseCase.SearchTermParam?): Single<BaseDataResponse<TermItem>> {
        // A null parameter produces an error Single rather than a request with missing fields.
        if (param == null) return Single.error(Exception("Parameter is null"))

        return reportRepository.fetchSearchTermItemList(param)
            .subscribeOn(postExecutionThread.scheduler)
    }
}
