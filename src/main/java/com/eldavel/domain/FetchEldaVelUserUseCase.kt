package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.EldaVelUser
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.BaseDataResponse
import lg.l_2

class FetchEldaVelUserUseCase(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<EldaVelUser>, Void>(threadExecutor, postExecutionThread) {

    /**
     * Takes no input, so param is ignored. The repository result is passed on with only the
     * scheduler call added.
     */
    override fun single(param: Void?): l_2<BaseDataResponse<EldaVelUser>> {
        return companyRepository.fetchEldaVelUser()
            .k(postExecutionThread.scheduler)
    }
}
