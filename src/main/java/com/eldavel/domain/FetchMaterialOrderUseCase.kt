/*
 * Loads material order data through FlowUseCase: makeRequest suspends on
 * MaterialOrderRepository.fetchMofData and returns its response, forwarding the MOFParam even when
 * it is null.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.MOFParam
import com.eldavel.repository.MaterialOrderRepository
import com.eldavel.rest.response.MaterialOrderDataResponse
import javax.inject.Inject

class FetchMaterialOrderUseCase @Inject constructor(private val repository: MaterialOrderRepository) :
    FlowUseCase<MaterialOrderDataResponse, MOFParam?>() {

    override suspend fun makeRequest(param: MOFParam?): MaterialOrderDataResponse {
        return repository.fetchMofData(param)
    }

}
