/*
 * Suspending use case on the FlowUseCase base that fetches program routes from the report
 * repository for an optional ProgramRouteParam.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.ProgramRouteDataResponse
import javax.inject.Inject

class FetchProgramRouteUseCase @Inject constructor(private val reportRepository: ReportRepository) :
    FlowUseCase<ProgramRouteDataResponse, ProgramRouteParam?>() {
    /**
     * A null param is forwarded as is, with no error path.
     */
    override suspend fun makeRequest(param: ProgramRouteParam?): ProgramRouteDataResponse {
        return reportRepository.getProgramRoutes(param = param)
    }
}
