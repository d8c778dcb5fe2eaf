/*
 * Sends toolbox operations to EldaVelRestService and adds no logic of its own. Seven suspend
 * methods cover listing, detail, creation, removal, check-in, closing attendance and editing
 * activities. The three photo methods return Single, so a caller of this class works with both
 * coroutines and Rx.
 */
package com.eldavel.repository

import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.ToolboxParam
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.ToolboxActivityBody
import com.eldavel.rest.body.ToolboxBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateToolboxResponse
import com.eldavel.rest.response.DetailToolboxResponse
import com.eldavel.rest.response.ToolboxDataResponse
import javax.inject.Inject
import okhttp3.MultipartBody
import io.reactivex.rxjava3.core.Single

/**
 * Suspend functions here return the parsed response directly. The others return an unsubscribed
 * Retrofit Single that the caller must subscribe to.
 */
class ToolboxRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService
) {
    suspend fun fetchToolboxData(param: ToolboxParam?): ToolboxDataResponse {
        // A null param sends null page, month and year.
        return eldaVelRestService.fetchToolbox(param?.page, param?.month, param?.year)
    }

    suspend fun fetchToolboxDetail(id: Int?): DetailToolboxResponse {
        // The nullable id, and the nullable body and maps in the methods below, are forwarded
        // without any null check here.
        return eldaVelRestService.fetchDetailToolbox(id)
    }

    suspend fun addToolbox(body: ToolboxBody?): CreateToolboxResponse {
        return eldaVelRestService.addToolbox(body)
    }

    suspend fun removeToolbox(map: Map<String, Int>?): BaseResponse {
        return eldaVelRestService.removeToolbox(map)
    }

    suspend fun toolboxCheckIn(map: Map<String, Int>?): BaseResponse {
        return eldaVelRestService.toolboxCheckIn(map)
    }

    suspend fun closeAttend(map: Map<String, Int?>?): BaseResponse {
        // Unlike the removal and check-in maps, this map may contain null values.
        return eldaVelRestService.closeAttend(map)
    }

    fun fetchToolboxImage(id: Int): Single<BaseDataResponse<RemotePhoto>> {
        return eldaVelRestService.fetchToolboxImage(id)
    }

    suspend fun editToolboxActivity(body: ToolboxActivityBody?): BaseResponse {
        return eldaVelRestService.editToolboxActivity(body)
    }

    fun deleteToolboxImage(map: Map<String, Int>): Single<BaseResponse> {
        return eldaVelRestService.deleteToolboxImage(map)
    }

    fun uploadToolboxImage(image: MultipartBody.Part, id: Int, latitude: Double, longitude: Double): Single<BaseResponse> {
        // Latitude and longitude are non-null here and are passed after the image and the id.
        return eldaVelRestService.uploadToolboxImage(image, id, latitude, longitude)
    }

}
