/*
 * Wraps the material-order endpoints as suspend functions, so callers run them from a coroutine
 * and get the response object directly. No wrapping or error handling is added here. Every
 * parameter is nullable. A null parameter object turns each field it would supply into null, so
 * the service still gets called, with all-null arguments, rather than the call being skipped.
 */
package com.eldavel.repository

import com.eldavel.entity.MOFParam
import com.eldavel.entity.MofSearchParam
import com.eldavel.entity.WarningStatisticParam
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.EditMOFBody
import com.eldavel.rest.body.MOFBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateMOFResponse
import com.eldavel.rest.response.DetailMaterialOrderResponse
import com.eldavel.rest.response.MaterialOrderDataResponse
import com.eldavel.rest.response.WarningStatisticResponse
import javax.inject.Inject

class MaterialOrderRepository @Inject constructor(private val eldaVelRestService: EldaVelRestService) {

    suspend fun addMaterialOrder(body: MOFBody?): CreateMOFResponse {
        return eldaVelRestService.addMaterialOrder(body)
    }

    suspend fun searchMof(param: MofSearchParam?): MaterialOrderDataResponse {
        // Fields go out by position as type, id, page, month, year, status and order. A null param
        // makes every one of them null.
        return eldaVelRestService.mofSearch(
            param?.type, param?.id, param?.page, param?.month,
            param?.year, param?.status, param?.order
        )
    }

    suspend fun fetchMOFDetail(id: Int?): DetailMaterialOrderResponse {
        return eldaVelRestService.fetchDetailMaterialOrder(id)
    }

    suspend fun editMaterialOrder(body: EditMOFBody?): BaseResponse {
        return eldaVelRestService.editMaterialOrder(body)
    }

    /**
     * Both the map and its values may be null; the map is forwarded exactly as given.
     */
    suspend fun removeMOF(map: Map<String, Int?>?): BaseResponse {
        return eldaVelRestService.removeMaterialOrder(map)
    }

    suspend fun fetchMofStatisticData(param: WarningStatisticParam?): WarningStatisticResponse {
        // Only type, stateId, month and year reach the statistics endpoint.
        return eldaVelRestService.fetchMofStatistic(
            param?.type, param?.stateId,
            param?.month, param?.year
        )
    }

    suspend fun fetchMofData(param: MOFParam?): MaterialOrderDataResponse {
        return eldaVelRestService.fetchMaterialOrder(
            param?.page, param?.month,
            param?.year, param?.status
        )
    }
}
