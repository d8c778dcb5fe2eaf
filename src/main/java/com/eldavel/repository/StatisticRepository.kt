/*
 * Suspending lookups of statistic data. Each one passes the fields of an optional StatisticParam
 * directly to EldaVelRestService.
 */
package com.eldavel.repository

import com.eldavel.entity.StatisticParam
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.response.StatisticDataResponse
import com.eldavel.rest.response.StatisticDetailResponse
import javax.inject.Inject

class StatisticRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService
) {
    suspend fun fetchDetailStatisticData(param: StatisticParam?): StatisticDetailResponse {
        // A null param sends null for every argument. Unlike the summary call below, this one also
        // sends param.id.
        return eldaVelRestService.fetchDetailStatistic(param?.categoryId, param?.month, param?.year, param?.type, param?.id)
    }

    suspend fun fetchStatisticData(param: StatisticParam?): StatisticDataResponse {
        return eldaVelRestService.fetchStatistic(param?.categoryId, param?.month, param?.year, param?.type)
    }

}
