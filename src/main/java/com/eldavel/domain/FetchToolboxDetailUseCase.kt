/*
 * Coroutine use case that returns a toolbox detail response for an integer id. The id is passed to
 * the toolbox repository even when it is null.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.DetailToolboxResponse
import javax.inject.Inject

class FetchToolboxDetailUseCase @Inject constructor(
    private val repository: ToolboxRepository
) : FlowUseCase<DetailToolboxResponse, Int>() {

    override suspend fun makeRequest(param: Int?): DetailToolboxResponse {
        return repository.fetchToolboxDetail(param)
    }
}
