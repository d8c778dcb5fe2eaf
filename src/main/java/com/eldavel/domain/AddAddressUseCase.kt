package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddressBody
import com.eldavel.rest.response.UpdateAddressResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddAddressUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<UpdateAddressResponse, AddressBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body skips the repository call entirely and returns Single.error carrying an exception with
     * message "Parameter is null".
     */
    override fun single(param: AddressBody?): Single<UpdateAddressResponse> = when {
        param != null -> {
            // The post-execution scheduler is handed to subscribeOn on the repository result.
            companyRepository.addAddress(param).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
