/*
 * Edits a toolbox activity through a suspending use case. makeRequest forwards the
 * ToolboxActivityBody, possibly null, to ToolboxRepository.editToolboxActivity and returns its
 * BaseResponse unchanged.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.body.ToolboxActivityBody
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class UpdateToolboxActivityUseCase @Inject constructor(private val repository: ToolboxRepository)
    : FlowUseCase<BaseResponse, ToolboxActivityBody>() {

    override suspend fun makeRequest(body: ToolboxActivityBody?): BaseResponse {
        return repository.editToolboxActivity(body)
    }
}
