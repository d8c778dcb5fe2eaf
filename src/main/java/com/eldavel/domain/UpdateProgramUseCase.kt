/*
 * Updates a program via a suspending use case. makeRequest passes the UpdateProgramBody, null
 * included, to ReportRepository.updateProgram and returns the BaseResponse it yields unchanged.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.UpdateProgramBody
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class UpdateProgramUseCase @Inject constructor(private val reportRepository: ReportRepository)
    : FlowUseCase<BaseResponse, UpdateProgramBody>() {

    override suspend fun makeRequest(body: UpdateProgramBody?): BaseResponse {
        return reportRepository.updateProgram(body)
    }
}
