/*
 * Declares the Retrofit contract between the app and its backend. Retrofit turns each abstract
 * method into a request, and the annotations choose the HTTP verb, the relative path, the query
 * parameters, a converted body or multipart parts. Calls go through the proxy that Retrofit
 * generates, onto the client and base URL of whatever Retrofit instance builds it, and the replies
 * are parsed into the response and entity classes imported here. Many features use a group of
 * methods on one path: a GET list, a GET detail, a POST create, a PATCH edit and a DELETE with a
 * body. Within such a group, the verb, the body class or the query values are what set the calls
 * apart.
 */
package com.eldavel.rest

import com.eldavel.entity.Category
import com.eldavel.entity.Company
import com.eldavel.entity.Contractor
import com.eldavel.entity.Expert
import com.eldavel.entity.GuidelineSection
import com.eldavel.entity.PeriodicCategory
import com.eldavel.entity.PeriodicChangeHistory
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.RemoteQuantity
import com.eldavel.entity.RemoteQuantityHistory
import com.eldavel.entity.EldaVelUser
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.State
import com.eldavel.entity.TermItem
import com.eldavel.entity.WarningCheck
import com.eldavel.entity.WorkMethod
import com.eldavel.rest.body.AddAmaranBody
import com.eldavel.rest.body.AddBankBody
import com.eldavel.rest.body.AddCompanyBody
import com.eldavel.rest.body.AddExpertBody
import com.eldavel.rest.body.AddInspectionBody
import com.eldavel.rest.body.AddInstructionBody
import com.eldavel.rest.body.AddPackageBody
import com.eldavel.rest.body.AddPeriodicBody
import com.eldavel.rest.body.AddPhotoSectionBody
import com.eldavel.rest.body.AddReportBody
import com.eldavel.rest.body.AddVehicleBody
import com.eldavel.rest.body.AddWarningSiteBody
import com.eldavel.rest.body.AddressBody
import com.eldavel.rest.body.ChangeContractorBody
import com.eldavel.rest.body.CompanyClaimBody
import com.eldavel.rest.body.CreateProgramBody
import com.eldavel.rest.body.DeleteCompanyBody
import com.eldavel.rest.body.DeletePackageBody
import com.eldavel.rest.body.DeletePeriodicBody
import com.eldavel.rest.body.DeleteQuantityBody
import com.eldavel.rest.body.DeleteUserBody
import com.eldavel.rest.body.DeleteVehicleBody
import com.eldavel.rest.body.DistrictRouteBody
import com.eldavel.rest.body.EditCompanyBody
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.rest.body.EditMOFBody
import com.eldavel.rest.body.EditPackageBody
import com.eldavel.rest.body.EditPeriodicBody
import com.eldavel.rest.body.EditPersonalBody
import com.eldavel.rest.body.EditProfileBody
import com.eldavel.rest.body.EditProgramRemarkBody
import com.eldavel.rest.body.EditReportBody
import com.eldavel.rest.body.EditWarningSiteBody
import com.eldavel.rest.body.EmailLoginBody
import com.eldavel.rest.body.FeedbackParam
import com.eldavel.rest.body.GoogleLoginBody
import com.eldavel.rest.body.LoginWhatsAppBody
import com.eldavel.rest.body.MOFBody
import com.eldavel.rest.body.MobileLoginBody
import com.eldavel.rest.body.SendTokenBody
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.rest.body.ToolboxActivityBody
import com.eldavel.rest.body.ToolboxBody
import com.eldavel.rest.body.UpdateProgramBody
import com.eldavel.rest.body.VerifyWhatsAppCodeBody
import com.eldavel.rest.body.WarningFeedbackBody
import com.eldavel.rest.response.AmaranResponse
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.BranchDataResponse
import com.eldavel.rest.response.CompanyClaimListResponse
import com.eldavel.rest.response.CompanyDataResponse
import com.eldavel.rest.response.CompanyExpertDataResponse
import com.eldavel.rest.response.CompanyInfoResponse
import com.eldavel.rest.response.CreateCompanyResponse
import com.eldavel.rest.response.CreateMOFResponse
import com.eldavel.rest.response.CreatePeriodicResponse
import com.eldavel.rest.response.CreateReportResponse
import com.eldavel.rest.response.CreateToolboxResponse
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.rest.response.DetailInspectionResponse
import com.eldavel.rest.response.DetailInstructionResponse
import com.eldavel.rest.response.DetailMaterialOrderResponse
import com.eldavel.rest.response.DetailPeriodicResponse
import com.eldavel.rest.response.DetailReportResponse
import com.eldavel.rest.response.DetailToolboxResponse
import com.eldavel.rest.response.DetailWarningInboxResponse
import com.eldavel.rest.response.DetailWarningSiteResponse
import com.eldavel.rest.response.DistrictRouteDataResponse
import com.eldavel.rest.response.EditPersonelResponse
import com.eldavel.rest.response.InstructionReportDataResponse
import com.eldavel.rest.response.LocationResponse
import com.eldavel.rest.response.LoginResponse
import com.eldavel.rest.response.MapReportDataResponse
import com.eldavel.rest.response.MaterialOrderDataResponse
import com.eldavel.rest.response.MonthlyReportDataResponse
import com.eldavel.rest.response.NavigationIndicatorResponse
import com.eldavel.rest.response.PackageDataResponse
import com.eldavel.rest.response.PeriodicMapDataResponse
import com.eldavel.rest.response.PeriodicPhotoResponse
import com.eldavel.rest.response.PeriodicReportDataResponse
import com.eldavel.rest.response.PeriodicTaskInfoResponse
import com.eldavel.rest.response.ProgramReportDataResponse
import com.eldavel.rest.response.ProgramRouteDataResponse
import com.eldavel.rest.response.RequestRemoveResponse
import com.eldavel.rest.response.StatisticDataResponse
import com.eldavel.rest.response.StatisticDetailResponse
import com.eldavel.rest.response.SubscribeNotificationResponse
import com.eldavel.rest.response.ToolboxDataResponse
import com.eldavel.rest.response.UpdateAddressResponse
import com.eldavel.rest.response.UploadClaimResponse
import com.eldavel.rest.response.UserRoleDataResponse
import com.eldavel.rest.response.VehicleDataResponse
import com.eldavel.rest.response.WarningInboxDataResponse
import com.eldavel.rest.response.WarningStatisticResponse
import com.eldavel.ui.RatingActivity

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each method maps one server endpoint, and every path string is relative, with no leading slash.
 * Two call styles sit side by side. Non-suspend methods return a Single wrapper that the caller
 * runs. Suspend methods return the parsed response directly and can only be called from a
 * coroutine. Many paths are shared by several methods, so the annotation and the values passed as
 * "type", "id" or "periodic_id" are what tell the server which operation is meant.
 */
