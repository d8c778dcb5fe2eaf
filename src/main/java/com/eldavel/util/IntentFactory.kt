/*
 * Declares builders for opening the app's screens. Each createIntent method turns a Context and
 * that screen's arguments into an Intent. The createTaskStackBuilder methods and
 * createIntentForDeepLink return a TaskStackBuilder that holds a back stack. The two launcher
 * methods bind a result callback to a FragmentActivity, and the launcher they return starts from
 * an Intent or an IntentSenderRequest. One flow is to get a launcher, build an Intent here, pass
 * it to launch, and read the ActivityResult in the callback. The interface fixes argument types,
 * nullability and defaults, and implementations decide how each Intent is filled.
 */
package com.eldavel.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity

import com.eldavel.camera.CameraOptions
import com.eldavel.entity.BasePhoto
import com.eldavel.entity.BaseReport
import com.eldavel.entity.CreateProgramParam
import com.eldavel.entity.CreateQuantityParam
import com.eldavel.entity.DailyReportSearchParam
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.EditInspectionMetaData
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.Expert
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.FormActivity
import com.eldavel.entity.FormWrapper
import com.eldavel.entity.GuidelinePhoto
import com.eldavel.entity.GuidelineSection
import com.eldavel.entity.InspectionDraft
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.MonthlyReport
import com.eldavel.entity.News
import com.eldavel.entity.Photo
import com.eldavel.entity.ProgramParam
import com.eldavel.entity.RelatedReport
import com.eldavel.entity.RemoteQuantity
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.Report
import com.eldavel.entity.ReportAspect
import com.eldavel.entity.ReportList
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.entity.TermItem
import com.eldavel.entity.Type
import com.eldavel.ui.AddBankAccountActivity
import com.eldavel.ui.MaterialOrderActivity
import com.eldavel.ui.RatingActivity
import com.eldavel.ui.ToolboxActivity
import com.eldavel.ui.WebActivity
import com.eldavel.ui.state.CreateProgramState

/**
 * Default values declared here carry over to every implementation, because a Kotlin override may
 * not declare defaults of its own. Calls through this interface therefore get fromNotif = false
 * and currentIndex = 0 when those arguments are left out.
 */
interface IntentFactory {

