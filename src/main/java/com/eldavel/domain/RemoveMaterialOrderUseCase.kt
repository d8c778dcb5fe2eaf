/*
 * Removes a material order by passing a map of integer fields to the repository inside a
 * suspending request.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.MaterialOrderRepository
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class RemoveMaterialOrderUseCase @Inject constructor(
        private val repository: MaterialOrderRepository
) : FlowUseCase<BaseResponse, Map<String, Int?>>() {

    /**
     * Neither the map nor its values are null-checked before the call.
     */
    override suspend fun makeRequest(param: Map<String, Int?>?): BaseResponse {
        return repository.removeMOF(param)
    }
}
