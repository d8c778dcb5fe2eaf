package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddressBody
import com.eldavel.rest.response.UpdateAddressResponse
import lg.l_2

class AddAddressUseCase (
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<UpdateAddressResponse, AddressBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body skips the repository call entirely and returns l_2.d carrying an exception with
     * message "Parameter is null".
     */
    override fun single(param: AddressBody?): l_2<UpdateAddressResponse> = when {
        param != null -> {
            // The post-execution scheduler is handed to k on the repository result.
            companyRepository.addAddress(param).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