    /**
     * The returned launcher's launch takes an Intent, such as one built by the createIntent
     * methods below, and whatever ActivityResult comes back goes to onActivityResult.
     * FragmentActivity is an ActivityResultCaller, and a launcher registered through that API has
     * to be registered before the activity reaches STARTED.
     */
    fun createActivityResultLauncher(
        owner: FragmentActivity,
        onActivityResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent>

    /**
     * Same pattern for an IntentSenderRequest, the androidx wrapper around an IntentSender such as
     * the one held by a PendingIntent. Results again go to onActivityResult.
     */
    fun createActivitySenderResultLauncher(
        owner: FragmentActivity,
        onActivityResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<IntentSenderRequest>

    /**
     * param is nullable, so a caller may build this Intent without any
     * AddBankAccountActivity.BankAccountParam.
     */
    fun createIntentAddBankAccountActivity(
        context: Context,
        param: AddBankAccountActivity.BankAccountParam?,
    ): Intent

    /**
     * id is a non-null Int, so a caller holding an Int? must resolve null before the call.
     */
    fun createIntentAddressFormActivity(
        context: Context,
        id: Int,
    ): Intent

    fun createIntentAppUpdateActivity(
        context: Context,
    ): Intent

    /**
     * CameraOptions is the only argument besides the Context, and createIntentGalleryActivity
     * takes the same type, so one options value can build either Intent.
     */
    fun createIntentCameraActivity(
        context: Context,
        cameraOptions: CameraOptions,
    ): Intent

    /**
     * Takes a ReportList plus the FilterCategory list; createIntentCompanyClaimListActivity takes
     * the same ReportList without categories.
     */
    fun createIntentCompanyClaimActivity(
        context: Context,
        reportList: ReportList,
        categories: List<FilterCategory>,
    ): Intent

    fun createIntentCompanyClaimListActivity(
        context: Context,
        reportList: ReportList,
    ): Intent

    fun createIntentCompanyListActivity(
        context: Context,
    ): Intent

    /**
     * companyId is Int?, so null is an accepted argument here, as in the create-company and
     * create-expert builders.
     */
    fun createIntentCompanyViewActivity(
        context: Context,
        companyId: Int?,
    ): Intent

    fun createIntentCreateCompanyActivity(
        context: Context,
        companyId: Int?,
    ): Intent

    /**
     * companyId and expert may each be null, in any combination.
     */
    fun createIntentCreateExpertActivity(
        context: Context,
        companyId: Int?,
        expert: Expert?,
    ): Intent

    /**
     * data and draft may be null, so a caller without a draft passes null.
     */
    fun createIntentCreateInspectionActivity(
        context: Context,
        editMode: Boolean,
        instantCreate: Boolean,
        data: EditInspectionMetaData?,
        draft: InspectionDraft?,
    ): Intent

    /**
     * MaterialOrderActivity.MOFormParam is required here, unlike the nullable param of the
     * bank-account builder.
     */
    fun createIntentCreateMaterialOrderActivity(
        context: Context,
        data: MaterialOrderActivity.MOFormParam,
    ): Intent

    fun createIntentCreatePeriodicReportActivity(
        context: Context,
    ): Intent

    /**
     * CreateProgramParam is required; createIntentProgramRouteFormActivity instead takes a
     * CreateProgramState.
     */
    fun createIntentCreateProgramActivity(
        context: Context,
        param: CreateProgramParam,
    ): Intent

    /**
     * createIntentQuantityDetailActivity takes the same CreateQuantityParam type, so one value can
     * build either Intent.
     */
    fun createIntentCreateQuantityActivity(
        context: Context,
        param: CreateQuantityParam,
    ): Intent

    /**
     * createReport is required, while menuMode may be null.
     */
    fun createIntentCreateReportActivity(
        context: Context,
        createReport: Int,
        param: ProgramParam?,
        editMode: Boolean,
        data: EditMetaData?,
        menuMode: Int?,
    ): Intent

    /**
     * createReport is a non-null Int, the same type that createIntentCreateReportActivity and
     * createIntentPermissionActivity require.
     */
    fun createIntentCreateReportTipsActivity(
        context: Context,
        createReport: Int,
    ): Intent

    fun createIntentCreateToolboxActivity(
        context: Context,
        data: ToolboxActivity.ToolboxFormParam,
    ): Intent

    /**
     * Shares editMode, data and menuMode with createIntentCreateReportActivity and instantCreate
     * with createIntentCreateInspectionActivity, but takes no createReport or ProgramParam.
     * instantCreate comes last here, so positional calls copied from the inspection builder would
     * put the arguments in the wrong slots.
     */
    fun createIntentCreateWarningSiteActivity(
        context: Context,
        editMode: Boolean,
        data: EditMetaData?,
        menuMode: Int?,
        instantCreate: Boolean,
    ): Intent

    /**
     * reportMode, termType and termItem are required, and tabSection is the only nullable
     * argument. The other search builders take just termType and termItem.
     */
    fun createIntentDailyReportSearchActivity(
        context: Context,
        reportMode: Int,
        termType: String,
        termItem: TermItem,
        tabSection: String?,
    ): Intent

    /**
     * inspectionId is nullable; createTaskStackBuilderDetailInspectionActivity takes the same id
     * and returns a back stack instead of a single Intent.
     */
    fun createIntentDetailInspectionActivity(
        context: Context,
        inspectionId: Int?,
    ): Intent

    /**
     * instruction defaults to null but comes before viewMode, which has no default. A caller that
     * leaves out instruction must therefore pass viewMode by name, as in viewMode = mode.
     */
    fun createIntentDetailInstructionActivity(
        context: Context,
        instructionId: Int?,
        instruction: DetailInstruction? = null,
        viewMode: Int?,
    ): Intent

    /**
     * createTaskStackBuilderDetailPeriodicActivity takes the same nullable periodicId and returns
     * a back stack.
     */
    fun createIntentDetailPeriodicActivity(
        context: Context,
        periodicId: Int?,
    ): Intent

    /**
     * fromNotif defaults to false here. createTaskStackBuilderDetailReportActivity takes the same
     * two values but gives fromNotif no default, so its callers must always pass it.
     */
    fun createIntentDetailReportActivity(
        context: Context,
        reportId: Int?,
        fromNotif: Boolean = false,
    ): Intent

    /**
     * Unlike createTaskStackBuilderDetailWarningInboxActivity, this builder has no fromNotif
     * argument.
     */
    fun createIntentDetailWarningInboxActivity(
        context: Context,
        reportId: Int?,
    ): Intent

    /**
     * report defaults to null but comes before reportId, which has no default, so reportId must be
     * named when report is left out. Both may be null.
     */
    fun createIntentDetailWarningSiteActivity(
        context: Context,
        report: RemoteReport? = null,
        reportId: Int?,
    ): Intent

    /**
     * This builder, the map-view builder below and createIntentObjectDetectionActivity each take
     * only a non-null InspectionReport.
     */
    fun createIntentDetectedObjectListViewActivity(
        context: Context,
        inspectionReport: InspectionReport,
    ): Intent

    fun createIntentDetectedObjectMapViewActivity(
        context: Context,
        inspectionReport: InspectionReport,
    ): Intent

    /**
     * Adds the Photo to show to the InspectionReport that the list and map builders take; both
     * arguments are required.
     */
    fun createIntentDetectedObjectViewerActivity(
        context: Context,
        inspectionReport: InspectionReport,
        detectedObjectPhoto: Photo,
    ): Intent

    /**
     * data is nullable EditMetaData, the same type that the create-report, docket and tools
     * builders accept.
     */
    fun createIntentEditDocketDetailActivity(
        context: Context,
        data: EditMetaData?,
    ): Intent

    fun createIntentEmailLoginActivity(
        context: Context,
    ): Intent

    /**
     * Returns a TaskStackBuilder rather than an Intent, so the result is a whole back stack that
     * can be started with startActivities() or turned into a PendingIntent. Whether the user is
     * signed in comes in from the caller as isAuthenticated.
     */
    fun createIntentForDeepLink(
        context: Context,
        deepLink: Uri,
        isAuthenticated: Boolean,
    ): TaskStackBuilder

    /**
     * Takes the same CameraOptions type as createIntentCameraActivity.
     */
    fun createIntentGalleryActivity(
        context: Context,
        options: CameraOptions,
    ): Intent

    /**
     * imageType is required here but nullable in createIntentImageGuidelineViewerActivity, which
     * takes GuidelinePhoto items instead of GuidelineSection items.
     */
    fun createIntentImageGuidelineActivity(
        context: Context,
        imageType: String,
        section: List<GuidelineSection>,
    ): Intent

    fun createIntentImageGuidelineViewerActivity(
        context: Context,
        imageType: String?,
        images: List<GuidelinePhoto>,
    ): Intent

    /**
     * reportType is required here, while index may be null.
     */
    fun createIntentImageViewerActivity(
        context: Context,
        imageType: String?,
        images: List<BasePhoto>,
        samples: Boolean,
        index: Int?,
        reportType: Int,
    ): Intent

    /**
     * Mixes widths: inspectionId is Int?, but dateCreated and actionDate are Long?, so values held
     * as Int need toLong() first.
     */
    fun createIntentInspectionActionFormActivity(
        context: Context,
        inspectionId: Int?,
        dateCreated: Long?,
        remark: String?,
        notes: String?,
        actionDate: Long?,
    ): Intent

    /**
     * currentIndex defaults to 0, so a call with only the Context is valid.
     */
    fun createIntentInspectionReportActivity(
        context: Context,
        currentIndex: Int = 0,
    ): Intent

    /**
     * This builder, the quantity list builder and the task builder below take the same non-null
     * InspectionReport.
     */
    fun createIntentInspectionReportQuantityFormActivity(
        context: Context,
        inspectionReport: InspectionReport,
    ): Intent

    fun createIntentInspectionReportQuantityListActivity(
        context: Context,
        inspectionReport: InspectionReport,
    ): Intent

    fun createIntentInspectionReportTaskActivity(
        context: Context,
        inspectionReport: InspectionReport,
    ): Intent

    /**
     * Takes the same non-null termType and termItem pair as the Mof, Periodic, ProgramReport and
     * Warning search builders.
     */
    fun createIntentInspectionSummarySearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem,
    ): Intent

    /**
     * Takes a BaseReport, as createIntentSubmitReportActivity does, rather than a Report;
     * imageMode may be null.
     */
    fun createIntentInstructionImageActivity(
        context: Context,
        report: BaseReport,
        imageMode: String?,
    ): Intent

    fun createIntentInstructionMapViewActivity(
        context: Context,
    ): Intent

    /**
     * Report is non-null here, as in the other builders that take a single Report.
     */
    fun createIntentInstructionTaskActivity(
        context: Context,
        report: Report,
    ): Intent

    /**
     * The only builder with no Context parameter, so an implementation cannot build this Intent
     * from a Context argument of this call, as Intent(Context, Class) would need.
     */
    fun createIntentLocationSettingActivity(): Intent

    /**
     * emailToken and deepLink are both optional Strings that default to null.
     */
    fun createIntentLoginActivity(
        context: Context,
        emailToken: String? = null,
        deepLink: String? = null,
    ): Intent

    fun createIntentMainActivity(
        context: Context,
    ): Intent

    /**
     * MapIntentParam is required, and it is the only argument besides the Context.
     */
    fun createIntentMapActivity(
        context: Context,
        data: MapIntentParam,
    ): Intent

    fun createIntentMaterialOrderActivity(
        context: Context,
    ): Intent

    /**
     * moId may be null; createTaskStackBuilderDetailMaterialOrderActivity takes the same id for a
     * back stack.
     */
    fun createIntentMaterialOrderDetailActivity(
        context: Context,
        moId: Int?,
    ): Intent

    /**
     * deepLink is a String? with no default here, unlike createIntentLoginActivity where it
     * defaults to null, so callers must pass it, even if only null.
     */
    fun createIntentMobileLoginActivity(
        context: Context,
        deepLink: String?,
    ): Intent

    fun createIntentMofSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem,
    ): Intent