interface EldaVelRestService {

    /**
     * Writes to "message". fetchAmaran reads the same path back with GET, keyed by an id and a
     * type string.
     */
    @POST("message")
    fun addAmaran(@Body body: AddAmaranBody): Single<BaseResponse>

    /**
     * No periodic_id query is attached here, unlike the other periodic sub-resources, so any
     * identifier has to go inside the map itself.
     */
    @POST("periodic/collection")
    fun updatePeriodicBookmark(@Body body: Map<String, String>): Single<BaseResponse>

    /**
     * Returns CreatePeriodicResponse. Inspections, reports, instructions and warning sites all
     * share CreateReportResponse instead.
     */
    @POST("periodic")
    fun createPeriodic(@Body body: AddPeriodicBody): Single<CreatePeriodicResponse>

    /**
     * This uses PATCH on "periodic", while updateInspection, editReport and editWarningSite use POST
     * on a modify path. Each of them takes a type string alongside the body.
     */
    @PATCH("periodic")
    fun modifyPeriodicDraft(@Query("type") type: String, @Body body: EditPeriodicBody): Single<BaseResponse>

    /**
     * periodic_id goes through Query and the entry goes in a String map body, and
     * deletePeriodicWorkMethod mirrors this with an Int map.
     */
    @POST("periodic/work_method")
    fun addPeriodicWorkMethod(@Query("periodic_id") id: Int, @Body body: Map<String, String>): Single<BaseResponse>

    /**
     * This has the same shape as addPeriodicWorkMethod. deletePeriodicContractor undoes it on the
     * same path with the same periodic_id query and an Int map.
     */
    @POST("periodic/contractor")
    fun addPeriodicContractor(@Query("periodic_id") id: Int, @Body body: Map<String, String>): Single<BaseResponse>

    @GET("company/user")
    fun fetchCompanyExpert(@Query("company_id") companyId: Int, @Query("page") page: Int?): Single<CompanyExpertDataResponse>

    /**
     * editExpert and addExpert send the same AddExpertBody to the same "company/user_v2" path, so
     * only PATCH versus POST separates them. Listing and deleting experts use "company/user"
     * without the suffix.
     */
    @PATCH("company/user_v2")
    fun editExpert(@Body body: AddExpertBody): Single<BaseResponse>

    @POST("company/user_v2")
    fun addExpert(@Body body: AddExpertBody): Single<BaseResponse>

    /**
     * Returns CreateReportResponse, the same type as createReport, createInstruction and
     * createWarningSite, so one handler can read the result of any of the four.
     */
    @POST("inspection")
    fun createInspection(@Body body: AddInspectionBody): Single<CreateReportResponse>

    /**
     * Unlike editReport, which returns a list of RemoteQuantity, this modify call only returns a
     * plain BaseResponse.
     */
    @POST("inspection/modify")
    fun updateInspection(@Query("type") type: String, @Body body: EditInspectionBody): Single<BaseResponse>

    /**
     * This reads route data, but it uses POST, and its filters go in the body rather than in the
     * query.
     */
    @POST("location/district_routes")
    fun districtRoute(@Body body: DistrictRouteBody): Single<DistrictRouteDataResponse>

    @POST("inspection/detection") @Multipart
    fun inspectionDetection(
        @Part file: MultipartBody.Part,
        @Part("latitude") latitude: Double,
        @Part("longitude") longitude: Double,
        @Part("createdAt") createdAt: Long,
        @Part("uuid")uuid: String?,
        @Part("section")section: String?,
        @Part("section_end")sectionEnd: String?,
        @Part("accuracy")accuracy: Double?,
        @Part("route_id")routeId: Int?,
        @Part("company_id")companyId: Int?): Single<BaseResponse>

    /**
     * POST, GET and DELETE on "user/subscribe" create, read and remove the same subscription
     * resource.
     */
    @POST("user/subscribe")
    fun subscribeNotification(@Body body: SubscribeBody): Single<BaseResponse>

    @GET("user/subscribe")
    fun fetchSubscribeNotification(): Single<SubscribeNotificationResponse>

    /**
     * HTTP with method "DELETE" and hasBody = true puts the ids in a request body instead of the
     * path, and every delete in this interface follows that pattern. Map bodies like this one are
     * not checked for key names at compile time, so the key the caller puts in must be the one the
     * server reads.
     */
    @HTTP(path = "user/subscribe", method = "DELETE", hasBody = true)
    fun deleteSubscribeNotification(@Body body: Map<String, Int>): Single<BaseResponse>

    /**
     * As a suspend call, a non-2xx status is thrown as an exception from the call instead of being
     * returned as a StatisticDataResponse. Null filters are dropped, so (null, 3, null, null) asks
     * for "statistic?month=3".
     */
    @GET("statistic")
    suspend fun fetchStatistic(@Query("category_id") category: Int?,
                       @Query("month") month: Int?,
                       @Query("year") year: Int?,
                       @Query("type") type: String?): StatisticDataResponse

    /**
     * This takes the same four filters as fetchStatistic plus an id. The id is a String here,
     * while most other ids in this interface are Int.
     */
    @GET("statistic/details")
    suspend fun fetchDetailStatistic(@Query("category_id") category: Int?,
                               @Query("month") month: Int?,
                               @Query("year") year: Int?,
                               @Query("type") type: String?,
                               @Query("id") id: String?): StatisticDetailResponse

    @POST("toolbox")
    suspend fun addToolbox(@Body body: ToolboxBody?): CreateToolboxResponse

