/*
 * Adds or removes a periodic bookmark. single turns a BookmarkParam into a string map and returns
 * the repository's Single, subscribed on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UpdatePeriodicBookmarkUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UpdatePeriodicBookmarkUseCase.BookmarkParam>(
    threadExecutor, postExecutionThread
) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to Single.error.
     */
    override fun single(param: BookmarkParam?): Single<BaseResponse> = when (param) {
        null -> Single.error(Exception("Parameter is null"))
        else -> {
            // Every value in the map is a string, so the Int id goes through toString: for
            // example, periodicId 42 becomes "42".
            val body = mutableMapOf<String, String>()
            body["periodic_id"] = param.periodicId.toString()
            // The Boolean picks the action: bookmarked true sends "add" and false sends "remove".
            body["type"] = if (param.bookmarked) "add" else "remove"
            periodicRepository.updatePeriodicBookmark(body)
                .subscribeOn(postExecutionThread.scheduler)
        }
    }

    /**
     * Input for single, where bookmarked decides the type field that is sent.
     */
    data class BookmarkParam constructor(val periodicId: Int, val bookmarked: Boolean)
}
