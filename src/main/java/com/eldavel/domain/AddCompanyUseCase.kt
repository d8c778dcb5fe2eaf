/*
 * Creates a company by handing a non-null AddCompanyBody to CompanyRepository.addCompany and
 * returning its CreateCompanyResponse Single through the SingleUseCase base.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddCompanyBody
import com.eldavel.rest.response.CreateCompanyResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Built by injection; the thread executor and post-execution thread go straight to SingleUseCase,
 * while only the repository is kept as a property for single.
 */
class AddCompanyUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateCompanyResponse, AddCompanyBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches addCompany; the caller gets Single.error wrapping an exception whose
     * message is "Parameter is null".
     */
    override fun single(param: AddCompanyBody?): Single<CreateCompanyResponse> = when {
        param != null -> {
            // The repository Single is subscribed on the post-execution scheduler.
            companyRepository.addCompany(param).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
