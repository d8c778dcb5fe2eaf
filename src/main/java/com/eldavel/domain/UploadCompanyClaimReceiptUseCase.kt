/*
 * Uploads a company claim receipt as an Rx Single. single sends the multipart part to
 * CompanyRepository.uploadCompanyClaimReceipt and yields an UploadClaimResponse, not a
 * BaseResponse, subscribed on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.UploadClaimResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import okhttp3.MultipartBody

class UploadCompanyClaimReceiptUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<UploadClaimResponse, MultipartBody.Part>(threadExecutor, postExecutionThread) {

    /**
     * A null part never reaches the repository and becomes an Exception passed to Single.error.
     */
    override fun single(part: MultipartBody.Part?): Single<UploadClaimResponse> = when (part) {
        // The error is emitted rather than thrown, so callers receive it through the Single's
        // error signal instead of as an exception from single.
        null -> Single.error(Exception("Parameter is null"))
        else -> companyRepository.uploadCompanyClaimReceipt(part)
            .subscribeOn(postExecutionThread.scheduler)
    }
}