    /**
     * fetchToolbox and fetchDetailToolbox both GET "toolbox". The list sends page, month and year,
     * the detail sends only id, and the method called decides which response class the JSON is
     * parsed into.
     */
    @GET("toolbox")
    suspend fun fetchToolbox(@Query("page") page: Int?,
                               @Query("month") month: Int?,
                               @Query("year") year: Int?): ToolboxDataResponse

    @GET("toolbox")
    suspend fun fetchDetailToolbox(@Query("id") id: Int?): DetailToolboxResponse

    @HTTP(path = "toolbox", method = "DELETE", hasBody = true)
    suspend fun removeToolbox(@Body body: Map<String, Int>?): BaseResponse

    /**
     * The map's values are nullable Int, so an entry may hold null. How that is written out
     * depends on the configured converter.
     */
    @POST("toolbox/close_attend")
    suspend fun closeAttend(@Body body: Map<String, Int?>?): BaseResponse

    @POST("toolbox/activity")
    suspend fun editToolboxActivity(@Body body: ToolboxActivityBody?): BaseResponse

    @POST("toolbox/check_in")
    suspend fun toolboxCheckIn(@Body body: Map<String, Int>?): BaseResponse

    /**
     * The parameter named toolbox carries a MOFBody. Its result, CreateMOFResponse, is its own
     * type rather than one of the shared create responses.
     */
    @POST("mof")
    suspend fun addMaterialOrder(@Body toolbox: MOFBody?): CreateMOFResponse

    /**
     * Same path as addMaterialOrder. PATCH instead of POST, and EditMOFBody instead of MOFBody,
     * mark this as an edit.
     */
    @PATCH("mof")
    suspend fun editMaterialOrder(@Body toolbox: EditMOFBody?): BaseResponse

    /**
     * Status is an Int here, while mofSearch takes status, month and year as Strings, so callers
     * must format them differently for the two calls.
     */
    @GET("mof")
    suspend fun fetchMaterialOrder(@Query("page") page: Int?,
                                   @Query("month") month: Int?,
                                   @Query("year") year: Int?,
                                   @Query("status") status: Int?): MaterialOrderDataResponse

    /**
     * Shares GET "mof" with fetchMaterialOrder. Sending only id and expecting
     * DetailMaterialOrderResponse is what makes this the detail request.
     */
    @GET("mof")
    suspend fun fetchDetailMaterialOrder(@Query("id") id: Int?): DetailMaterialOrderResponse

    @HTTP(path = "mof", method = "DELETE", hasBody = true)
    suspend fun removeMaterialOrder(@Body body: Map<String, Int?>?): BaseResponse

    /**
     * Apart from id and page, every filter is a String, so a month goes out as whatever text the
     * caller builds, such as "3" or "03".
     */
    @GET("mof/search")
    suspend fun mofSearch(@Query("type") type: String?,
                       @Query("id") id: Int?,
                       @Query("page") page: Int?,
                       @Query("month") month: String?,
                       @Query("year") year: String?,
                       @Query("status") status: String?,
                       @Query("order") order: String?): MaterialOrderDataResponse

    /**
     * This has the same parameters and the same WarningStatisticResponse as fetchWarningStatistic.
     * Only the path, "statistic/mof" versus "statistic/main", tells them apart.
     */
    @GET("statistic/mof")
    suspend fun fetchMofStatistic(@Query("type") type: String?,
                            @Query("state") state: String?,
                            @Query("month") month: String?,
                            @Query("year") year: String?): WarningStatisticResponse

    @GET("statistic/main")
    suspend fun fetchWarningStatistic(@Query("type") type: String?,
                            @Query("state") state: String?,
                            @Query("month") month: String?,
                            @Query("year") year: String?): WarningStatisticResponse

    /**
     * This program search returns a Single, while the program contractor, route, create and update
     * calls further down are suspend functions.
     */
    @GET("search/program")
    fun programSearch(@Query("page") page: Int?,
                      @Query("company_id") companyId: Int?,
                      @Query("month") month: Int?,
                      @Query("year") year: Int?,
                      @Query("category_id") categoryId: Int?,
                      @Query("type") type: String?): Single<ProgramReportDataResponse>

    /**
     * Unlike most deletes here, which send a loose map, this one sends a typed DeleteUserBody.
     */
    @HTTP(path = "company/user", method = "DELETE", hasBody = true)
    fun deleteExpert(@Body body: DeleteUserBody): Single<BaseResponse>

    /**
     * "company/receipts" also takes GET in companyClaimList and POST in postCompanyClaim, so
     * DELETE here completes the set of operations on the same resource.
     */
    @HTTP(path = "company/receipts", method = "DELETE", hasBody = true)
    fun deleteClaim(@Body body: Map<String, Int>): Single<BaseResponse>

    @POST("report")
    fun createReport(@Body body: AddReportBody): Single<CreateReportResponse>

    @POST("instruction")
    fun createInstruction(@Body body: AddInstructionBody): Single<CreateReportResponse>

    @POST("instruction/accept")
    fun acceptInstruction(@Body body: Map<String, Int>): Single<BaseResponse>

    /**
     * This is the only modify call whose reply carries data: a BaseDataResponse holding
     * RemoteQuantity entries.
     */
    @POST("report/modify")
    fun editReport(@Query("type") type: String, @Body body: EditReportBody): Single<BaseDataResponse<RemoteQuantity>>

    /**
     * Removes a quantity with POST on its own path, not with a DELETE on "report".
     */
    @POST("report/remove_quantity")
    fun removeQuantity(@Body body: DeleteQuantityBody): Single<BaseResponse>

    /**
     * A null report_id drops the query entirely, leaving a bare "report/quantity_history" request.
     */
    @GET("report/quantity_history")
    fun fetchQuantityHistory(@Query("report_id") report_id: Int?) : Single<BaseDataResponse<RemoteQuantityHistory>>

    @HTTP(path = "instruction", method = "DELETE", hasBody = true)
    fun deleteInstruction(@Body body: Map<String, Int>): Single<BaseResponse>

    @HTTP(path = "inspection", method = "DELETE", hasBody = true)
    fun deleteInspection(@Body body: Map<String, Int>): Single<BaseResponse>

