/*
 * Combines remote inspection calls that return RxJava Singles with local storage of inspection
 * categories and reports through two DAOs. Remote methods build the service arguments, including
 * fixed type strings for the summary and list queries, and return the Single untouched. Local
 * methods call the DAOs directly. Some return LiveData for observers, while others return plain
 * values with no threading added here.
 */
package com.eldavel.repository

import androidx.lifecycle.LiveData

import com.eldavel.db.dao.InspectionCategoryDao
import com.eldavel.db.dao.InspectionReportDao
import com.eldavel.entity.InspectionCategory
import com.eldavel.entity.InspectionParam
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.RemotePhoto
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.AddInspectionBody
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateReportResponse
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.rest.response.DetailInspectionResponse
import com.eldavel.rest.response.MonthlyReportDataResponse

import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

class InspectionReportRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val inspectionCategoryDao: InspectionCategoryDao,
    private val inspectionReportDao: InspectionReportDao
) {
    fun inspectionSummarySearch(
        page: Int?,
        id: Int?,
        year: String?,
        month: String?,
        type: String?,
        query: String?
    )
            : Single<MonthlyReportDataResponse> {
        // Month is passed before year, the reverse of this method's own parameter order. Callers
        // still pass year then month, and the swap happens here.
        return eldaVelRestService.inspectionSummarySearch(page, id, month, year, type, query)
    }

    fun getInspectionReportSummary(param: InspectionParam)
            : Single<MonthlyReportDataResponse> {
        // The fixed string "summary" is the second argument. Page is passed by position, while
        // month, year and state_id go by name.
        return eldaVelRestService.getInspectionReportSummary(
            param.page, "summary", month = param.month, year = param.year,
            state_id = param.stateId
        )
    }

    fun getInspectionReport(param: InspectionParam)
            : Single<DailyReportDataResponse> {
        // Calls the service's getInspectionReport with the fixed string "list". It filters by
        // status where the summary filters by state_id, and it returns DailyReportDataResponse
        // instead of the monthly type.
        return eldaVelRestService.getInspectionReport(
            param.page, "list", month = param.month, year = param.year,
            status = param.status
        )
    }

    fun saveInspectionCategoryData(list: List<InspectionCategory>) =
        inspectionCategoryDao.insert(list)

    fun loadLocalInspectionCategory(): List<InspectionCategory> =
        inspectionCategoryDao.allInspectionCategory()

    /**
     * param.type is sent as its own argument and also inside the body, so the two always agree.
     * The return type is inferred from updateInspection.
     */
    fun editReport(param: EditInspectionBody) = eldaVelRestService.updateInspection(param.type, param)

    fun saveInspectionReportData(report: InspectionReport) = inspectionReportDao.insert(report)

    fun deleteReport(report: InspectionReport) = inspectionReportDao.delete(report)

    fun updateReportData(report: InspectionReport) = inspectionReportDao.updateReport(report)

    fun addInspectionReport(addInspectionBody: AddInspectionBody): Single<CreateReportResponse> {
        return eldaVelRestService.createInspection(addInspectionBody)
    }

    /**
     * LiveData from the DAO's allTypeOfReport, meant for observing. loadAllInspectionReport below
     * returns a one-off list from a different DAO query.
     */
    fun loadInspectionReport(): LiveData<List<InspectionReport>> =
        inspectionReportDao.allTypeOfReport()

    fun loadAllInspectionReport(): List<InspectionReport> = inspectionReportDao.allReport()

    /**
     * Looks up a report by its UUID string and returns LiveData, so the caller observes it rather
     * than reading it once.
     */
    fun getReport(reportUuid: String): LiveData<InspectionReport> =
        inspectionReportDao.getReport(reportUuid)

    fun getDetailInspection(id: Int)
            : Single<DetailInspectionResponse> {
        return eldaVelRestService.fetchDetailInspection(id)
    }

    fun deleteInspection(map: Map<String, Int>): Single<BaseResponse> {
        return eldaVelRestService.deleteInspection(map)
    }

    /**
     * name may be null and is passed through without a check.
     */
    fun fetchTemporaryPhoto(name: String?)
            : Single<BaseDataResponse<RemotePhoto>> {
        return eldaVelRestService.fetchTemporaryInspectionPhoto(name)
    }
}
