/*
 * Checks a phone number through userRepository.checkPhone, using a string map as the request
 * parameters for the SingleUseCase base.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CheckPhoneNumberUseCase @Inject constructor(private val userRepository: UserRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, Map<String, String>>(threadExecutor, postExecutionThread) {

    public override fun single(map: Map<String, String>?) : Single<BaseResponse> {
        // A null map becomes Single.error with a "Parameter is null" exception; otherwise the map
        // goes to checkPhone unchanged and is subscribed on the post-execution scheduler.
        return if(map == null) Single.error(Exception("Parameter is null"))
        else userRepository.checkPhone(map)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