    /**
     * Pairs with fetchInspectionResponseImage and uploadInspectionResponseImage on the same
     * "inspection/tindakan" path.
     */
    @HTTP(path = "inspection/tindakan", method = "DELETE", hasBody = true)
    fun deleteInspectionResponseImage(@Body body: Map<String, Int>): Single<BaseResponse>

    @HTTP(path = "periodic", method = "DELETE", hasBody = true)
    fun deletePeriodic(@Body body: DeletePeriodicBody): Single<BaseResponse>

    /**
     * Sends periodic_id in the query and the photo identifier in the body map together.
     */
    @HTTP(path = "periodic/photo", method = "DELETE", hasBody = true)
    fun deletePeriodicImage(@Query("periodic_id") id: Int, @Body body: Map<String, Int>): Single<BaseResponse>

    /**
     * Unlike fetchToolboxImage and uploadToolboxImage, which pass tool_id, this delete sends only
     * the body map.
     */
    @HTTP(path = "toolbox/photo", method = "DELETE", hasBody = true)
    fun deleteToolboxImage(@Body body: Map<String, Int>): Single<BaseResponse>

    @HTTP(path = "periodic/work_method", method = "DELETE", hasBody = true)
    fun deletePeriodicWorkMethod(@Query("periodic_id") id: Int, @Body body: Map<String, Int>): Single<BaseResponse>

    @HTTP(path = "periodic/contractor", method = "DELETE", hasBody = true)
    fun deletePeriodicContractor(@Query("periodic_id") id: Int, @Body body: Map<String, Int>): Single<BaseResponse>

    @HTTP(path = "report", method = "DELETE", hasBody = true)
    fun deleteReport(@Body body: Map<String, Int>): Single<BaseResponse>

    @POST("auth/check_phone")
    fun checkPhone(@Body body: Map<String, String>): Single<BaseResponse>

    /**
     * firebaseSignIn and mobileSignIn send the same MobileLoginBody and both parse a
     * LoginResponse. Only the path differs.
     */
    @POST("auth/mobile_firebase")
    fun firebaseSignIn(@Body body: MobileLoginBody): Single<LoginResponse>

    @POST("auth/mobile")
    fun mobileSignIn(@Body body: MobileLoginBody): Single<LoginResponse>

    /**
     * loginWhatsApp and verifyWhatsAppCode both POST to "auth/whatsapp". The body class sent, and
     * whether the reply is read as BaseResponse or LoginResponse, is what distinguishes them.
     */
    @POST("auth/whatsapp")
    fun loginWhatsApp(@Body body: LoginWhatsAppBody): Single<BaseResponse>

    @POST("auth/whatsapp")
    fun verifyWhatsAppCode(@Body body: VerifyWhatsAppCodeBody): Single<LoginResponse>

    @POST("auth/access_token")
    fun sendToken(@Body body: SendTokenBody): Single<LoginResponse>

    /**
     * Logout is a GET with no parameters.
     */
    @GET("auth/logout")
    fun logout(): Single<BaseResponse>

    @GET("warning/filter_suggestion")
    fun fetchEldaVelUser():Single<BaseDataResponse<EldaVelUser>>

    /**
     * Page is required and status is optional. fetchDetailWarningSite uses the same path with
     * warning_id instead.
     */
    @GET("warning/site")
    fun getWarningSite(@Query("page") page: Int, @Query("status") status: Int?): Single<DailyReportDataResponse>

    @GET("warning/search")
    fun searchWarning(@Query("query") query: String?,
                      @Query("page") page: Int?,
                      @Query("category_id") categoryId: Int?,
                      @Query("type_id") typeId: Int?): Single<DailyReportDataResponse>

    /**
     * Completion goes to "rating/complete" with POST, while markWarningSiteAsComplete uses PATCH
     * on "warning/site". Callers must choose the method that matches the kind of item.
     */
    @POST("rating/complete")
    fun markWarningAsComplete(@Body report: Map<String, Int>): Single<BaseResponse>

    @PATCH("warning/site")
    fun markWarningSiteAsComplete(@Body warningId: Map<String, Int>): Single<BaseResponse>

    @GET("location/branch")
    fun fetchCompanyBranch(): Single<BranchDataResponse>

    @GET("location/list_location")
    fun reportLocation():Single<LocationResponse>

    @GET("report/arahan")
    fun getInstructionReport(): Single<InstructionReportDataResponse>

    /**
     * Only page is required. Every other filter is nullable and is left out of the URL when null.
     */
    @GET("report/jkr")
    fun getJKRReport(@Query("page") page: Int,
                     @Query("type") type: String?,
                     @Query("location") location: Int?,
                     @Query("category_id") category_id: Int?,
                     @Query("month") month:Int?,
                     @Query("year") year:Int?): Single<MonthlyReportDataResponse>

    /**
     * The trailing comma after branchId is allowed by Kotlin and adds no parameter.
     */
    @GET("report/monthly")
    fun getMonthlyReport(@Query("page") page: Int,
                     @Query("company_id") companyId: Int?,
                     @Query("month") month:Int?,
                     @Query("year") year:Int?,
                     @Query("branch_id") branchId: Int?,
                     ): Single<MonthlyReportDataResponse>

    /**
     * Month and year are Strings here, while getInspectionReportSummary takes them as Int.
     */
    @GET("search/inspection")
    fun inspectionSummarySearch(@Query("page") page: Int?,
                                @Query("id") id: Int?,
                                @Query("type") type: String?,
                                @Query("section") section: String?,
                                @Query("month")month: String?,
                                @Query("year") year: String?): Single<MonthlyReportDataResponse>

    /**
     * getInspectionReport, getInspectionReportSummary and fetchDetailInspection all GET
     * "inspection". This one filters by status and parses DailyReportDataResponse, while the
     * summary filters by state_id and parses MonthlyReportDataResponse.
     */
    @GET("inspection")
    fun getInspectionReport(@Query("page") page: Int, @Query("type") type: String, @Query("month")month: Int?, @Query("year")year:Int?, @Query("status")status: Int?): Single<DailyReportDataResponse>

    @GET("inspection")
    fun getInspectionReportSummary(@Query("page") page: Int, @Query("type") type: String, @Query("month")month: Int?, @Query("year")year:Int?, @Query("state_id")state_id: Int?): Single<MonthlyReportDataResponse>

