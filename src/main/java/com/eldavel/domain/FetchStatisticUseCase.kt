/*
 * Coroutine-based use case that passes a statistic parameter, possibly null, to the statistic
 * repository and returns its response.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.StatisticParam
import com.eldavel.repository.StatisticRepository
import com.eldavel.rest.response.StatisticDataResponse
import javax.inject.Inject

class FetchStatisticUseCase @Inject constructor(
    private val periodicRepository: StatisticRepository
) : FlowUseCase<StatisticDataResponse, StatisticParam>() {

    /**
     * Unlike the Single-based use cases, a null parameter is passed on unchecked.
     */
    override suspend fun makeRequest(param: StatisticParam?): StatisticDataResponse {
        return periodicRepository.fetchStatisticData(param)
    }
}
