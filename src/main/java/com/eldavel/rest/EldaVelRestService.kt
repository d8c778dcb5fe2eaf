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

import lg.l_2

import okhttp3.MultipartBody

import vj.a_2
import vj.f_2
import vj.h_2
import vj.n_2
import vj.o_2
import vj.q
import vj.t_2

/**
 * Each method maps one server endpoint, and every path string is relative, with no leading slash.
 * Two call styles sit side by side. Non-suspend methods return an l_2 wrapper that the caller
 * runs. Suspend methods return the parsed response directly and can only be called from a
 * coroutine. Many paths are shared by several methods, so the annotation and the values passed as
 * "type", "id" or "periodic_id" are what tell the server which operation is meant.
 */
interface EldaVelRestService {

    @o_2("message")
    fun addAmaran(@a_2 body: AddAmaranBody): l_2<BaseResponse>

    @o_2("periodic/collection")
    fun updatePeriodicBookmark(@a_2 body: Map<String, String>): l_2<BaseResponse>

    @o_2("periodic")
    fun createPeriodic(@a_2 body: AddPeriodicBody): l_2<CreatePeriodicResponse>

    /**
     * This uses n_2 on "periodic", while updateInspection, editReport and editWarningSite use o_2
     * on a modify path. Each of them takes a type string alongside the body.
     */
    @n_2("periodic")
    fun modifyPeriodicDraft(@t_2("type") type: String, @a_2 body: EditPeriodicBody): l_2<BaseResponse>

    /**
     * periodic_id goes through t_2 and the entry goes in a String map body, and
     * deletePeriodicWorkMethod mirrors this with an Int map.
     */
    @o_2("periodic/work_method")
    fun addPeriodicWorkMethod(@t_2("periodic_id") id: Int, @a_2 body: Map<String, String>): l_2<BaseResponse>

    @o_2("periodic/contractor")
    fun addPeriodicContractor(@t_2("periodic_id") id: Int, @a_2 body: Map<String, String>): l_2<BaseResponse>

    /**
     * Listing and deleteExpert use "company/user", while addExpert and editExpert go through
     * "company/user_v2".
     */
    @f_2("company/user")
    fun fetchCompanyExpert(@t_2("company_id") companyId: Int, @t_2("page") page: Int?): l_2<CompanyExpertDataResponse>

    /**
     * This takes the same path and body as addExpert, and only the method annotation differs.
     * Swapping the two annotations would turn an edit into a create.
     */
    @n_2("company/user_v2")
    fun editExpert(@a_2 body: AddExpertBody): l_2<BaseResponse>

    @o_2("company/user_v2")
    fun addExpert(@a_2 body: AddExpertBody): l_2<BaseResponse>

    @o_2("inspection")
    fun createInspection(@a_2 body: AddInspectionBody): l_2<CreateReportResponse>

    @o_2("inspection/modify")
    fun updateInspection(@t_2("type") type: String, @a_2 body: EditInspectionBody): l_2<BaseResponse>

    @o_2("location/district_routes")
    fun districtRoute(@a_2 body: DistrictRouteBody): l_2<DistrictRouteDataResponse>

    /**
     * The file is an OkHttp MultipartBody.Part, so its form field name and content type are fixed
     * when the part is built, not here. accuracy, route_id and company_id may be null, while the
     * position, time, uuid and both section strings are required.
     */
    @o_2("inspection/detection") @vj.l_2
    fun inspectionDetection(
        @q file: MultipartBody.Part,
        @q("latitude") latitude: Double,
        @q("longitude") longitude: Double,
        @q("createdAt") createdAt: Long,
        @q("uuid")uuid: String,
        @q("section")section: String,
        @q("section_end")sectionEnd: String,
        @q("accuracy")accuracy: Double?,
        @q("route_id")routeId: Int?,
        @q("company_id")companyId: Int?): l_2<BaseResponse>

    @o_2("user/subscribe")
    fun subscribeNotification(@a_2 body: SubscribeBody): l_2<BaseResponse>

    @f_2("user/subscribe")
    fun fetchSubscribeNotification(): l_2<SubscribeNotificationResponse>