    /**
     * Despite the name, this reads "instruction/section_list" and parses a
     * ProgramReportDataResponse.
     */
    @GET("instruction/section_list")
    fun getInstruction(@Query("page") page: Int, @Query("type") type: String, @Query("month") month: Int?, @Query("year") year: Int?, @Query("category_id") categoryId: Int?): Single<ProgramReportDataResponse>

    @GET("report/daily")
    fun getReport(@Query("page") page: Int,
                  @Query("district_id") districtId: Int?,
                  @Query("category_id") categoryId: Int?
    ): Single<DailyReportDataResponse>

    /**
     * Shares GET "periodic" with the three detail methods that take periodic_id. This one sends
     * page and filter instead.
     */
    @GET("periodic")
    fun getPeriodicReport(@Query("type") type: String, @Query("page") page: Int?, @Query("filter")filter: String?): Single<PeriodicReportDataResponse>

    /**
     * All ten filters are optional. dailyReportMapSearch hits the "_map" path with the same
     * filters except page, day and order.
     */
    @GET("search/report_v2")
    fun dailyReportSearch(@Query("id") id: Int?,
                          @Query("type") type: String?,
                          @Query("page") page: Int?,
                          @Query("category_id") category_id: Int?,
                          @Query("day") day: String?,
                          @Query("month") month:String?,
                          @Query("year") year: String?,
                          @Query("order") order:String?,
                          @Query("company_id") companyId: Int?,
                          @Query("route_id") routeId: Int?): Single<DailyReportDataResponse>

    @GET("search/report_v2_map")
    fun dailyReportMapSearch(@Query("id") id: Int?,
                             @Query("type") type: String?,
                             @Query("category_id") category_id: Int?,
                             @Query("month") month:String?,
                             @Query("year") year: String?,
                             @Query("company_id") companyId: Int?,
                             @Query("route_id") routeId: Int?): Single<DailyReportDataResponse>

    /**
     * inspectionReportMapSearch is the map form of this call and drops page, day and section.
     */
    @GET("search/inspection_v2")
    fun inspectionSearch(@Query("id") id: Int?,
                         @Query("type") type: String?,
                         @Query("page") page: Int?,
                         @Query("category_id") category_id: Int?,
                         @Query("day") day: String?,
                         @Query("month") month:String?,
                         @Query("year") year: String?,
                         @Query("section") section:String?,
                         @Query("status") status:String?): Single<DailyReportDataResponse>

    @GET("search/inspection_v2_map")
    fun inspectionReportMapSearch(@Query("id") id: Int?,
                             @Query("type") type: String?,
                             @Query("category_id") category_id: Int?,
                             @Query("month") month:String?,
                             @Query("year") year: String?,
                           @Query("status") status: String?): Single<DailyReportDataResponse>

    /**
     * Unlike the other search_v2-style calls, this takes both section and order.
     */
    @GET("search/warning_v2")
    fun newWarningSearch(@Query("id") id: Int?,
                         @Query("type") type: String?,
                         @Query("page") page: Int?,
                         @Query("category_id") category_id: Int?,
                         @Query("day") day: String?,
                         @Query("month") month:String?,
                         @Query("year") year: String?,
                         @Query("section") section: String?,
                         @Query("order") order: String?,
                         @Query("status") status: String?): Single<DailyReportDataResponse>

    /**
     * The optional route_id and category_id narrow the same "periodic/search" path.
     */
    @GET("periodic/search")
    fun periodicSearch(@Query("type") type: String?,
                       @Query("id") id: Int?,
                         @Query("page") page: Int?,
                         @Query("route_id") route_id: Int?,
                         @Query("category_id") category_id: Int?): Single<PeriodicReportDataResponse>

    /**
     * mapReportSearch takes the same filters plus company_id and parses the same
     * MapReportDataResponse.
     */
    @GET("map/inspection")
    fun mapInspectionSearch(@Query("state_id") stateId: Int?,
                       @Query("category_id") category_id: Int?,
                       @Query("date") date: String?,
                       @Query("month") month: String?,
                       @Query("year") year: String?,
                       @Query("district_id") districtId: Int?,
    ): Single<MapReportDataResponse>

    @GET("map/reports_v2")
    fun mapReportSearch(@Query("state_id") stateId: Int?,
                                @Query("category_id") category_id: Int?,
                                @Query("date") date: String?,
                                @Query("month") month: String?,
                                @Query("year") year: String?,
                                @Query("company_id") companyId: Int?,
                        @Query("district_id") districtId: Int?,

                        ): Single<MapReportDataResponse>

    @GET("category")
    fun reportCategory(): Single<BaseDataResponse<Category>>

    /**
     * The query is fixed in the relative path, so this call always asks for type=location.
     * fetchPeriodicSearchTerm and fetchWorkMethodSuggestion send type as a parameter on the same
     * path instead.
     */
    @GET("periodic/attribute?type=location")
    fun getPeriodicLocation(): Single<BaseDataResponse<State>>

    @GET("periodic/attribute?type=category")
    fun getPeriodicCategory(): Single<BaseDataResponse<PeriodicCategory>>

    @GET("report/search_v2")
    fun searchReport(@Query("query") query: String?,
                                       @Query("page") page: Int?,
                                       @Query("category_id") category_id: Int?,
                                       @Query("day") day: String?,
                                       @Query("month") month:String?,
                                       @Query("year") year: String?
                     ): Single<DailyReportDataResponse>

    /**
     * Program contractors come from "program/contractor_list" as a suspend call. fetchContractor
     * and fetchPeriodicContractor read contractors from other paths.
     */
    @GET("program/contractor_list")
    suspend fun fetchProgramContractors(@Query("category_id") categoryId: Int?): BaseDataResponse<Contractor>

    @GET("program/route_list")
    suspend fun fetchProgramRoutes (@Query("category_id") categoryId: Int?,
                                            @Query("company_id") companyId: Int?): ProgramRouteDataResponse

    /**
     * createProgram and updateProgram share "program/v2", where POST creates and PATCH updates.
     * Their bodies are nullable in type but must be non-null at runtime.
     */
    @POST("program/v2")
    suspend fun createProgram(@Body toolbox: CreateProgramBody?): BaseResponse

