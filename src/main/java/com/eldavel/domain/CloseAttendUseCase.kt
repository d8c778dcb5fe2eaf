package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class CloseAttendUseCase @Inject constructor(private val repository: ToolboxRepository) : FlowUseCase<BaseResponse, Map<String, Int?>>(){

    /**
     * The map goes to the repository as given, including null; no null guard is made here.
     */
    override suspend fun makeRequest(map: Map<String, Int?>?): BaseResponse {
        return repository.closeAttend(map)
    }

}
