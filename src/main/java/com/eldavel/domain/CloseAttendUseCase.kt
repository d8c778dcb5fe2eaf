package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class CloseAttendUseCase @Inject constructor(private val repository: ToolboxRepository) : FlowUseCase<BaseResponse, Map<String, Int>>(){

    /**
     * The map type is non-null, so no null guard is needed here.
     */
    override suspend fun makeRequest(map: Map<String, Int>): BaseResponse {
        return repository.closeAttend(map)
    }

}