    @PATCH("program/v2")
    suspend fun updateProgram(@Body toolbox: UpdateProgramBody?): BaseResponse

    /**
     * getDetailPeriodic, getPeriodicChangeHistory and getPeriodicTaskInfo have identical requests.
     * Only the declared return type decides how the JSON is parsed, so the type string passed in
     * must match the method chosen.
     */
    @GET("periodic")
    fun getDetailPeriodic(@Query("type") type: String, @Query("periodic_id") id: Int): Single<DetailPeriodicResponse>

    @GET("periodic")
    fun getPeriodicChangeHistory(@Query("type") type: String, @Query("periodic_id") id: Int): Single<BaseDataResponse<PeriodicChangeHistory>>

    @GET("periodic")
    fun getPeriodicTaskInfo(@Query("type") type: String, @Query("periodic_id") id: Int): Single<PeriodicTaskInfoResponse>

    /**
        Warning Site: Amaran
     */

    @POST("warning/photo")
    @Multipart
    fun uploadAmaranImage(@Part file: MultipartBody.Part,
                          @Part("report_id") report_id: Int): Single<BaseResponse>

    /**
     * Reads the same "message" path that addAmaran posts to, keyed by id and type.
     */
    @GET("message")
    fun fetchAmaran(@Query("id") id: Int, @Query("type") type: String): Single<AmaranResponse>

    /**
        Warning Site: Amaran End
     */

    @GET("warning/checklist")
    fun getWarningChecklist(@Query("category_id") categoryId: Int) : Single<BaseDataResponse<WarningCheck>>

    /**
     * Reads "rating/report_v2" by report_id, while getWarningInbox lists entries from
     * "rating/warning_list".
     */
    @GET("rating/report_v2")
    fun fetchDetailWarningInbox(@Query("report_id") report_id: Int) : Single<DetailWarningInboxResponse>

    /**
     * The argument named report_id is sent as the warning_id query.
     */
    @GET("warning/site")
    fun fetchDetailWarningSite(@Query("warning_id") report_id: Int) : Single<DetailWarningSiteResponse>

    @GET("rating/warning_list")
    fun getWarningInbox(@Query("page") page: Int, @Query("status") status: Int?): Single<WarningInboxDataResponse>

    /**
     * DELETE on "rating/report", the same path that submitRating and submitBadRating POST to.
     */
    @HTTP(path = "rating/report", method = "DELETE", hasBody = true)
    fun deleteReportWarning(@Body body: Map<String, Int>): Single<BaseResponse>

    @GET("navigation/indicator")
    fun fetchNavigationIndicator():Single<NavigationIndicatorResponse>

    /**
     * With the default null, a Kotlin caller that omits type sends "user/remove" with no query.
     */
    @GET("user/remove")
    suspend fun requestRemoveAccount(@Query("type") type: String? = null): RequestRemoveResponse

    /**
     * The same "user/remove" path as requestRemoveAccount, but with POST and a String map body.
     */
    @POST("user/remove")
    suspend fun verifyRemoveAccount(@Query("type") type: String? = null, @Body body: Map<String, String>): BaseResponse

    /**
     * This upload sends only tool_id and a location, with no createdAt, uuid or local_id parts.
     */
    @POST("toolbox/photo")
    @Multipart
    fun uploadToolboxImage(@Part file: MultipartBody.Part,
                           @Part("tool_id") id: Int,
                           @Part("latitude") latitude: Double,
                           @Part("longitude") longitude: Double): Single<BaseResponse>

    @POST("auth/google")
    fun googleSignIn(@Body body: GoogleLoginBody): Single<LoginResponse>

    @POST("auth/email")
    fun emailSignIn(@Body body: EmailLoginBody): Single<LoginResponse>

    /**
     * This has the same parts as uploadInspectionImage, so only the path decides where the photo
     * lands. A null category, uuid, local_id or image_type is omitted from the multipart body.
     */
    @POST("report/photo")
    @Multipart
    fun uploadImage(@Part file: MultipartBody.Part,
                    @Part("category") category: String?,
                    @Part("latitude") latitude: Double,
                    @Part("longitude") longitude: Double,
                    @Part("createdAt") createdAt: Long,
                    @Part("uuid") uuid: String?,
                    @Part("local_id") localId: String?,
                    @Part("image_type") imageType: String?): Single<BaseResponse>

    @POST("inspection/photo")
    @Multipart
    fun uploadInspectionImage(@Part file: MultipartBody.Part,
                              @Part("category") category: String?,
                              @Part("latitude") latitude: Double,
                              @Part("longitude") longitude: Double,
                              @Part("createdAt") createdAt: Long,
                              @Part("uuid") uuid: String?,
                              @Part("local_id") localId: String?,
                              @Part("image_type") imageType: String?): Single<BaseResponse>

    /**
     * The instruction and warning-site uploads have no category or image_type parts, unlike the
     * report and inspection uploads.
     */
    @POST("instruction/photo")
    @Multipart
    fun uploadInstructionImage(@Part file: MultipartBody.Part,
                              @Part("latitude") latitude: Double,
                              @Part("longitude") longitude: Double,
                              @Part("createdAt") createdAt: Long,
                              @Part("uuid") uuid: String?,
                              @Part("local_id") localId: String?): Single<BaseResponse>

    @POST("warning/site_photo")
    @Multipart
    fun uploadWarningSiteImage(@Part file: MultipartBody.Part,
                               @Part("latitude") latitude: Double,
                               @Part("longitude") longitude: Double,
                               @Part("createdAt") createdAt: Long,
                               @Part("uuid") uuid: String?,
                               @Part("local_id") localId: String?): Single<BaseResponse>

    /**
     * A null category sends only periodic_id, which leaves the category filter out.
     */
    @GET("periodic/photo")
    fun fetchPeriodicImage(@Query("periodic_id") id: Int,
                           @Query("category") category: String?,): Single<PeriodicPhotoResponse>

    /**
     * periodic_id travels through Query like the other periodic endpoints, while the photo and its
     * fields go as Part parts.
     */
    @POST("periodic/photo")
    @Multipart
    fun uploadPeriodicImage(@Query("periodic_id") periodicId: Int,
                            @Part file: MultipartBody.Part,
                            @Part("category") category: String,
                            @Part("latitude") latitude: Double,
                            @Part("longitude") longitude: Double): Single<BaseResponse>

