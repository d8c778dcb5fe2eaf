package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddCompanyBody
import com.eldavel.rest.response.CreateCompanyResponse
import lg.l_2

class AddCompanyUseCase(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateCompanyResponse, AddCompanyBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches addCompany; the caller gets l_2.d wrapping an exception whose
     * message is "Parameter is null".
     */
    override fun single(param: AddCompanyBody?): l_2<CreateCompanyResponse> = when {
        param != null -> {
            // The body goes through unchanged.
            companyRepository.addCompany(param).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
