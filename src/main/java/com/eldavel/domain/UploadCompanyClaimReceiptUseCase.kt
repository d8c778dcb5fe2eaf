package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.UploadClaimResponse

import lg.l_2

import okhttp3.MultipartBody

/**
 * Unlike the other uploads here, this one yields an UploadClaimResponse rather than a
 * BaseResponse.
 */
class UploadCompanyClaimReceiptUseCase constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<UploadClaimResponse, MultipartBody.Part>(threadExecutor, postExecutionThread) {

    /**
     * A null part never reaches the repository and becomes an Exception passed to l_2.d.
     */
    override fun single(part: MultipartBody.Part?): l_2<UploadClaimResponse> = when (part) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> companyRepository.uploadCompanyClaimReceipt(part)
            .k(postExecutionThread.scheduler)
    }
}
