/*
 * Creates a program through a suspending use case. makeRequest passes the CreateProgramBody, which
 * may be null, straight to ReportRepository.createProgram and returns the BaseResponse it gives.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.CreateProgramBody
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class SubmitProgramUseCase @Inject constructor(private val reportRepository: ReportRepository)
    : FlowUseCase<BaseResponse, CreateProgramBody>() {

    override suspend fun makeRequest(body: CreateProgramBody?): BaseResponse {
        return reportRepository.createProgram(body)
    }
}
