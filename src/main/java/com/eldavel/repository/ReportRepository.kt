/*
 * Gives the rest of the app one entry point to the backend API and to on-device storage. Most
 * methods hand their arguments, or fields unpacked from a request body, straight to
 * EldaVelRestService and return its result unchanged. One method goes to CommonRestService
 * instead. The rest read or write the category and report DAOs, PreferenceProvider properties, or
 * a JSON file of location states through Util. The only state the class owns is a coroutine scope,
 * used just by the two location-file methods, which must run that file work off the caller's
 * stack.
 */
package com.eldavel.repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.eldavel.db.PreferenceProvider
import com.eldavel.db.dao.CategoryDao
import com.eldavel.db.dao.DistrictDao
import com.eldavel.db.dao.ImageDao
import com.eldavel.db.dao.ReportDao
import com.eldavel.db.dao.RouteDao
import com.eldavel.db.dao.StateDao
import com.eldavel.domain.FetchSearchTermUseCase
import com.eldavel.domain.ProgramRouteParam
import com.eldavel.entity.Category
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.MaxPhotoCategory
import com.eldavel.entity.Report
import com.eldavel.entity.State
import com.eldavel.rest.CommonRestService
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.AddAmaranBody
import com.eldavel.rest.body.AddInstructionBody
import com.eldavel.rest.body.AddReportBody
import com.eldavel.rest.body.AddWarningSiteBody
import com.eldavel.rest.body.ChangeContractorBody
import com.eldavel.rest.body.CreateProgramBody
import com.eldavel.rest.body.DeleteQuantityBody
import com.eldavel.rest.body.DistrictRouteBody
import com.eldavel.rest.body.EditProgramRemarkBody
import com.eldavel.rest.body.EditReportBody
import com.eldavel.rest.body.EditWarningSiteBody
import com.eldavel.rest.body.FeedbackParam
import com.eldavel.rest.body.UpdateProgramBody
import com.eldavel.rest.body.UploadPhotoBody
import com.eldavel.rest.body.WarningFeedbackBody
import com.eldavel.ui.RatingActivity
import com.eldavel.util.Util
import javax.inject.Inject
import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every dependency comes in through the injected constructor. The class keeps no caches, so each
 * call goes to the network, the DAOs or preferences every time. The DI graph decides whether one
 * instance is shared.
 */
class ReportRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val commonRestService: CommonRestService,
    private val stateDao: StateDao,
    private val categoryDao: CategoryDao,
    private val reportDao: ReportDao,
    private val imageDao: ImageDao,
    private val districtDao: DistrictDao,
    private val routeDao: RouteDao,
    private val preferenceProvider: PreferenceProvider,
    private val context: Context,
    private val gson: Gson
) {
    /**
     * A plain Job on the Main dispatcher is the parent of every launch here, and nothing in this
     * class cancels it. Launched work therefore outlives any single caller. Launches that name no
     * dispatcher run on the main thread. Because the Job is not a SupervisorJob, a launched
     * coroutine that throws cancels the parent, and later launches from this scope do not start.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * The non-suspend forwards return whatever the service method returns and add no threading or
     * error handling. The caller decides how and where the request runs.
     */
    fun getReportCategory() = eldaVelRestService.reportCategory()

    fun getReportLocation() = eldaVelRestService.reportLocation()

    fun addReport(addReportBody: AddReportBody) = eldaVelRestService.createReport(addReportBody)

    fun addInstruction(addInstructionBody: AddInstructionBody) = eldaVelRestService.createInstruction(addInstructionBody)

    fun addWarningSite(addWarningSiteBody: AddWarningSiteBody) = eldaVelRestService.createWarningSite(addWarningSiteBody)

    /**
     * UploadPhotoBody is unpacked into positional arguments in the order category, latitude,
     * longitude, createdAt, uuid, localUuid, imageType. Adding or reordering a body field means
     * changing this call and the service signature together.
     */
    fun uploadImage(image: MultipartBody.Part, uploadPhotoBody: UploadPhotoBody) = eldaVelRestService.uploadImage(image, uploadPhotoBody.category, uploadPhotoBody.latitude, uploadPhotoBody.longitude, uploadPhotoBody.createdAt, uploadPhotoBody.uuid, uploadPhotoBody.localUuid, uploadPhotoBody.imageType)

    fun uploadInspectionImage(image: MultipartBody.Part, uploadPhotoBody: UploadPhotoBody) = eldaVelRestService.uploadInspectionImage(image, uploadPhotoBody.category, uploadPhotoBody.latitude, uploadPhotoBody.longitude, uploadPhotoBody.createdAt, uploadPhotoBody.uuid, uploadPhotoBody.localUuid, uploadPhotoBody.imageType)

    fun uploadResponseImage(image: MultipartBody.Part, id: Int) = eldaVelRestService.uploadResponseImage(image, id)

    fun uploadInspectionResponseImage(image: MultipartBody.Part, id: Int) = eldaVelRestService.uploadInspectionResponseImage(image, id)

    fun uploadRatingResponseImage(image: MultipartBody.Part, id: Int) = eldaVelRestService.uploadRatingResponseImage(image, id)

    /**
     * The warning-site and instruction uploads send only the location, time and uuid fields. They
     * leave out category and imageType, unlike uploadImage and uploadInspectionImage.
     */
    fun uploadWarningSiteImage(image: MultipartBody.Part, uploadPhotoBody: UploadPhotoBody) = eldaVelRestService.uploadWarningSiteImage(image, uploadPhotoBody.latitude, uploadPhotoBody.longitude, uploadPhotoBody.createdAt, uploadPhotoBody.uuid, uploadPhotoBody.localUuid)

    fun uploadInstructionImage(image: MultipartBody.Part, uploadPhotoBody: UploadPhotoBody) = eldaVelRestService.uploadInstructionImage(image, uploadPhotoBody.latitude, uploadPhotoBody.longitude, uploadPhotoBody.createdAt, uploadPhotoBody.uuid, uploadPhotoBody.localUuid)

    /**
     * The uuid may be null and is passed through unchecked.
     */
    fun fetchTemporaryPhoto(uuid: String?) = eldaVelRestService.fetchTemporaryPhoto(uuid)

    fun fetchTemporaryInstructionPhoto(uuid: String?) = eldaVelRestService.fetchTemporaryInstructionPhoto(uuid)

    fun fetchTemporaryWarningSitePhoto(uuid: String?) = eldaVelRestService.fetchTemporaryWarningSitePhoto(uuid)

    /**
     * The map goes out as the request body exactly as the caller built it, so the caller chooses
     * the key names. This holds for every Map<String, Int> method in this class.
     */
    fun deleteResponseImage(map: Map<String, Int>) = eldaVelRestService.deleteResponseImage(map)

    fun deleteInspectionResponseImage(map: Map<String, Int>) = eldaVelRestService.deleteInspectionResponseImage(map)

    fun deleteRatingResponseImage(map: Map<String, Int>) = eldaVelRestService.deleteRatingResponseImage(map)

    fun deleteReportWarning(map: Map<String, Int>) = eldaVelRestService.deleteReportWarning(map)

    fun deleteReport(map: Map<String, Int>) = eldaVelRestService.deleteReport(map)

    fun uploadAmaranImage(image: MultipartBody.Part, reportId: Int) = eldaVelRestService.uploadAmaranImage(image, reportId)

    fun addAmaran(param: AddAmaranBody) = eldaVelRestService.addAmaran(param)

    fun fetchDetailWarningInbox(id: Int) = eldaVelRestService.fetchDetailWarningInbox(id)

    fun getWarningChecklist(reportId: Int) = eldaVelRestService.getWarningChecklist(reportId)

    fun getDetailInstruction(id: Int) = eldaVelRestService.fetchDetailInstruction(id)

    fun searchReport(text: String?, reportType: Int?, categoryId: Int?, fromDate: String?, toDate: String?, sortCategory: String?) =
            eldaVelRestService.searchReport(text, reportType, categoryId, fromDate, toDate, sortCategory)

    fun searchWarning(searchText: String?, warningProgramId: Int?, userType: Int?, sortBy: Int?) =
            eldaVelRestService.searchWarning(searchText, warningProgramId, userType, sortBy)

    fun uploadRatingAudio(audio: MultipartBody.Part) = eldaVelRestService.uploadReviewAudio(audio)

    /**
     * The suspend forwards must be called from a coroutine and run on the caller's context,
     * because this repository does no dispatcher switching for them.
     */
    suspend fun submitBadRating(param: RatingActivity.RatingParam?) = eldaVelRestService.submitBadRating(param)

    fun submitRating(param: RatingActivity.RatingParam) = eldaVelRestService.submitRating(param)

    fun submitFeedback(param: FeedbackParam) = eldaVelRestService.submitFeedback(param)

    fun warningFeedback(feedbackBody: WarningFeedbackBody) = eldaVelRestService.warningFeedback(feedbackBody)

    fun changeContractor(contractorBody: ChangeContractorBody) = eldaVelRestService.changeContractor(contractorBody)

    fun getDistrictRoute(districtRouteBody: DistrictRouteBody) = eldaVelRestService.districtRoute(districtRouteBody)

    fun acceptInstruction(map: Map<String, Int>) = eldaVelRestService.acceptInstruction(map)

    fun deleteInstruction(map: Map<String, Int>) = eldaVelRestService.deleteInstruction(map)

    fun fetchResponseImage(imageId: Int) = eldaVelRestService.fetchResponseImage(imageId)

    fun fetchInspectionResponseImage(imageId: Int) = eldaVelRestService.fetchInspectionResponseImage(imageId)

    fun fetchRatingResponseImage(imageId: Int) = eldaVelRestService.fetchRatingResponseImage(imageId)

    fun fetchQuantityHistory(reportId: Int?) = eldaVelRestService.fetchQuantityHistory(reportId)

    fun removeQuantity(quantityBody: DeleteQuantityBody) = eldaVelRestService.removeQuantity(quantityBody)

    /**
     * recordType is sent as its own argument and also stays inside the body. The service receives
     * the type twice.
     */
    fun editReport(editReportBody: EditReportBody) = eldaVelRestService.editReport(editReportBody.recordType, editReportBody)

    /**
     * Works like editReport, with the body's type field sent separately.
     */
    fun editWarningSite(editWarningSiteBody: EditWarningSiteBody) = eldaVelRestService.editWarningSite(editWarningSiteBody.type, editWarningSiteBody)

    fun editProgramNotes(param: EditProgramRemarkBody) = eldaVelRestService.editProgramRemark(param)

    suspend fun getProgramContractors(categoryID: Int?) = eldaVelRestService.fetchProgramContractors(categoryID)

    /**
     * A null param sends null for both categoryId and companyId rather than failing.
     */
    suspend fun getProgramRoutes(param: ProgramRouteParam?) = eldaVelRestService.fetchProgramRoutes(param?.categoryId, param?.companyId)

    suspend fun createProgram(body: CreateProgramBody?) = eldaVelRestService.createProgram(body)

    suspend fun updateProgram(body: UpdateProgramBody?) = eldaVelRestService.updateProgram(body)

    /**
     * Only type and section are used from the param. fetchSearchTermItemList below also sends its
     * list field.
     */
    fun fetchSearchTerm(param: FetchSearchTermUseCase.SearchTermParam) = eldaVelRestService.fetchSearchTerm(param.type, param.section)

    fun fetchSearchTermItemList(param: FetchSearchTermUseCase.SearchTermParam) = eldaVelRestService.fetchSearchTermItemList(param.type, param.section, param.list)

    fun fetchPhotoGuideline(reportId: Int, section: String) = eldaVelRestService.fetchPhotoGuide(reportId, section)

    fun deleteWarningSite(map: Map<String, Int>) = eldaVelRestService.deleteWarningSite(map)

    fun markWarningSiteAsComplete(map: Map<String, Int>) = eldaVelRestService.markWarningSiteAsComplete(map)

    fun getDetailReport(id: Int) = eldaVelRestService.fetchDetailReport(id)

    fun getDetailWarningSite(id: Int) = eldaVelRestService.fetchDetailWarningSite(id)

    /**
     * All of these search methods pass their arguments by position in the repository's own
     * declared order. Callers must follow each method's order exactly, because neighbouring
     * parameters often share a type and a swap would still compile.
     */
    fun dailyReportSearch(type: Int?, queryString: String?, userCategory: Int?, chartType: Int?, dateRange: String?, date: String?,
                          dateTo: String?, sortCategory: String?, instructionId: Int?, assignedUser: Int?) =
            eldaVelRestService.dailyReportSearch(type, queryString, userCategory, chartType, dateRange, date, dateTo, sortCategory, instructionId, assignedUser)

    fun inspectionSearch(type: Int?, queryString: String?, userCategory: Int?, chartType: Int?, dateRange: String?, date: String?, dateTo: String?, sortCategory: String?, refNumber: String?) =
            eldaVelRestService.inspectionSearch(type, queryString, userCategory, chartType, dateRange, date, dateTo, sortCategory, refNumber)

    fun newWarningSearch(type: Int?, queryString: String?, userCategory: Int?, chartType: Int?, dateRange: String?, date: String?,
                          dateTo: String?, sortCategory: String?, refNumber: String?, remark: String?) =
            eldaVelRestService.newWarningSearch(type, queryString, userCategory, chartType, dateRange, date, dateTo, sortCategory, refNumber, remark)

    fun programSearch(id: Int?, userCategory: Int?, status: Int?, startYear: Int?, endYear: Int?, builder: String?) =
            eldaVelRestService.programSearch(id, userCategory, status, startYear, endYear, builder)

    /**
     * Here startDate comes before userCategory, while mapReportSearch and mapInspectionSearch take
     * userCategory second. dailyReportMapSearch follows this method's order.
     */
    fun inspectionReportMapSearch(reportType: Int?, startDate: String?, userCategory: Int?, endDate: String?, status: String?, refNumber: String?) =
            eldaVelRestService.inspectionReportMapSearch(reportType, startDate, userCategory, endDate, status, refNumber)

    fun mapReportSearch(reportType: Int?, userCategory: Int?, startDate: String?, endDate: String?, status: String?, priority: Int?, companyId: Int?) =
            eldaVelRestService.mapReportSearch(reportType, userCategory, startDate, endDate, status, priority, companyId)

    fun mapInspectionSearch(reportType: Int?, userCategory: Int?, startDate: String?, endDate: String?, status: String?, builder: Int?) =
            eldaVelRestService.mapInspectionSearch(reportType, userCategory, startDate, endDate, status, builder)

    fun dailyReportMapSearch(reportType: Int?, startDate: String?, userCategory: Int?, endDate: String?, status: String?, priority: Int?, companyId: Int?) =
            eldaVelRestService.dailyReportMapSearch(reportType, startDate, userCategory, endDate, status, priority, companyId)

    fun markWarningAsComplete(map: Map<String, Int>) = eldaVelRestService.markWarningAsComplete(map)

    /**
     * The page number is required. The district and category filters may be null.
     */
    fun getDailyReport(page: Int, districtId: Int?, categoryId: Int?) =
            eldaVelRestService.getReport(page, districtId, categoryId)

    fun getWarningSiteList(page: Int, status: Int?) = eldaVelRestService.getWarningSite(page, status)

    fun getWarningInbox(reportId: Int, type: Int?) = eldaVelRestService.getWarningInbox(reportId, type)

    fun getInstruction(reportId: Int, type: String, searchInstruction: Int?, fromDateBy: Int?, toDateBy: Int?) =
            eldaVelRestService.getInstruction(reportId, type, searchInstruction, fromDateBy, toDateBy)

    fun getAmaran(reportId: Int, type: String) = eldaVelRestService.fetchAmaran(reportId, type)

    fun getInstructionReport() = eldaVelRestService.getInstructionReport()

    fun getMonthlyReport(reportId: Int, month: Int?, year: Int?, fromMonth: Int?, toMonth: Int?) =
        eldaVelRestService.getMonthlyReport(reportId, month, year, fromMonth, toMonth)

    fun getJKRReport(reportId: Int, reportType: String?, categoryId: Int?, yearJKR: Int?, monthJKR: Int?, typeJKR: Int?) =
        eldaVelRestService.getJKRReport(reportId, reportType, categoryId, yearJKR, monthJKR, typeJKR)

    /**
     * Each LatLng becomes a "latitude,longitude" string built from Kotlin's Double formatting. For
     * example, LatLng(3.1, 101.6) becomes "3.1,101.6". The packageName goes along with the two
     * points to CommonRestService.
     */
    fun getInstructionLocationDetail(from: LatLng, to: LatLng, packageName: String) = commonRestService.detailLocation("${from.latitude},${from.longitude}", "${to.latitude},${to.longitude}", packageName)

    //database
    fun saveLocationData(states: List<State>) {
        // The list is serialised on the calling thread before the launch. The JSON therefore
        // reflects the list at call time even if the caller changes it later.
        val json = gson.toJson(states)
        // The write is launched on the scope's Main dispatcher, and saveLocationData returns
        // before it finishes.
        scope.launch {
            Util.saveLocationToFile(context, json)
        }
    }

    fun loadLocalLocation(onDone: (List<State>) -> Unit) {
        // The file is read on the IO dispatcher so disk access stays off the main thread.
        scope.launch(Dispatchers.IO) {
            val data = Util.readLocationFile(context)
            // The code switches back to Main so that onDone can touch UI. onDone runs once, and
            // only if the read returns without throwing.
            withContext(Dispatchers.Main) {
                onDone(data)
            }
        }
    }

    /**
     * The overload with no argument asks the DAO for all categories, with no per-type filter.
     */
    fun loadLocalCategory() = categoryDao.allCategoryWithoutCondition()

    fun loadLocalCategoryById(targetId: Int) = categoryDao.getCategory(targetId)

    // Picks the local category list for the given report type
    fun loadLocalCategory(categoryId: Int) = when (categoryId) {
        // Only 0, 1 and 5 have their own lists. Any other value goes to the program list, so
        // loadLocalCategory(3) returns allProgramCategory().
        0 -> categoryDao.allUsersCategory()
        1 -> categoryDao.allInstructionCategory()
        5 -> categoryDao.allWarningCategory()
        else -> categoryDao.allProgramCategory()
    }

    /**
     * Reports are looked up by parentId. The report DAO calls below run on the caller's thread,
     * since no dispatcher is applied here.
     */
    fun loadLocalReport(parentId: Int) = reportDao.allReport(parentId)

    fun loadAllTypeLocalReport() = reportDao.allTypeOfReport()

    /**
     * The report's uuid string is the lookup key here. getReportByInstructionId below uses an
     * instruction id instead.
     */
    fun getReport(reportUuid: String) = reportDao.getReport(reportUuid)

    fun getReportByInstructionId(id: Int) = reportDao.getReportByInstructionId(id)

    /**
     * The outcome of inserting a duplicate depends on the DAO's conflict handling.
     */
    fun saveReportData(report: Report) = reportDao.insert(report)

    fun updateReportData(report: Report) = reportDao.updateReport(report)

    fun deleteReport(report: Report) = reportDao.delete(report)

    fun updateInstructionData(instructions: List<DetailInstruction>) {
        // Accepted instructions go into preferences rather than a DAO, by assignment to a
        // PreferenceProvider property. How the list is stored is up to that property's setter.
        preferenceProvider.acceptInstruction = instructions
    }

    fun saveCategoryData(list: List<Category>) {
        // The whole list goes to the DAO in one insert call.
        categoryDao.insert(list)
    }
    fun saveQuarryListData(list: List<CommonIdNameItem>) {
        // Like the instructions, the quarry list, the max-photo categories and the
        // multiple-quantity flag go to PreferenceProvider properties, not the database.
        preferenceProvider.quarryList = list
    }

    fun saveMaxPhotoCategoryData(list: List<MaxPhotoCategory>) {
        preferenceProvider.maxPhotoCategories = list
    }

    fun allowMultipleQuantity(allow: Boolean) {
        // The flag is stored as given. This class does not read it back.
        preferenceProvider.allowMultipleQuantity = allow
    }
}
