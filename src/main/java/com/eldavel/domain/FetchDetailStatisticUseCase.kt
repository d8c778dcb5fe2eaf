/*
 * Fetches statistic detail for a StatisticParam from StatisticRepository as a suspending
 * FlowUseCase request.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.StatisticParam
import com.eldavel.repository.StatisticRepository
import com.eldavel.rest.response.StatisticDetailResponse
import javax.inject.Inject

class FetchDetailStatisticUseCase @Inject constructor(
    private val periodicRepository: StatisticRepository
) : FlowUseCase<StatisticDetailResponse, StatisticParam>() {

    /**
     * Unlike the Single use cases, this does not reject a null params; it passes it straight to
     * the repository.
     */
    override suspend fun makeRequest(params: StatisticParam?): StatisticDetailResponse {
        return periodicRepository.fetchDetailStatisticData(params)
    }
}
