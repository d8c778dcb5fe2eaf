package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddBankBody
import com.eldavel.rest.response.BaseResponse

import lg.l_2

class UpdateCompanyBankAccountUseCase constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddBankBody>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches the repository and becomes an Exception passed to l_2.d. Otherwise
     * the call goes to k with the post-execution scheduler.
     */
    override fun single(body: AddBankBody?): l_2<BaseResponse> = when (body) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> companyRepository.updateCompanyBankAccount(body)
            .k(postExecutionThread.scheduler)
    }
}