    fun createIntentMofStatisticActivity(
        context: Context,
    ): Intent

    /**
     * reportMode is required and jkrType may be null.
     */
    fun createIntentMonthlyReportActivity(
        context: Context,
        reportMode: Int,
        jkrType: String?,
    ): Intent

    fun createIntentNotificationActivity(
        context: Context,
    ): Intent

    /**
     * Differs from createIntentNotificationSettingsActivity only by the Activity suffix. Both take
     * just a Context, and each implementation must provide both as separate members.
     */
    fun createIntentNotificationSettings(
        context: Context,
    ): Intent

    fun createIntentNotificationSettingsActivity(
        context: Context,
    ): Intent

    fun createIntentObjectDetectionActivity(
        context: Context,
        inspectionReport: InspectionReport,
    ): Intent

    /**
     * companyId is a non-null Int, unlike the nullable companyId of the company builders. pkg is
     * written as com.eldavel.entity.Package so it is not confused with java.lang.Package, which
     * Kotlin imports by default.
     */
    fun createIntentPackageFormActivity(
        context: Context,
        companyId: Int,
        pkg: com.eldavel.entity.Package?,
    ): Intent

    /**
     * periodicId is nullable here but a non-null Int in the contractor, images, task-view and
     * work-method builders.
     */
    fun createIntentPeriodicChangeHistoryActivity(
        context: Context,
        periodicId: Int?,
    ): Intent

