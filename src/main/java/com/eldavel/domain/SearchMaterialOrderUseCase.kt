package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.MofSearchParam
import com.eldavel.repository.MaterialOrderRepository
import com.eldavel.rest.response.MaterialOrderDataResponse
import javax.inject.Inject

/**
 * Searches material orders with a MofSearchParam.
 */
class SearchMaterialOrderUseCase @Inject constructor(
        private val repository: MaterialOrderRepository
) : FlowUseCase<MaterialOrderDataResponse, MofSearchParam>() {

    /**
     * The param goes to searchMof as given, including null; no null check is made here.
     */
    override suspend fun makeRequest(param: MofSearchParam?): MaterialOrderDataResponse {
        return repository.searchMof(param)
    }
}
