/*
 * Retrieves material order statistics as a WarningStatisticResponse. makeRequest suspends on
 * fetchMofStatisticData of MaterialOrderRepository, held as periodicRepository, and passes the
 * WarningStatisticParam through, null included.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.WarningStatisticParam
import com.eldavel.repository.MaterialOrderRepository
import com.eldavel.rest.response.WarningStatisticResponse
import javax.inject.Inject

class FetchMofStatisticUseCase @Inject constructor(private val periodicRepository: MaterialOrderRepository) :
    FlowUseCase<WarningStatisticResponse, WarningStatisticParam?>() {
    override suspend fun makeRequest(param: WarningStatisticParam?): WarningStatisticResponse {
        return periodicRepository.fetchMofStatisticData(param)
    }

}
