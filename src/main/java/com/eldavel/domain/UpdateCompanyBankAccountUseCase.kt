package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddBankBody
import com.eldavel.rest.response.BaseResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UpdateCompanyBankAccountUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddBankBody>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches the repository and becomes an Exception passed to Single.error. Otherwise
     * the call goes to subscribeOn with the post-execution scheduler.
     */
    override fun single(body: AddBankBody?): Single<BaseResponse> = when (body) {
        null -> Single.error(Exception("Parameter is null"))
        else -> companyRepository.updateCompanyBankAccount(body)
            .subscribeOn(postExecutionThread.scheduler)
    }
}
