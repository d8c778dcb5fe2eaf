/*
 * Suspending fetch of warning statistics. A null WarningStatisticParam sends null type, stateId,
 * month and year to EldaVelRestService.
 */
package com.eldavel.repository

import com.eldavel.entity.WarningStatisticParam
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.response.WarningStatisticResponse
import javax.inject.Inject

class WarningStatisticRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService
) {
    suspend fun fetchWarningStatisticData(param: WarningStatisticParam?): WarningStatisticResponse {
        return eldaVelRestService.fetchWarningStatistic(param?.type, param?.stateId, param?.month, param?.year)
    }
}
