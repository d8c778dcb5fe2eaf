/*
 * Edits a material order through a suspending use case. makeRequest hands the EditMOFBody,
 * possibly null, to MaterialOrderRepository.editMaterialOrder and returns the resulting
 * BaseResponse unchanged.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.MaterialOrderRepository
import com.eldavel.rest.body.EditMOFBody
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class UpdateMaterialOrderUseCase @Inject constructor(private val repository: MaterialOrderRepository)
    : FlowUseCase<BaseResponse, EditMOFBody>() {

    override suspend fun makeRequest(body: EditMOFBody?): BaseResponse {
        return repository.editMaterialOrder(body)
    }
}