    fun createIntentPeriodicContractorActivity(
        context: Context,
        periodicId: Int,
    ): Intent

    fun createIntentPeriodicImagesActivity(
        context: Context,
        periodicId: Int,
    ): Intent

    fun createIntentPeriodicMapViewActivity(
        context: Context,
    ): Intent

    fun createIntentPeriodicReportActivity(
        context: Context,
    ): Intent

    fun createIntentPeriodicSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem,
    ): Intent

    fun createIntentPeriodicTaskViewActivity(
        context: Context,
        periodicId: Int,
    ): Intent

    /**
     * periodicId is required, while categoryId may be null.
     */
    fun createIntentPeriodicWorkMethodActivity(
        context: Context,
        periodicId: Int,
        categoryId: Int?,
    ): Intent

    /**
     * activityMode may be null; createReport is required.
     */
    fun createIntentPermissionActivity(
        context: Context,
        activityMode: Int?,
        createReport: Int,
    ): Intent

    /**
     * photos and reportType are required and shareText may be null; the two Boolean flags are set
     * independently of each other.
     */
    fun createIntentPhotoOptionActivity(
        context: Context,
        photos: List<ReportPhotoWrapper>,
        shareText: String?,
        previewMode: Boolean,
        allowShareDownload: Boolean,
        reportType: Int,
    ): Intent

    fun createIntentProgramReportSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem,
    ): Intent

    fun createIntentProgramRouteFormActivity(
        context: Context,
        formState: CreateProgramState,
    ): Intent

    /**
     * authToken is nullable, and the return type is still a non-null Intent.
     */
    fun createIntentQRCodeConfirmationActivity(
        context: Context,
        authToken: String?,
    ): Intent

    fun createIntentQRCodeScannerActivity(
        context: Context
    ): Intent

    fun createIntentQuantityDetailActivity(
        context: Context,
        param: CreateQuantityParam,
    ): Intent

    fun createIntentQuantityHelperActivity(
        context: Context,
        helperType: Int,
    ): Intent

    /**
     * reportId may be null.
     */
    fun createIntentQuantityHistoryListActivity(
        context: Context,
        reportId: Int?,
    ): Intent

    fun createIntentRatingActivity(
        context: Context,
        ratingData: RatingActivity.RatingData,
    ): Intent

    /**
     * Takes the whole List<RelatedReport>; the type allows an empty list.
     */
    fun createIntentRelatedReportMapViewActivity(
        context: Context,
        reports: List<RelatedReport>,
    ): Intent

    /**
     * reportId may be null, while forms is a non-null List<FormWrapper>.
     */
    fun createIntentRemoteQuantityFormActivity(
        context: Context,
        reportId: Int?,
        forms: List<FormWrapper>,
    ): Intent

    /**
     * The ids may be null, and so may remoteQuantities.
     */
    fun createIntentRemoteQuantityListActivity(
        context: Context,
        categoryId: Int?,
        reportId: Int?,
        allowDelete: Boolean,
        remoteQuantities: List<RemoteQuantity>?,
    ): Intent

    fun createIntentRemoveAccountActivity(
        context: Context,
    ): Intent

    /**
     * Shares report, forEdit and data with createIntentReportToolsActivity; report and data may be
     * null in both.
     */
    fun createIntentReportDocketActivity(
        context: Context,
        report: Report?,
        forEdit: Boolean,
        data: EditMetaData?,
    ): Intent

    /**
     * imageType is an Int? here, while the image guideline builders take imageType as a String.
     */
    fun createIntentReportImageActivity(
        context: Context,
        report: Report,
        imageType: Int?,
    ): Intent

    fun createIntentReportNotesActivity(
        context: Context,
        report: Report,
    ): Intent

    /**
     * type is required and report may be null; createIntentReportQuantityListActivity also accepts
     * a null report.
     */
    fun createIntentReportQuantityFormActivity(
        context: Context,
        type: Type,
        report: Report?,
    ): Intent

    fun createIntentReportQuantityListActivity(
        context: Context,
        report: Report?,
    ): Intent

    fun createIntentReportTmpActivity(
        context: Context,
        report: Report,
    ): Intent

    /**
     * openReportDraft is required; createIntentReportTmpActivity takes the same Report without it.
     */
    fun createIntentReportTmpViewerActivity(
        context: Context,
        report: Report,
        openReportDraft: Boolean,
    ): Intent

    fun createIntentReportToolsActivity(
        context: Context,
        report: Report?,
        forEdit: Boolean,
        data: EditMetaData?,
    ): Intent

    fun createIntentReportViewActivity(
        context: Context,
        report: Report,
    ): Intent

    fun createIntentReportWarningActivity(
        context: Context,
        report: Report,
    ): Intent

    fun createIntentReportWorkerActivity(
        context: Context,
        report: Report,
    ): Intent

    fun createIntentReviewChecklistActivity(
        context: Context,
        reportAspect: ReportAspect,
    ): Intent

    /**
     * reportType is a non-null Int, the same type as in the image viewer and photo option
     * builders.
     */
    fun createIntentSearchMapActivity(
        context: Context,
        reportType: Int,
    ): Intent

    /**
     * queryParam is required, while searchType and termItem may be null. In the other search
     * builders termItem must be non-null.
     */
    fun createIntentSearchReportMapViewActivity(
        context: Context,
        searchMode: Int,
        searchType: String?,
        termItem: TermItem?,
        queryParam: DailyReportSearchParam,
    ): Intent

    fun createIntentSearchableCompanyActivity(
        context: Context,
        filterMode: Int,
    ): Intent

    /**
     * signature may be null.
     */
    fun createIntentSignatureActivity(
        context: Context,
        signature: String?,
    ): Intent

    /**
     * url and title are non-null Strings here, while createTaskStackBuilderWebActivity takes the
     * same pair as nullable.
     */
    fun createIntentSpecImageViewerActivity(
        context: Context,
        url: String,
        title: String,
    ): Intent

    fun createIntentSplashActivity(
        context: Context,
    ): Intent

    fun createIntentStatisticActivity(
        context: Context,
        categoryId: Int,
    ): Intent

    fun createIntentSubmitReportActivity(
        context: Context,
        report: BaseReport,
    ): Intent

    /**
     * reportId may be null; the Report argument may not.
     */
    fun createIntentSuccessSubmitInstructionActivity(
        context: Context,
        reportId: Int?,
        report: Report,
    ): Intent

    /**
     * reportId and reportType may both be null, whereas several other builders require reportType.
     */
    fun createIntentSuccessSubmitReportActivity(
        context: Context,
        reportId: Int?,
        reportType: Int?,
    ): Intent

    /**
     * Takes the same Report and Int? imageType pair as createIntentReportImageActivity.
     */
    fun createIntentTakePhotoTipsActivity(
        context: Context,
        report: Report,
        imageType: Int?,
    ): Intent

    fun createIntentToolboxActivity(
        context: Context,
    ): Intent

    /**
     * toolId and formActivity are both required; createIntentToolboxImageActivity takes toolId as
     * an Int? instead.
     */
    fun createIntentToolboxActivityActivity(
        context: Context,
        toolId: Int,
        formActivity: FormActivity,
    ): Intent

    fun createIntentToolboxDetailActivity(
        context: Context,
        toolboxId: Int?,
    ): Intent

    fun createIntentToolboxImageActivity(
        context: Context,
        toolId: Int?,
    ): Intent

    fun createIntentTurnOnGpsActivity(
        context: Context,
    ): Intent

    /**
     * companyId must be non-null, as for createIntentPackageFormActivity.
     */
    fun createIntentVehicleFormActivity(
        context: Context,
        companyId: Int,
    ): Intent

    fun createIntentWarningCheckListActivity(
        context: Context,
        report: Report,
    ): Intent

    fun createIntentWarningSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem,
    ): Intent

    /**
     * report and warningId may be null, but reportType may not.
     */
    fun createIntentWarningSiteImageActivity(
        context: Context,
        report: RemoteReport?,
        warningId: Int?,
        reportType: Int,
    ): Intent

    fun createIntentWarningSiteTaskActivity(
        context: Context,
        report: Report,
    ): Intent

    fun createIntentWarningStatisticActivity(
        context: Context,
        dataMode: Int,
    ): Intent

    /**
     * pageMode, report and news may be null. news and autoRefresh have defaults, includeHeader
     * does not.
     */
    fun createIntentWebActivity(
        context: Context,
        data: WebActivity.WebViewParam,
        pageMode: Int?,
        report: MonthlyReport?,
        news: News? = null,
        autoRefresh: Boolean = false,
        includeHeader: Boolean,
    ): Intent

    // === TaskStackBuilders ===
    fun createTaskStackBuilderAuthCodeViewerActivity(
        context: Context,
        viewMode: Int,
        phoneNumber: Long,
    ): TaskStackBuilder

    /**
     * A TaskStackBuilder holds an ordered list of Intents. Starting it or taking its PendingIntent
     * opens the last one, with the earlier ones beneath it for Back navigation.
     */
    fun createTaskStackBuilderDetailInspectionActivity(
        context: Context,
        inspectionId: Int?,
    ): TaskStackBuilder

    /**
     * viewMode is an Int? here, as in createIntentDetailInstructionActivity, but no
     * DetailInstruction is passed.
     */
    fun createTaskStackBuilderDetailInstructionActivity(
        context: Context,
        instructionId: Int?,
        viewMode: Int?,
    ): TaskStackBuilder

    fun createTaskStackBuilderDetailMaterialOrderActivity(
        context: Context,
        moId: Int?,
    ): TaskStackBuilder

    fun createTaskStackBuilderDetailPeriodicActivity(
        context: Context,
        periodicId: Int?,
    ): TaskStackBuilder

    /**
     * The stack is built from reportId and fromNotif.
     */
    fun createTaskStackBuilderDetailReportActivity(
        context: Context,
        reportId: Int?,
        fromNotif: Boolean,
    ): TaskStackBuilder

    /**
     * Like the report builder above, this one takes fromNotif as a required Boolean.
     */
    fun createTaskStackBuilderDetailWarningInboxActivity(
        context: Context,
        reportId: Int?,
        fromNotif: Boolean,
    ): TaskStackBuilder

    /**
     * Takes only reportId, with no fromNotif, unlike the warning inbox builder.
     */
    fun createTaskStackBuilderDetailWarningSiteActivity(
        context: Context,
        reportId: Int?,
    ): TaskStackBuilder

    /**
     * Takes a non-null InspectionReport rather than an id.
     */
    fun createTaskStackBuilderInspectionTaskActivity(
        context: Context,
        data: InspectionReport,
    ): TaskStackBuilder

    /**
     * Takes url and title directly rather than the WebActivity.WebViewParam that
     * createIntentWebActivity takes.
     */
    fun createTaskStackBuilderWebActivity(
        context: Context,
        title: String?,
        url: String?,
        pageMode: Int?,
        report: MonthlyReport?,
        includeHeader: Boolean,
    ): TaskStackBuilder
}