    /**
     * PATCH on the photo path, with periodic_id and type in the query and the section data in the
     * body.
     */
    @PATCH("periodic/photo")
    fun addPhotoSection(@Query("periodic_id") periodicId: Int,
                        @Query("type") type: String,
                        @Body body: AddPhotoSectionBody): Single<BaseResponse>

    /**
     * Reads back photos by local_id. A null local_id drops the query, so the request goes out
     * unfiltered.
     */
    @GET("report/photo")
    fun fetchTemporaryPhoto(@Query("local_id") localId: String?): Single<BaseDataResponse<RemotePhoto>>

    @GET("toolbox/photo")
    fun fetchToolboxImage(@Query("tool_id") id: Int): Single<BaseDataResponse<RemotePhoto>>

    @GET("inspection/photo")
    fun fetchTemporaryInspectionPhoto(@Query("local_id") localId: String?): Single<BaseDataResponse<RemotePhoto>>

    @GET("instruction/photo")
    fun fetchTemporaryInstructionPhoto(@Query("local_id") localId: String?): Single<BaseDataResponse<RemotePhoto>>

    @GET("warning/site_photo")
    fun fetchTemporaryWarningSitePhoto(@Query("local_id") localId: String?): Single<BaseDataResponse<RemotePhoto>>

    /**
     * The argument named localId is an Int and is sent as inspection_id.
     */
    @GET("inspection/tindakan")
    fun fetchInspectionResponseImage(@Query("inspection_id") localId: Int): Single<BaseDataResponse<RemotePhoto>>

    @POST("inspection/tindakan")
    @Multipart
    fun uploadInspectionResponseImage(@Part file: MultipartBody.Part,
                                      @Part("inspection_id") inspectionId: Int): Single<BaseResponse>

    /**
     * The argument named categoryId is sent as the type query.
     */
    @GET("periodic/attribute")
    fun fetchPeriodicSearchTerm(@Query("type") categoryId: String): Single<BaseDataResponse<SearchTerm>>

    @GET("periodic/contractor")
    fun fetchPeriodicContractor(@Query("periodic_id") periodicId: Int): Single<BaseDataResponse<Contractor>>

    /**
     * The entities in this reply are plain Strings rather than an entity class.
     */
    @GET("periodic/attribute")
    fun fetchWorkMethodSuggestion(@Query("type") type: String, @Query("category_id") categoryId: Int): Single<BaseDataResponse<String>>

    @GET("periodic/work_method")
    fun fetchPeriodicWorkMethod(@Query("periodic_id") periodicId: Int): Single<BaseDataResponse<WorkMethod>>

    /**
     * The audio file is the only part; nothing else identifies what it belongs to.
     */
    @POST("audio")
    @Multipart
    fun uploadReviewAudio(@Part file: MultipartBody.Part): Single<BaseResponse>

    @POST("user/signature")
    @Multipart
    fun uploadSignature(@Part file: MultipartBody.Part): Single<BaseResponse>

    /**
     * Fetch, upload and delete on "warning/site_response" together manage one set of response
     * photos keyed by warning_id.
     */
    @GET("warning/site_response")
    fun fetchResponseImage(@Query("warning_id") warningId: Int): Single<BaseDataResponse<RemotePhoto>>

    @POST("warning/site_response")
    @Multipart
    fun uploadResponseImage(@Part file: MultipartBody.Part,
                            @Part("warning_id") warningId: Int): Single<BaseResponse>

    @HTTP(path = "warning/site_response", method = "DELETE", hasBody = true)
    fun deleteResponseImage(@Body body: Map<String, Int>): Single<BaseResponse>

    /**
     * The argument named warningId is sent as report_id.
     */
    @POST("rating/tindakan")
    @Multipart
    fun uploadRatingResponseImage(@Part file: MultipartBody.Part,
                            @Part("report_id") warningId: Int): Single<BaseResponse>

    @HTTP(path = "rating/tindakan", method = "DELETE", hasBody = true)
    fun deleteRatingResponseImage(@Body body: Map<String, Int>): Single<BaseResponse>

    @GET("rating/tindakan")
    fun fetchRatingResponseImage(@Query("report_id") warningId: Int): Single<BaseDataResponse<RemotePhoto>>

    @POST("rating/feedback")
    fun submitFeedback(@Body body: FeedbackParam): Single<BaseResponse>

    /**
     * The body type is a class nested in RatingActivity, which ties this network interface to that
     * UI class.
     */
    @POST("rating/report")
    fun submitRating(@Body body: RatingActivity.RatingParam): Single<BaseResponse>

    /**
     * This takes the same path and body as submitRating. This suspend form returns the
     * BaseResponse directly and must run inside a coroutine, while submitRating hands back a Single
     * for the caller to run.
     */
    @POST("rating/report")
    suspend fun submitBadRating(@Body body: RatingActivity.RatingParam?): BaseResponse

    /**
     * The map's values are nullable Strings, and how null entries are written depends on the
     * configured converter.
     */
    @POST("user/qr_auth")
    fun qrConfirmation(@Body params: Map<String, String?>): Single<BaseResponse>

    /**
     * The argument named id is sent as type, categoryId as section and item as list.
     * fetchSearchTerm is the same request without list, parsed into SearchTerm.
     */
    @GET("search/terms")
    fun fetchSearchTermItemList(@Query("type") id: String, @Query("section") categoryId: String?, @Query("list") item: String?): Single<BaseDataResponse<TermItem>>

    @GET("search/terms")
    fun fetchSearchTerm(@Query("type") id: String, @Query("section") categoryId: String?): Single<BaseDataResponse<SearchTerm>>

    @GET("report/photo_guide")
    fun fetchPhotoGuide(@Query("category_id") categoryId: Int, @Query("section") section: String): Single<BaseDataResponse<GuidelineSection>>

    /**
     * Roles come from "company/roles" and need no parameters.
     */
    @GET("company/roles")
    fun fetchUserRole(): Single<UserRoleDataResponse>

