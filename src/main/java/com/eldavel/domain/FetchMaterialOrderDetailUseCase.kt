/*
 * Fetches material order detail for an id by delegating makeRequest to
 * MaterialOrderRepository.fetchMOFDetail. The nullable id is passed through without a null check
 * here.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.MaterialOrderRepository
import com.eldavel.rest.response.DetailMaterialOrderResponse
import javax.inject.Inject

class FetchMaterialOrderDetailUseCase @Inject constructor(private val repository: MaterialOrderRepository) :
    FlowUseCase<DetailMaterialOrderResponse, Int?>() {

    override suspend fun makeRequest(param: Int?): DetailMaterialOrderResponse {
        return repository.fetchMOFDetail(param)
    }

}
