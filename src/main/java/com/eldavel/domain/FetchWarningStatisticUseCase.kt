/*
 * Fetches warning statistics through a suspend call. It is a FlowUseCase rather than an Rx Single,
 * so no scheduler is chosen here.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.entity.WarningStatisticParam
import com.eldavel.repository.WarningStatisticRepository
import com.eldavel.rest.response.WarningStatisticResponse
import javax.inject.Inject

class FetchWarningStatisticUseCase @Inject constructor(private val periodicRepository: WarningStatisticRepository)
    : FlowUseCase<WarningStatisticResponse, WarningStatisticParam>() {

    /**
     * The parameter may be null and is forwarded unchanged; what null means is left to the
     * repository.
     */
    override suspend fun makeRequest(param: WarningStatisticParam?): WarningStatisticResponse {
        return periodicRepository.fetchWarningStatisticData(param)
    }
}
