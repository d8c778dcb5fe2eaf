/*
 * Coroutine use case that passes a toolbox parameter, which may be null, to the toolbox repository
 * and returns its toolbox data response unchanged.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.ToolboxParam
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.ToolboxDataResponse
import javax.inject.Inject

class FetchToolboxUseCase @Inject constructor(
    private val repository: ToolboxRepository
) : FlowUseCase<ToolboxDataResponse, ToolboxParam>() {

    override suspend fun makeRequest(param: ToolboxParam?): ToolboxDataResponse {
        return repository.fetchToolboxData(param)
    }
}