    /**
     * addCompany, editCompany and deleteCompany share "company" and differ by verb.
     * fetchCompanyInfo reads the same path with a company_id query.
     */
    @POST("company")
    fun addCompany(@Body body: AddCompanyBody): Single<CreateCompanyResponse>

    @PATCH("company")
    fun editCompany(@Body body: EditCompanyBody): Single<BaseResponse>

    @HTTP(path = "company", method = "DELETE", hasBody = true)
    fun deleteCompany(@Body body: DeleteCompanyBody): Single<BaseResponse>

    /**
     * Page is a required Int here, unlike the optional page in the search calls.
     */
    @GET("company/all")
    fun fetchCompany(@Query("page") page: Int): Single<CompanyDataResponse<Company>>

    /**
     * searchCompany and searchCompanyUser send identical queries to "company/search_v2". The
     * string passed as type must match whether the result is parsed as Company or as Expert.
     */
    @GET("company/search_v2")
    fun searchCompany(@Query("query") query: String, @Query("type") boolSearch: String, @Query("page") page: Int?
    ): Single<CompanyDataResponse<Company>>

    @GET("company/search_v2")
    fun searchCompanyUser(@Query("query") query: String, @Query("type") boolSearch: String, @Query("page") page: Int?
    ): Single<CompanyDataResponse<Expert>>

    /**
     * This search is scoped to a single company through the required company_id.
     */
    @GET("company/search_user")
    fun searchExpert(@Query("company_id") company_id: Int, @Query("query") query: String, @Query("page") page: Int?
    ): Single<CompanyDataResponse<Expert>>

    @GET("company")
    fun fetchCompanyInfo(@Query("company_id") id: Int): Single<CompanyInfoResponse>

    /**
     * fetchPackage, addPackage, deletePackage and editPackage cover GET, POST, DELETE and PATCH on
     * "company/package".
     */
    @GET("company/package")
    fun fetchPackage(@Query("company_id") companyId: Int): Single<PackageDataResponse>

    @POST("company/package")
    fun addPackage(@Body body: AddPackageBody): Single<BaseResponse>

    @HTTP(path = "company/package", method = "DELETE", hasBody = true)
    fun deletePackage(@Body body: DeletePackageBody): Single<BaseResponse>

    @PATCH("company/package")
    fun editPackage(@Body body: EditPackageBody): Single<BaseResponse>

    /**
     * The vehicle set has GET, POST and DELETE but no PATCH.
     */
    @GET("company/vehicle")
    fun fetchVehicle(@Query("company_id") companyId: Int): Single<VehicleDataResponse>

    @POST("company/vehicle")
    fun addVehicle(@Body body: AddVehicleBody): Single<BaseResponse>

    @HTTP(path = "company/vehicle", method = "DELETE", hasBody = true)
    fun deleteVehicle(@Body body: DeleteVehicleBody): Single<BaseResponse>

    @POST("warning/site")
    fun createWarningSite(@Body body: AddWarningSiteBody): Single<CreateReportResponse>

    /**
     * Like updateInspection, an edit is a POST to a modify path together with a type query.
     */
    @POST("warning/site_modify")
    fun editWarningSite(@Query("type") type: String, @Body body: EditWarningSiteBody): Single<BaseResponse>

    @POST("warning/site_feedback")
    fun warningFeedback(@Body body: WarningFeedbackBody): Single<BaseResponse>

    @HTTP(path = "warning/site", method = "DELETE", hasBody = true)
    fun deleteWarningSite(@Body body: Map<String, Int>): Single<BaseResponse>

    @POST("company/bank")
    fun companyBankAccount(@Body body: AddBankBody): Single<BaseResponse>

    /**
     * Company, month and year are all required, so every claim listing names one company and one
     * month.
     */
    @GET("company/receipts")
    fun companyClaimList(@Query("company_id") companyId: Int, @Query("month")month: Int, @Query("year")year: Int): Single<CompanyClaimListResponse>

    /**
     * The receipt file goes to its own "upload" path and returns UploadClaimResponse, separate
     * from the JSON claim sent by postCompanyClaim.
     */
    @Multipart
    @POST("company/receipts/upload")
    fun uploadCompanyClaimReceipt(@Part file: MultipartBody.Part): Single<UploadClaimResponse>

    @POST("company/receipts")
    fun postCompanyClaim(@Body body: CompanyClaimBody): Single<BaseResponse>

    @POST("warning/change_contractor")
    fun changeContractor(@Body body: ChangeContractorBody): Single<BaseResponse>

    /**
     * Year is required. The filters are named category and district, not category_id and
     * district_id as on most other paths.
     */
    @GET("periodic/map")
    fun getPeriodicMap(@Query("year") year: Int, @Query("category") category: Int?, @Query("district") district: Int?): Single<PeriodicMapDataResponse>

    /**
     * Both filters are required here, unlike the optional ones on fetchProgramContractors.
     */
    @GET("location/list_contractor")
    fun fetchContractor(@Query("category") category: Int, @Query("district") district: Int): Single<BaseDataResponse<Contractor>>

    @POST("user/profile")
    fun editProfile(@Body body: EditProfileBody): Single<BaseResponse>

    /**
     * Unlike editProfile, which gets back only a BaseResponse, this returns its own
     * EditPersonelResponse.
     */
    @POST("user/edit_personal")
    fun editPersonal(@Body body: EditPersonalBody): Single<EditPersonelResponse>

    /**
     * fetchDetailInspection, fetchDetailInstruction and fetchDetailReport each GET their base path
     * with a single id query. The same base paths also serve list queries elsewhere in this
     * interface.
     */
    @GET("inspection")
    fun fetchDetailInspection(@Query("id") id: Int): Single<DetailInspectionResponse>

    @GET("instruction")
    fun fetchDetailInstruction(@Query("id") id: Int): Single<DetailInstructionResponse>

    @GET("report")
    fun fetchDetailReport(@Query("id") id: Int): Single<DetailReportResponse>

    @POST("program/notes")
    fun editProgramRemark(@Body body: EditProgramRemarkBody): Single<BaseResponse>

    /**
     * The reply is UpdateAddressResponse rather than the plain BaseResponse used by most writes.
     */
    @POST("company/address")
    fun addAddress(@Body body: AddressBody): Single<UpdateAddressResponse>

}
