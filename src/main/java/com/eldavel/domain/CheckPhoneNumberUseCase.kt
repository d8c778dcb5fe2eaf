package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class CheckPhoneNumberUseCase(private val userRepository: UserRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, Map<String, String>>(threadExecutor, postExecutionThread) {

    public override fun single(map: Map<String, String>?) : l_2<BaseResponse> {
        // A null map is rejected with a "Parameter is null" exception. An empty map is not
        // rejected and goes to checkPhone unchanged.
        return if(map == null) l_2.d(Exception("Parameter is null"))
        else userRepository.checkPhone(map)
                .k(postExecutionThread.scheduler)
    }
}
