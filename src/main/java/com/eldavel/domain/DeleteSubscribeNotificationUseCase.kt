/*
 * Cancels a notification subscription by sending its Int id to
 * UserRepository.deleteSubscribeNotification inside a one-entry map under the key id, returning
 * the repository's Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteSubscribeNotificationUseCase @Inject constructor(private val userRepository: UserRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<BaseResponse> {

        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        // Built only after the null check, so the map always holds exactly one non-null entry, for
        // example id mapped to 7.
        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["id"] = param

        return userRepository.deleteSubscribeNotification(newParam)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
