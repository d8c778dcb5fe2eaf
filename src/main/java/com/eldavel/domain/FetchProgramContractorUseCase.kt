/*
 * Coroutine-based use case on the FlowUseCase base. makeRequest suspends while the report
 * repository loads contractors for a category id.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.Contractor
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import javax.inject.Inject

class FetchProgramContractorUseCase @Inject constructor(private val reportRepository: ReportRepository) :
    FlowUseCase<BaseDataResponse<Contractor>, Int?>() {
    /**
     * A null id is passed on as categoryID rather than rejected.
     */
    override suspend fun makeRequest(integer: Int?): BaseDataResponse<Contractor> {
        return reportRepository.getProgramContractors(categoryID = integer)
    }
}
