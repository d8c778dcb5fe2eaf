package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.MaterialOrderRepository
import com.eldavel.rest.body.MOFBody
import com.eldavel.rest.response.CreateMOFResponse
import javax.inject.Inject

class CreateMaterialOrderUseCase @Inject constructor(private val repository: MaterialOrderRepository) : FlowUseCase<CreateMOFResponse, MOFBody>() {

    /**
     * The body goes to the repository as given, including null; unlike the SingleUseCase classes there is no null guard.
     */
    override suspend fun makeRequest(body: MOFBody?): CreateMOFResponse {
        return repository.addMaterialOrder(body)
    }
}
