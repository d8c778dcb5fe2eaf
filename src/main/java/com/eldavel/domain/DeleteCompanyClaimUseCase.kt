package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class DeleteCompanyClaimUseCase(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {
    public override fun single(integer: Int?): l_2<BaseResponse> {
        // A null id gives l_2.d with a "Parameter is null" exception and never reaches the
        // repository.
        return if(integer == null) l_2.d(Exception("Parameter is null"))
        else {
            // The id is sent under the key "receipt_id", so 42 becomes {"receipt_id": 42}.
            val map = mutableMapOf<String, Int>()
            map["receipt_id"] = integer
            companyRepository.deleteCompanyClaim(map).k(postExecutionThread.scheduler)
        }
    }
}