    /**
     * h_2 with method "DELETE" and hasBody = true puts the ids in a request body instead of the
     * path, and every delete in this interface follows that pattern. Map bodies like this one are
     * not checked for key names at compile time, so the key the caller puts in must be the one the
     * server reads.
     */
    @h_2(path = "user/subscribe", method = "DELETE", hasBody = true)
    fun deleteSubscribeNotification(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @f_2("statistic")
    suspend fun fetchStatistic(@t_2("category_id") category: Int?,
                       @t_2("month") month: Int?,
                       @t_2("year") year: Int?,
                       @t_2("type") type: String?): StatisticDataResponse

    @f_2("statistic/details")
    suspend fun fetchDetailStatistic(@t_2("category_id") category: Int?,
                               @t_2("month") month: Int?,
                               @t_2("year") year: Int?,
                               @t_2("type") type: String?,
                               @t_2("id") id: String?): StatisticDetailResponse

    @o_2("toolbox")
    suspend fun addToolbox(@a_2 body: ToolboxBody): CreateToolboxResponse

    /**
     * fetchToolbox and fetchDetailToolbox share the path "toolbox". The list form sends page,
     * month and year, while the detail form sends only id, and each parses a different response
     * class.
     */
    @f_2("toolbox")
    suspend fun fetchToolbox(@t_2("page") page: Int?,
                               @t_2("month") month: Int?,
                               @t_2("year") year: Int?): ToolboxDataResponse

    @f_2("toolbox")
    suspend fun fetchDetailToolbox(@t_2("id") id: Int?): DetailToolboxResponse

    @h_2(path = "toolbox", method = "DELETE", hasBody = true)
    suspend fun removeToolbox(@a_2 body: Map<String, Int>): BaseResponse

    @o_2("toolbox/close_attend")
    suspend fun closeAttend(@a_2 body: Map<String, Int>): BaseResponse

    @o_2("toolbox/activity")
    suspend fun editToolboxActivity(@a_2 body: ToolboxActivityBody): BaseResponse

    @o_2("toolbox/check_in")
    suspend fun toolboxCheckIn(@a_2 body: Map<String, Int>): BaseResponse

    @o_2("mof")
    suspend fun addMaterialOrder(@a_2 toolbox: MOFBody): CreateMOFResponse

    @n_2("mof")
    suspend fun editMaterialOrder(@a_2 toolbox: EditMOFBody): BaseResponse

    /**
     * This follows the same shared-path split as toolbox. The list sends page, month, year and
     * status, while fetchDetailMaterialOrder sends only id.
     */
    @f_2("mof")
    suspend fun fetchMaterialOrder(@t_2("page") page: Int?,
                                   @t_2("month") month: Int?,
                                   @t_2("year") year: Int?,
                                   @t_2("status") status: Int?): MaterialOrderDataResponse

    @f_2("mof")
    suspend fun fetchDetailMaterialOrder(@t_2("id") id: Int?): DetailMaterialOrderResponse

    @h_2(path = "mof", method = "DELETE", hasBody = true)
    suspend fun removeMaterialOrder(@a_2 body: Map<String, Int>): BaseResponse

    /**
     * month and year are strings here, unlike the integers in fetchMaterialOrder, so the caller
     * controls their exact text.
     */
    @f_2("mof/search")
    suspend fun mofSearch(@t_2("type") type: String?,
                       @t_2("id") id: Int?,
                       @t_2("page") page: Int?,
                       @t_2("month") month: String?,
                       @t_2("year") year: String?,
                       @t_2("status") status: String?,
                       @t_2("order") order: String?): MaterialOrderDataResponse

    /**
     * This returns WarningStatisticResponse, the same class as fetchWarningStatistic, so a change
     * to that class affects both calls.
     */
    @f_2("statistic/mof")
    suspend fun fetchMofStatistic(@t_2("type") type: String?,
                            @t_2("state") state: String?,
                            @t_2("month") month: String?,
                            @t_2("year") year: String?): WarningStatisticResponse

    @f_2("statistic/main")
    suspend fun fetchWarningStatistic(@t_2("type") type: String?,
                            @t_2("state") state: String?,
                            @t_2("month") month: String?,
                            @t_2("year") year: String?): WarningStatisticResponse

    @f_2("search/program")
    fun programSearch(@t_2("page") page: Int?,
                      @t_2("company_id") companyId: Int?,
                      @t_2("month") month: Int?,
                      @t_2("year") year: Int?,
                      @t_2("category_id") categoryId: Int?,
                      @t_2("type") type: String?): l_2<ProgramReportDataResponse>

    @h_2(path = "company/user", method = "DELETE", hasBody = true)
    fun deleteExpert(@a_2 body: DeleteUserBody): l_2<BaseResponse>

    @h_2(path = "company/receipts", method = "DELETE", hasBody = true)
    fun deleteClaim(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @o_2("report")
    fun createReport(@a_2 body: AddReportBody): l_2<CreateReportResponse>

    @o_2("instruction")
    fun createInstruction(@a_2 body: AddInstructionBody): l_2<CreateReportResponse>

    @o_2("instruction/accept")
    fun acceptInstruction(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    /**
     * Unlike the other edits, this one returns a BaseDataResponse of RemoteQuantity rather than a
     * bare BaseResponse.
     */
    @o_2("report/modify")
    fun editReport(@t_2("type") type: String, @a_2 body: EditReportBody): l_2<BaseDataResponse<RemoteQuantity>>

    @o_2("report/remove_quantity")
    fun removeQuantity(@a_2 body: DeleteQuantityBody): l_2<BaseResponse>

    @f_2("report/quantity_history")
    fun fetchQuantityHistory(@t_2("report_id") report_id: Int?) : l_2<BaseDataResponse<RemoteQuantityHistory>>

    @h_2(path = "instruction", method = "DELETE", hasBody = true)
    fun deleteInstruction(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @h_2(path = "inspection", method = "DELETE", hasBody = true)
    fun deleteInspection(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @h_2(path = "inspection/tindakan", method = "DELETE", hasBody = true)
    fun deleteInspectionResponseImage(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @h_2(path = "periodic", method = "DELETE", hasBody = true)
    fun deletePeriodic(@a_2 body: DeletePeriodicBody): l_2<BaseResponse>

    @h_2(path = "periodic/photo", method = "DELETE", hasBody = true)
    fun deletePeriodicImage(@t_2("periodic_id") id: Int, @a_2 body: Map<String, Int>): l_2<BaseResponse>

    @h_2(path = "toolbox/photo", method = "DELETE", hasBody = true)
    fun deleteToolboxImage(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @h_2(path = "periodic/work_method", method = "DELETE", hasBody = true)
    fun deletePeriodicWorkMethod(@t_2("periodic_id") id: Int, @a_2 body: Map<String, Int>): l_2<BaseResponse>

    @h_2(path = "periodic/contractor", method = "DELETE", hasBody = true)
    fun deletePeriodicContractor(@t_2("periodic_id") id: Int, @a_2 body: Map<String, Int>): l_2<BaseResponse>

    @h_2(path = "report", method = "DELETE", hasBody = true)
    fun deleteReport(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @o_2("auth/check_phone")
    fun checkPhone(@a_2 body: Map<String, String>): l_2<BaseResponse>

    @o_2("auth/mobile_firebase")
    fun firebaseSignIn(@a_2 body: MobileLoginBody): l_2<LoginResponse>

    @o_2("auth/mobile")
    fun mobileSignIn(@a_2 body: MobileLoginBody): l_2<LoginResponse>

    @o_2("auth/whatsapp")
    fun loginWhatsApp(@a_2 body: LoginWhatsAppBody): l_2<BaseResponse>

    /**
     * This shares path and annotation with loginWhatsApp. The body class is all that separates the
     * two calls, and only this one is parsed as a LoginResponse.
     */
    @o_2("auth/whatsapp")
    fun verifyWhatsAppCode(@a_2 body: VerifyWhatsAppCodeBody): l_2<LoginResponse>

    @o_2("auth/access_token")
    fun sendToken(@a_2 body: SendTokenBody): l_2<LoginResponse>

    @f_2("auth/logout")
    fun logout(): l_2<BaseResponse>

    @f_2("warning/filter_suggestion")
    fun fetchEldaVelUser():l_2<BaseDataResponse<EldaVelUser>>

    /**
     * fetchDetailWarningSite, createWarningSite, markWarningSiteAsComplete and deleteWarningSite
     * use this path too, and the annotation and arguments pick the operation. page is required
     * here, but status may be null.
     */
    @f_2("warning/site")
    fun getWarningSite(@t_2("page") page: Int, @t_2("status") status: Int?): l_2<DailyReportDataResponse>

    @f_2("warning/search")
    fun searchWarning(@t_2("query") query: String,
                      @t_2("page") page: Int?,
                      @t_2("category_id") categoryId: Int?,
                      @t_2("type_id") typeId: Int?): l_2<DailyReportDataResponse>

    /**
     * This marks completion through "rating/complete", not the "warning/site" path that
     * markWarningSiteAsComplete uses.
     */
    @o_2("rating/complete")
    fun markWarningAsComplete(@a_2 report: Map<String, Int>): l_2<BaseResponse>

    @n_2("warning/site")
    fun markWarningSiteAsComplete(@a_2 warningId: Map<String, Int>): l_2<BaseResponse>

    @f_2("location/branch")
    fun fetchCompanyBranch(): l_2<BranchDataResponse>

    @f_2("location/list_location")
    fun reportLocation():l_2<LocationResponse>

    @f_2("report/arahan")
    fun getInstructionReport(): l_2<InstructionReportDataResponse>

    @f_2("report/jkr")
    fun getJKRReport(@t_2("page") page: Int,
                     @t_2("type") type: String,
                     @t_2("location") location: Int?,
                     @t_2("category_id") category_id: Int?,
                     @t_2("month") month:Int?,
                     @t_2("year") year:Int?): l_2<MonthlyReportDataResponse>

    @f_2("report/monthly")
    fun getMonthlyReport(@t_2("page") page: Int,
                     @t_2("company_id") companyId: Int?,
                     @t_2("month") month:Int?,
                     @t_2("year") year:Int?,
                     @t_2("branch_id") branchId: Int?,
                     ): l_2<MonthlyReportDataResponse>

    @f_2("search/inspection")
    fun inspectionSummarySearch(@t_2("page") page: Int?,
                                @t_2("id") id: Int?,
                                @t_2("type") type: String?,
                                @t_2("section") section: String?,
                                @t_2("month")month: String?,
                                @t_2("year") year: String?): l_2<MonthlyReportDataResponse>

    /**
     * getInspectionReport, getInspectionReportSummary and fetchDetailInspection all read
     * "inspection". The first two differ only in their last filter (status or state_id) and in the
     * response class they parse.
     */
    @f_2("inspection")
    fun getInspectionReport(@t_2("page") page: Int, @t_2("type") type: String, @t_2("month")month: Int?, @t_2("year")year:Int?, @t_2("status")status: Int?): l_2<DailyReportDataResponse>

    @f_2("inspection")
    fun getInspectionReportSummary(@t_2("page") page: Int, @t_2("type") type: String, @t_2("month")month: Int?, @t_2("year")year:Int?, @t_2("state_id")state_id: Int?): l_2<MonthlyReportDataResponse>

    @f_2("instruction/section_list")
    fun getInstruction(@t_2("page") page: Int, @t_2("type") type: String, @t_2("month") month: Int?, @t_2("year") year: Int?, @t_2("category_id") categoryId: Int?): l_2<ProgramReportDataResponse>

    @f_2("report/daily")
    fun getReport(@t_2("page") page: Int,
                  @t_2("district_id") districtId: Int?,
                  @t_2("category_id") categoryId: Int?
    ): l_2<DailyReportDataResponse>

    /**
     * This shares "periodic" with the detail, history and task-info reads. Without a periodic_id,
     * the type and filter values select the list.
     */
    @f_2("periodic")
    fun getPeriodicReport(@t_2("type") type: String, @t_2("page") page: Int?, @t_2("filter")filter: String?): l_2<PeriodicReportDataResponse>

    @f_2("search/report_v2")
    fun dailyReportSearch(@t_2("id") id: Int?,
                          @t_2("type") type: String?,
                          @t_2("page") page: Int?,
                          @t_2("category_id") category_id: Int?,
                          @t_2("day") day: String?,
                          @t_2("month") month:String?,
                          @t_2("year") year: String?,
                          @t_2("order") order:String?,
                          @t_2("company_id") companyId: Int?,
                          @t_2("route_id") routeId: Int?): l_2<DailyReportDataResponse>

    /**
     * Unlike dailyReportSearch, this map variant takes no page, day or order.
     */
    @f_2("search/report_v2_map")
    fun dailyReportMapSearch(@t_2("id") id: Int?,
                             @t_2("type") type: String?,
                             @t_2("category_id") category_id: Int?,
                             @t_2("month") month:String?,
                             @t_2("year") year: String?,
                             @t_2("company_id") companyId: Int?,
                             @t_2("route_id") routeId: Int?): l_2<DailyReportDataResponse>

    @f_2("search/inspection_v2")
    fun inspectionSearch(@t_2("id") id: Int?,
                         @t_2("type") type: String?,
                         @t_2("page") page: Int?,
                         @t_2("category_id") category_id: Int?,
                         @t_2("day") day: String?,
                         @t_2("month") month:String?,
                         @t_2("year") year: String?,
                         @t_2("section") section:String?,
                         @t_2("status") status:String?): l_2<DailyReportDataResponse>

    @f_2("search/inspection_v2_map")
    fun inspectionReportMapSearch(@t_2("id") id: Int?,
                             @t_2("type") type: String?,
                             @t_2("category_id") category_id: Int?,
                             @t_2("month") month:String?,
                             @t_2("year") year: String?,
                           @t_2("status") status: String?): l_2<DailyReportDataResponse>

    @f_2("search/warning_v2")
    fun newWarningSearch(@t_2("id") id: Int?,
                         @t_2("type") type: String?,
                         @t_2("page") page: Int?,
                         @t_2("category_id") category_id: Int?,
                         @t_2("day") day: String?,
                         @t_2("month") month:String?,
                         @t_2("year") year: String?,
                         @t_2("section") section: String?,
                         @t_2("order") order: String?,
                         @t_2("status") status: String?): l_2<DailyReportDataResponse>

    @f_2("periodic/search")
    fun periodicSearch(@t_2("type") type: String?,
                       @t_2("id") id: Int?,
                         @t_2("page") page: Int?,
                         @t_2("route_id") route_id: Int?,
                         @t_2("category_id") category_id: Int?): l_2<PeriodicReportDataResponse>

    @f_2("map/inspection")
    fun mapInspectionSearch(@t_2("state_id") stateId: Int?,
                       @t_2("category_id") category_id: Int?,
                       @t_2("date") date: String?,
                       @t_2("month") month: String?,
                       @t_2("year") year: String?,
                       @t_2("district_id") districtId: Int?,
    ): l_2<MapReportDataResponse>

    @f_2("map/reports_v2")
    fun mapReportSearch(@t_2("state_id") stateId: Int?,
                                @t_2("category_id") category_id: Int?,
                                @t_2("date") date: String?,
                                @t_2("month") month: String?,
                                @t_2("year") year: String?,
                                @t_2("company_id") companyId: Int?,
                        @t_2("district_id") districtId: Int?,

                        ): l_2<MapReportDataResponse>

    @f_2("category")
    fun reportCategory(): l_2<BaseDataResponse<Category>>

    /**
     * The type value is fixed inside the path string, so this method and getPeriodicCategory take
     * no arguments. fetchPeriodicSearchTerm and fetchWorkMethodSuggestion reach the same
     * "periodic/attribute" path with type passed in.
     */
    @f_2("periodic/attribute?type=location")
    fun getPeriodicLocation(): l_2<BaseDataResponse<State>>

    @f_2("periodic/attribute?type=category")
    fun getPeriodicCategory(): l_2<BaseDataResponse<PeriodicCategory>>

    @f_2("report/search_v2")
    fun searchReport(@t_2("query") query: String,
                                       @t_2("page") page: Int?,
                                       @t_2("category_id") category_id: Int?,
                                       @t_2("day") day: String?,
                                       @t_2("month") month:String?,
                                       @t_2("year") year: String?
                     ): l_2<DailyReportDataResponse>

    @f_2("program/contractor_list")
    suspend fun fetchProgramContractors(@t_2("category_id") categoryId: Int?): BaseDataResponse<Contractor>

    @f_2("program/route_list")
    suspend fun fetchProgramRoutes (@t_2("category_id") categoryId: Int?,
                                            @t_2("company_id") companyId: Int?): ProgramRouteDataResponse

    @o_2("program/v2")
    suspend fun createProgram(@a_2 toolbox: CreateProgramBody): BaseResponse

    @n_2("program/v2")
    suspend fun updateProgram(@a_2 toolbox: UpdateProgramBody): BaseResponse

    /**
     * getPeriodicReport, getDetailPeriodic, getPeriodicChangeHistory and getPeriodicTaskInfo all
     * read "periodic" and differ only in the "type" value and whether periodic_id is sent. Each
     * one parses into a different response class, so the type string a caller passes must suit the
     * method it picks, or the body will not fit that class.
     */
    @f_2("periodic")
    fun getDetailPeriodic(@t_2("type") type: String, @t_2("periodic_id") id: Int): l_2<DetailPeriodicResponse>

    /**
     * This takes the same path and parameters as getDetailPeriodic. Only the type value makes a
     * list of PeriodicChangeHistory come back instead of a detail.
     */
    @f_2("periodic")
    fun getPeriodicChangeHistory(@t_2("type") type: String, @t_2("periodic_id") id: Int): l_2<BaseDataResponse<PeriodicChangeHistory>>

    @f_2("periodic")
    fun getPeriodicTaskInfo(@t_2("type") type: String, @t_2("periodic_id") id: Int): l_2<PeriodicTaskInfoResponse>

    /**
        Warning Site: Amaran
     */

    @o_2("warning/photo")
    @vj.l_2
    fun uploadAmaranImage(@q file: MultipartBody.Part,
                          @q("report_id") report_id: Int): l_2<BaseResponse>

    /**
     * This shares the "message" path with addAmaran, which posts to it.
     */
    @f_2("message")
    fun fetchAmaran(@t_2("id") id: Int, @t_2("type") type: String): l_2<AmaranResponse>

    /**
        Warning Site: Amaran End
     */

    @f_2("warning/checklist")
    fun getWarningChecklist(@t_2("category_id") categoryId: Int) : l_2<BaseDataResponse<WarningCheck>>

    @f_2("rating/report_v2")
    fun fetchDetailWarningInbox(@t_2("report_id") report_id: Int) : l_2<DetailWarningInboxResponse>

    /**
     * The argument is sent under the key "warning_id", whatever the parameter is called.
     * getWarningSite reads the same path but pages through a list instead.
     */
    @f_2("warning/site")
    fun fetchDetailWarningSite(@t_2("warning_id") report_id: Int) : l_2<DetailWarningSiteResponse>

    @f_2("rating/warning_list")
    fun getWarningInbox(@t_2("page") page: Int, @t_2("status") status: Int?): l_2<WarningInboxDataResponse>

    @h_2(path = "rating/report", method = "DELETE", hasBody = true)
    fun deleteReportWarning(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @f_2("navigation/indicator")
    fun fetchNavigationIndicator():l_2<NavigationIndicatorResponse>

    @f_2("user/remove")
    suspend fun requestRemoveAccount(@t_2("type") type: String): RequestRemoveResponse

    @o_2("user/remove")
    suspend fun verifyRemoveAccount(@t_2("type") type: String, @a_2 body: Map<String, String>): BaseResponse

    @o_2("toolbox/photo")
    @vj.l_2
    fun uploadToolboxImage(@q file: MultipartBody.Part,
                           @q("tool_id") id: Int,
                           @q("latitude") latitude: Double,
                           @q("longitude") longitude: Double): l_2<BaseResponse>

    @o_2("auth/google")
    fun googleSignIn(@a_2 body: GoogleLoginBody): l_2<LoginResponse>

    @o_2("auth/email")
    fun emailSignIn(@a_2 body: EmailLoginBody): l_2<LoginResponse>

    /**
     * uploadImage and uploadInspectionImage take identical fields and differ only in path.
     * fetchTemporaryPhoto queries this same path by the local_id key sent here.
     */
    @o_2("report/photo")
    @vj.l_2
    fun uploadImage(@q file: MultipartBody.Part,
                    @q("category") category: String,
                    @q("latitude") latitude: Double,
                    @q("longitude") longitude: Double,
                    @q("createdAt") createdAt: Long,
                    @q("uuid") uuid: String,
                    @q("local_id") localId: String,
                    @q("image_type") imageType: String): l_2<BaseResponse>

    @o_2("inspection/photo")
    @vj.l_2
    fun uploadInspectionImage(@q file: MultipartBody.Part,
                              @q("category") category: String,
                              @q("latitude") latitude: Double,
                              @q("longitude") longitude: Double,
                              @q("createdAt") createdAt: Long,
                              @q("uuid") uuid: String,
                              @q("local_id") localId: String,
                              @q("image_type") imageType: String): l_2<BaseResponse>

    @o_2("instruction/photo")
    @vj.l_2
    fun uploadInstructionImage(@q file: MultipartBody.Part,
                              @q("latitude") latitude: Double,
                              @q("longitude") longitude: Double,
                              @q("createdAt") createdAt: Long,
                              @q("uuid") uuid: String,
                              @q("local_id") localId: String): l_2<BaseResponse>

    @o_2("warning/site_photo")
    @vj.l_2
    fun uploadWarningSiteImage(@q file: MultipartBody.Part,
                               @q("latitude") latitude: Double,
                               @q("longitude") longitude: Double,
                               @q("createdAt") createdAt: Long,
                               @q("uuid") uuid: String,
                               @q("local_id") localId: String): l_2<BaseResponse>

    @f_2("periodic/photo")
    fun fetchPeriodicImage(@t_2("periodic_id") id: Int,
                           @t_2("category") category: String,): l_2<PeriodicPhotoResponse>

    /**
     * periodic_id travels through t_2 like the other periodic endpoints, while the photo and its
     * fields go as q parts.
     */
    @o_2("periodic/photo")
    @vj.l_2
    fun uploadPeriodicImage(@t_2("periodic_id") periodicId: Int,
                            @q file: MultipartBody.Part,
                            @q("category") category: String,
                            @q("latitude") latitude: Double,
                            @q("longitude") longitude: Double): l_2<BaseResponse>

    /**
     * This uses the same path as uploadPeriodicImage and fetchPeriodicImage, but it sends a body
     * with a type value instead of a file.
     */
    @n_2("periodic/photo")
    fun addPhotoSection(@t_2("periodic_id") periodicId: Int,
                        @t_2("type") type: String,
                        @a_2 body: AddPhotoSectionBody): l_2<BaseResponse>

    /**
     * This looks photos up by the local_id given at upload time rather than by a server id.
     */
    @f_2("report/photo")
    fun fetchTemporaryPhoto(@t_2("local_id") localId: String): l_2<BaseDataResponse<RemotePhoto>>

    @f_2("toolbox/photo")
    fun fetchToolboxImage(@t_2("tool_id") id: Int): l_2<BaseDataResponse<RemotePhoto>>

    @f_2("inspection/photo")
    fun fetchTemporaryInspectionPhoto(@t_2("local_id") localId: String): l_2<BaseDataResponse<RemotePhoto>>

    @f_2("instruction/photo")
    fun fetchTemporaryInstructionPhoto(@t_2("local_id") localId: String): l_2<BaseDataResponse<RemotePhoto>>

    @f_2("warning/site_photo")
    fun fetchTemporaryWarningSitePhoto(@t_2("local_id") localId: String): l_2<BaseDataResponse<RemotePhoto>>

    /**
     * The value is sent under "inspection_id". It is an integer id, not a local_id string like the
     * other temporary-photo reads take.
     */
    @f_2("inspection/tindakan")
    fun fetchInspectionResponseImage(@t_2("inspection_id") localId: Int): l_2<BaseDataResponse<RemotePhoto>>

    @o_2("inspection/tindakan")
    @vj.l_2
    fun uploadInspectionResponseImage(@q file: MultipartBody.Part,
                                      @q("inspection_id") inspectionId: Int): l_2<BaseResponse>

    /**
     * The argument is sent as "type" despite its name, and its value picks which attribute list
     * comes back.
     */
    @f_2("periodic/attribute")
    fun fetchPeriodicSearchTerm(@t_2("type") categoryId: String): l_2<BaseDataResponse<SearchTerm>>

    @f_2("periodic/contractor")
    fun fetchPeriodicContractor(@t_2("periodic_id") periodicId: Int): l_2<BaseDataResponse<Contractor>>

    @f_2("periodic/attribute")
    fun fetchWorkMethodSuggestion(@t_2("type") type: String, @t_2("category_id") categoryId: Int): l_2<BaseDataResponse<String>>

    @f_2("periodic/work_method")
    fun fetchPeriodicWorkMethod(@t_2("periodic_id") periodicId: Int): l_2<BaseDataResponse<WorkMethod>>

    @o_2("audio")
    @vj.l_2
    fun uploadReviewAudio(@q file: MultipartBody.Part): l_2<BaseResponse>

    @o_2("user/signature")
    @vj.l_2
    fun uploadSignature(@q file: MultipartBody.Part): l_2<BaseResponse>

    @f_2("warning/site_response")
    fun fetchResponseImage(@t_2("warning_id") warningId: Int): l_2<BaseDataResponse<RemotePhoto>>

    @o_2("warning/site_response")
    @vj.l_2
    fun uploadResponseImage(@q file: MultipartBody.Part,
                            @q("warning_id") warningId: Int): l_2<BaseResponse>

    @h_2(path = "warning/site_response", method = "DELETE", hasBody = true)
    fun deleteResponseImage(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    /**
     * The value goes out as "report_id" despite the warningId name, and fetchRatingResponseImage
     * and deleteRatingResponseImage work against the same "rating/tindakan" path.
     */
    @o_2("rating/tindakan")
    @vj.l_2
    fun uploadRatingResponseImage(@q file: MultipartBody.Part,
                            @q("report_id") warningId: Int): l_2<BaseResponse>

    @h_2(path = "rating/tindakan", method = "DELETE", hasBody = true)
    fun deleteRatingResponseImage(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @f_2("rating/tindakan")
    fun fetchRatingResponseImage(@t_2("report_id") warningId: Int): l_2<BaseDataResponse<RemotePhoto>>

    @o_2("rating/feedback")
    fun submitFeedback(@a_2 body: FeedbackParam): l_2<BaseResponse>

    @o_2("rating/report")
    fun submitRating(@a_2 body: RatingActivity.RatingParam): l_2<BaseResponse>

    /**
     * This takes the same path and body as submitRating. This suspend form returns the
     * BaseResponse directly and must run inside a coroutine, while submitRating hands back an l_2
     * for the caller to run.
     */
    @o_2("rating/report")
    suspend fun submitBadRating(@a_2 body: RatingActivity.RatingParam): BaseResponse

    @o_2("user/qr_auth")
    fun qrConfirmation(@a_2 params: Map<String, String>): l_2<BaseResponse>

    /**
     * The arguments map to the keys "type", "section" and "list" in that order. The parameter
     * names do not match those keys.
     */
    @f_2("search/terms")
    fun fetchSearchTermItemList(@t_2("type") id: String, @t_2("section") categoryId: String, @t_2("list") item: String): l_2<BaseDataResponse<TermItem>>

    @f_2("search/terms")
    fun fetchSearchTerm(@t_2("type") id: String, @t_2("section") categoryId: String): l_2<BaseDataResponse<SearchTerm>>

    @f_2("report/photo_guide")
    fun fetchPhotoGuide(@t_2("category_id") categoryId: Int, @t_2("section") section: String): l_2<BaseDataResponse<GuidelineSection>>

    @f_2("company/roles")
    fun fetchUserRole(): l_2<UserRoleDataResponse>

    @o_2("company")
    fun addCompany(@a_2 body: AddCompanyBody): l_2<CreateCompanyResponse>

    @n_2("company")
    fun editCompany(@a_2 body: EditCompanyBody): l_2<BaseResponse>

    @h_2(path = "company", method = "DELETE", hasBody = true)
    fun deleteCompany(@a_2 body: DeleteCompanyBody): l_2<BaseResponse>

    @f_2("company/all")
    fun fetchCompany(@t_2("page") page: Int): l_2<CompanyDataResponse<Company>>

    /**
     * searchCompany and searchCompanyUser send the same path and the same parameters. The value
     * passed as "type" (the boolSearch argument) is the only input that can make the server return
     * users instead of companies. It therefore has to match the Company or Expert element type the
     * caller expects.
     */
    @f_2("company/search_v2")
    fun searchCompany(@t_2("query") query: String, @t_2("type") boolSearch: String, @t_2("page") page: Int?
    ): l_2<CompanyDataResponse<Company>>

    @f_2("company/search_v2")
    fun searchCompanyUser(@t_2("query") query: String, @t_2("type") boolSearch: String, @t_2("page") page: Int?
    ): l_2<CompanyDataResponse<Expert>>

    @f_2("company/search_user")
    fun searchExpert(@t_2("company_id") company_id: Int, @t_2("query") query: String, @t_2("page") page: Int?
    ): l_2<CompanyDataResponse<Expert>>

    @f_2("company")
    fun fetchCompanyInfo(@t_2("company_id") id: Int): l_2<CompanyInfoResponse>

    @f_2("company/package")
    fun fetchPackage(@t_2("company_id") companyId: Int): l_2<PackageDataResponse>

    @o_2("company/package")
    fun addPackage(@a_2 body: AddPackageBody): l_2<BaseResponse>

    @h_2(path = "company/package", method = "DELETE", hasBody = true)
    fun deletePackage(@a_2 body: DeletePackageBody): l_2<BaseResponse>

    @n_2("company/package")
    fun editPackage(@a_2 body: EditPackageBody): l_2<BaseResponse>

    @f_2("company/vehicle")
    fun fetchVehicle(@t_2("company_id") companyId: Int): l_2<VehicleDataResponse>

    @o_2("company/vehicle")
    fun addVehicle(@a_2 body: AddVehicleBody): l_2<BaseResponse>

    @h_2(path = "company/vehicle", method = "DELETE", hasBody = true)
    fun deleteVehicle(@a_2 body: DeleteVehicleBody): l_2<BaseResponse>

    @o_2("warning/site")
    fun createWarningSite(@a_2 body: AddWarningSiteBody): l_2<CreateReportResponse>

    @o_2("warning/site_modify")
    fun editWarningSite(@t_2("type") type: String, @a_2 body: EditWarningSiteBody): l_2<BaseResponse>

    @o_2("warning/site_feedback")
    fun warningFeedback(@a_2 body: WarningFeedbackBody): l_2<BaseResponse>

    @h_2(path = "warning/site", method = "DELETE", hasBody = true)
    fun deleteWarningSite(@a_2 body: Map<String, Int>): l_2<BaseResponse>

    @o_2("company/bank")
    fun companyBankAccount(@a_2 body: AddBankBody): l_2<BaseResponse>

    @f_2("company/receipts")
    fun companyClaimList(@t_2("company_id") companyId: Int, @t_2("month")month: Int, @t_2("year")year: Int): l_2<CompanyClaimListResponse>

    /**
     * The receipt upload returns its own UploadClaimResponse, and postCompanyClaim sends the claim
     * body to "company/receipts" as a separate call.
     */
    @vj.l_2
    @o_2("company/receipts/upload")
    fun uploadCompanyClaimReceipt(@q file: MultipartBody.Part): l_2<UploadClaimResponse>

    @o_2("company/receipts")
    fun postCompanyClaim(@a_2 body: CompanyClaimBody): l_2<BaseResponse>

    @o_2("warning/change_contractor")
    fun changeContractor(@a_2 body: ChangeContractorBody): l_2<BaseResponse>

    @f_2("periodic/map")
    fun getPeriodicMap(@t_2("year") year: Int, @t_2("category") category: Int?, @t_2("district") district: Int?): l_2<PeriodicMapDataResponse>

    @f_2("location/list_contractor")
    fun fetchContractor(@t_2("category") category: Int, @t_2("district") district: Int): l_2<BaseDataResponse<Contractor>>

    @o_2("user/profile")
    fun editProfile(@a_2 body: EditProfileBody): l_2<BaseResponse>

    @o_2("user/edit_personal")
    fun editPersonal(@a_2 body: EditPersonalBody): l_2<EditPersonelResponse>

    @f_2("inspection")
    fun fetchDetailInspection(@t_2("id") id: Int): l_2<DetailInspectionResponse>

    @f_2("instruction")
    fun fetchDetailInstruction(@t_2("id") id: Int): l_2<DetailInstructionResponse>

    @f_2("report")
    fun fetchDetailReport(@t_2("id") id: Int): l_2<DetailReportResponse>

    @o_2("program/notes")
    fun editProgramRemark(@a_2 body: EditProgramRemarkBody): l_2<BaseResponse>

    @o_2("company/address")
    fun addAddress(@a_2 body: AddressBody): l_2<UpdateAddressResponse>

}
