package com.eldavel.repository

import com.eldavel.domain.FetchPeriodicMapUseCase
import com.eldavel.entity.Contractor
import com.eldavel.entity.PeriodicCategory
import com.eldavel.entity.PeriodicChangeHistory
import com.eldavel.entity.PeriodicSearchParam
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.State
import com.eldavel.entity.WorkMethod
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.AddPeriodicBody
import com.eldavel.rest.body.AddPhotoSectionBody
import com.eldavel.rest.body.DeletePeriodicBody
import com.eldavel.rest.body.EditPeriodicBody
import com.eldavel.rest.body.UploadPeriodicPhotoBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreatePeriodicResponse
import com.eldavel.rest.response.DetailPeriodicResponse
import com.eldavel.rest.response.PeriodicMapDataResponse
import com.eldavel.rest.response.PeriodicPhotoResponse
import com.eldavel.rest.response.PeriodicReportDataResponse
import com.eldavel.rest.response.PeriodicTaskInfoResponse
import okhttp3.MultipartBody
import retrofit2.Call

/**
 * Thin layer over EldaVelRestService. Every method returns an unexecuted Retrofit Call, so the
 * caller chooses to execute or enqueue it. A Call runs only once, so clone it before retrying.
 */
class PeriodicRepository(
    private val eldaVelRestService: EldaVelRestService
) {
    fun getPeriodicCategory(): Call<BaseDataResponse<PeriodicCategory>> {
        return eldaVelRestService.getPeriodicCategory()
    }

    fun fetchSearchTerm(): Call<BaseDataResponse<SearchTerm>> {
        return eldaVelRestService.fetchSearchTerm()
    }

    /**
     * id is nullable and forwarded unchanged; filter is always passed.
     */
    fun getPeriodicReport(id: Int?, filter: String): Call<PeriodicReportDataResponse> {
        return eldaVelRestService.getPeriodicReport(id = id, filter = filter)
    }

    /**
     * Fields are unpacked by position as type, id, page, routeId, categoryId. Keep this order
     * matched to the service signature when adding search fields.
     */
    fun periodicSearch(searchParam: PeriodicSearchParam): Call<PeriodicReportDataResponse> {
        return eldaVelRestService.periodicSearch(searchParam.type, searchParam.id, searchParam.page, searchParam.routeId, searchParam.categoryId)
    }

    fun getPeriodicLocation(): Call<BaseDataResponse<State>> {
        return eldaVelRestService.getPeriodicLocation()
    }

    /**
     * Only year, category and district reach the service. Any other field of PeriodicMapParam is
     * dropped here.
     */
    fun getPeriodicMap(param: FetchPeriodicMapUseCase.PeriodicMapParam): Call<PeriodicMapDataResponse> {
        return eldaVelRestService.getPeriodicMap(param.year, param.category, param.district)
    }

    fun getDetailPeriodic(id: Int): Call<DetailPeriodicResponse> {
        return eldaVelRestService.getDetailPeriodic(id = id)
    }

    fun getPeriodicTaskInfo(id: Int): Call<PeriodicTaskInfoResponse> {
        return eldaVelRestService.getPeriodicTaskInfo(id = id)
    }

    fun addPeriodic(periodicBody: AddPeriodicBody): Call<CreatePeriodicResponse> {
        return eldaVelRestService.createPeriodic(periodicBody)
    }

    /**
     * The body's type goes twice: as its own argument and inside the body.
     */
    fun editPeriodicDraft(periodicBody: EditPeriodicBody): Call<BaseResponse> {
        return eldaVelRestService.modifyPeriodicDraft(periodicBody.type,periodicBody)
    }

    fun getChangeHistory(id: Int): Call<BaseDataResponse<PeriodicChangeHistory>> {
        return eldaVelRestService.getChangeHistory(id = id)
    }

    fun deletePeriodic(periodicBody: DeletePeriodicBody): Call<BaseResponse> {
        return eldaVelRestService.deletePeriodic(periodicBody)
    }

    fun fetchPeriodicImage(id: Int, status: String): Call<PeriodicPhotoResponse> {
        return eldaVelRestService.fetchPeriodicImage(id, status)
    }

    fun fetchPeriodicContractor(id: Int): Call<BaseDataResponse<Contractor>> {
        return eldaVelRestService.fetchPeriodicContractor(id)
    }

    fun addPeriodicContractor(id: Int, mapBody: Map<String, String>): Call<BaseResponse> {
        return eldaVelRestService.addPeriodicContractor(id, mapBody)
    }

    fun deletePeriodicContractor(id: Int, mapBody: Map<String, Int>): Call<BaseResponse> {
        return eldaVelRestService.deletePeriodicContractor(id, mapBody)
    }

    fun fetchPeriodicWorkMethod(id: Int): Call<BaseDataResponse<WorkMethod>> {
        return eldaVelRestService.fetchPeriodicWorkMethod(id)
    }

    fun addPeriodicWorkMethod(id: Int, mapBody: Map<String, String>): Call<BaseResponse> {
        return eldaVelRestService.addPeriodicWorkMethod(id, mapBody)
    }

    fun fetchWorkMethodSuggestion(id: Int): Call<BaseDataResponse<String>> {
        return eldaVelRestService.fetchWorkMethodSuggestion(id = id)
    }

    fun deletePeriodicWorkMethod(id: Int, mapBody: Map<String, Int>): Call<BaseResponse> {
        return eldaVelRestService.deletePeriodicWorkMethod(id, mapBody)
    }

    /**
     * The photo body is split into separate arguments in the order periodicId, image, category,
     * latitude, longitude. The image part travels apart from the body.
     */
    fun uploadPeriodicImage(image: MultipartBody.Part, photoBody: UploadPeriodicPhotoBody): Call<BaseResponse> {
        return eldaVelRestService.uploadPeriodicImage(photoBody.periodicId, image, photoBody.category, photoBody.latitude, photoBody.longitude)
    }

    /**
     * Overloaded by body type. This one sends a Map of Int values.
     */
    fun deletePeriodicImage(id: Int, mapBody: Map<String, Int>): Call<BaseResponse> {
        return eldaVelRestService.deletePeriodicImage(id, mapBody)
    }

    /**
     * Same name as the Map overload, but passes an AddPhotoSectionBody through the named body
     * parameter.
     */
    fun deletePeriodicImage(id: Int, mapBody: AddPhotoSectionBody): Call<BaseResponse> {
        return eldaVelRestService.deletePeriodicImage(id, body = mapBody)
    }

    fun updatePeriodicBookmark(mapBody: Map<String, String>): Call<BaseResponse> {
        return eldaVelRestService.updatePeriodicBookmark(mapBody)
    }

}
