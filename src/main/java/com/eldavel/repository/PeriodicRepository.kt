/*
 * Forwards periodic-record operations to EldaVelRestService: listing, search, map, detail, drafts,
 * change history, photos, contractors, work methods and bookmarks. Its only logic is unpacking
 * body and param objects into separate service arguments and adding fixed string arguments such as
 * "list", "detail", "task_info", "history", "search", "work_method" and "section". The injected
 * service is the only field and nothing is cached, so the methods share no state and can be called
 * in any order.
 */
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
import javax.inject.Inject
import okhttp3.MultipartBody
import io.reactivex.rxjava3.core.Single

/**
 * Thin layer over EldaVelRestService. Every method returns the service's cold Single, so nothing
 * is sent until the caller subscribes.
 */
class PeriodicRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService
) {
    fun getPeriodicCategory(): Single<BaseDataResponse<PeriodicCategory>> {
        return eldaVelRestService.getPeriodicCategory()
    }

    fun fetchSearchTerm(): Single<BaseDataResponse<SearchTerm>> {
        // Takes nothing from the caller; the fixed "search" string is the only argument sent.
        return eldaVelRestService.fetchPeriodicSearchTerm("search")
    }

    fun getPeriodicReport(id: Int?, filter: String): Single<PeriodicReportDataResponse> {
        // The caller's id goes into the named page argument and may be null; filter is passed
        // through unchanged.
        return eldaVelRestService.getPeriodicReport("list", page = id, filter = filter)
    }

    fun periodicSearch(searchParam: PeriodicSearchParam): Single<PeriodicReportDataResponse> {
        // The five search fields are passed by position in the order type, id, page, routeId,
        // categoryId. If two of them share a type, swapping them here still compiles but sends
        // each value to the wrong service parameter.
        return eldaVelRestService.periodicSearch(searchParam.type, searchParam.id, searchParam.page, searchParam.routeId, searchParam.categoryId)
    }

    fun getPeriodicLocation(): Single<BaseDataResponse<State>> {
        return eldaVelRestService.getPeriodicLocation()
    }

    fun getPeriodicMap(param: FetchPeriodicMapUseCase.PeriodicMapParam): Single<PeriodicMapDataResponse> {
        // Only year, category and district are taken from the use case's PeriodicMapParam, in that
        // order.
        return eldaVelRestService.getPeriodicMap(param.year, param.category, param.district)
    }

    fun getDetailPeriodic(id: Int): Single<DetailPeriodicResponse> {
        // The id is passed by name after the fixed "detail" argument. Task info and change history
        // below follow the same pattern.
        return eldaVelRestService.getDetailPeriodic("detail", id = id)
    }

    fun getPeriodicTaskInfo(id: Int): Single<PeriodicTaskInfoResponse> {
        return eldaVelRestService.getPeriodicTaskInfo("task_info", id = id)
    }

    fun addPeriodic(periodicBody: AddPeriodicBody): Single<CreatePeriodicResponse> {
        return eldaVelRestService.createPeriodic(periodicBody)
    }

    fun editPeriodicDraft(periodicBody: EditPeriodicBody): Single<BaseResponse> {
        // The body's type is sent as its own argument, and the whole body, including that type, is
        // sent as well.
        return eldaVelRestService.modifyPeriodicDraft(periodicBody.type,periodicBody)
    }

    fun getChangeHistory(id: Int): Single<BaseDataResponse<PeriodicChangeHistory>> {
        return eldaVelRestService.getPeriodicChangeHistory("history", id = id)
    }

    fun deletePeriodic(periodicBody: DeletePeriodicBody): Single<BaseResponse> {
        return eldaVelRestService.deletePeriodic(periodicBody)
    }

    /**
     * A null status is forwarded as is; no default is put in its place.
     */
    fun fetchPeriodicImage(id: Int, status: String?): Single<PeriodicPhotoResponse> {
        return eldaVelRestService.fetchPeriodicImage(id, status)
    }

    fun fetchPeriodicContractor(id: Int): Single<BaseDataResponse<Contractor>> {
        return eldaVelRestService.fetchPeriodicContractor(id)
    }

    /**
     * Adding a contractor takes a map of String values, while the delete call below takes a map of
     * Int values.
     */
    fun addPeriodicContractor(id: Int, mapBody: Map<String, String>): Single<BaseResponse> {
        return eldaVelRestService.addPeriodicContractor(id, mapBody)
    }

    fun deletePeriodicContractor(id: Int, mapBody: Map<String, Int>): Single<BaseResponse> {
        return eldaVelRestService.deletePeriodicContractor(id, mapBody)
    }

    fun fetchPeriodicWorkMethod(id: Int): Single<BaseDataResponse<WorkMethod>> {
        return eldaVelRestService.fetchPeriodicWorkMethod(id)
    }

    fun addPeriodicWorkMethod(id: Int, mapBody: Map<String, String>): Single<BaseResponse> {
        return eldaVelRestService.addPeriodicWorkMethod(id, mapBody)
    }

    fun fetchWorkMethodSuggestion(id: Int): Single<BaseDataResponse<String>> {
        // The caller's id is sent as the named categoryId argument, not as a periodic id.
        return eldaVelRestService.fetchWorkMethodSuggestion("work_method", categoryId = id)
    }

    fun deletePeriodicWorkMethod(id: Int, mapBody: Map<String, Int>): Single<BaseResponse> {
        return eldaVelRestService.deletePeriodicWorkMethod(id, mapBody)
    }

    fun uploadPeriodicImage(image: MultipartBody.Part, photoBody: UploadPeriodicPhotoBody): Single<BaseResponse> {
        // Only periodicId, category, latitude and longitude are read from photoBody. The image
        // part goes second, between periodicId and category.
        return eldaVelRestService.uploadPeriodicImage(photoBody.periodicId, image, photoBody.category, photoBody.latitude, photoBody.longitude)
    }

    fun deletePeriodicImage(id: Int, mapBody: Map<String, Int>): Single<BaseResponse> {
        return eldaVelRestService.deletePeriodicImage(id, mapBody)
    }

    /**
     * Records the section of one photo; it shares the periodic/photo path with the delete calls.
     */
    fun addPhotoSection(id: Int, body: AddPhotoSectionBody): Single<BaseResponse> {
        // The fixed "section" argument sits between the id and the body.
        return eldaVelRestService.addPhotoSection(id, "section", body)
    }

    fun updatePeriodicBookmark(mapBody: Map<String, String>): Single<BaseResponse> {
        // No id parameter is taken here, so the map alone must identify the record and carry the
        // bookmark value.
        return eldaVelRestService.updatePeriodicBookmark(mapBody)
    }

}
