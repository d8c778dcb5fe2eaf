/*
 * Removes a toolbox entry by passing a map of integer fields to the repository inside a suspending
 * request.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class RemoveToolboxUseCase @Inject constructor(
        private val repository: ToolboxRepository
) : FlowUseCase<BaseResponse, Map<String, Int>>() {

    /**
     * A null map is passed on as is, with no check here.
     */
    override suspend fun makeRequest(param: Map<String, Int>?): BaseResponse {
        return repository.removeToolbox(param)
    }
}
