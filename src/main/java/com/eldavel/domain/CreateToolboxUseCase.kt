package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.body.ToolboxBody
import com.eldavel.rest.response.CreateToolboxResponse
import javax.inject.Inject

class CreateToolboxUseCase @Inject constructor(private val repository: ToolboxRepository) : FlowUseCase<CreateToolboxResponse, ToolboxBody>() {

    /**
     * The body goes to the repository as given, including null; unlike the SingleUseCase classes there is no null guard.
     */
    override suspend fun makeRequest(body: ToolboxBody?): CreateToolboxResponse {
        return repository.addToolbox(body)
    }

}
