/*
 * Builds the Intents, activity-result launchers and back-stack TaskStackBuilders that screens use
 * to move between activities, so callers pass typed values instead of choosing components and
 * extra keys themselves. Each createIntent method pairs an explicit activity class with
 * string-keyed extras. The target must read each extra back under the identical key and with the
 * matching type. The keys are repeated as literals in every method, so renaming one means changing
 * the reading side as well. The createTaskStackBuilder methods and createIntentForDeepLink chain
 * those intents in order, with MainActivity first whenever a stack is built for a signed-in user,
 * so Back from a detail screen passes through any intermediate screens to the main screen. The
 * class holds no fields, and each call returns a new object without starting anything itself.
 */
package com.eldavel.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.GalleryActivity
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
import com.eldavel.ui.AddressFormActivity
import com.eldavel.ui.AppUpdateActivity
import com.eldavel.ui.AuthCodeViewerActivity
import com.eldavel.ui.CompanyClaimActivity
import com.eldavel.ui.CompanyClaimListActivity
import com.eldavel.ui.CompanyListActivity
import com.eldavel.ui.CompanyViewActivity
import com.eldavel.ui.CreateCompanyActivity
import com.eldavel.ui.CreateExpertActivity
import com.eldavel.ui.CreateInspectionActivity
import com.eldavel.ui.CreateMaterialOrderActivity
import com.eldavel.ui.CreatePeriodicReportActivity
import com.eldavel.ui.CreateProgramActivity
import com.eldavel.ui.CreateQuantityActivity
import com.eldavel.ui.CreateReportActivity
import com.eldavel.ui.CreateReportTipsActivity
import com.eldavel.ui.CreateToolboxActivity
import com.eldavel.ui.CreateWarningSiteActivity
import com.eldavel.ui.DailyReportSearchActivity
import com.eldavel.ui.DetailInspectionActivity
import com.eldavel.ui.DetailInstructionActivity
import com.eldavel.ui.DetailPeriodicActivity
import com.eldavel.ui.DetailReportActivity
import com.eldavel.ui.DetailWarningInboxActivity
import com.eldavel.ui.DetailWarningSiteActivity
import com.eldavel.ui.DetectedObjectListViewActivity
import com.eldavel.ui.DetectedObjectMapViewActivity
import com.eldavel.ui.DetectedObjectViewerActivity
import com.eldavel.ui.EditDocketDetailActivity
import com.eldavel.ui.EmailLoginActivity
import com.eldavel.ui.ImageGuidelineActivity
import com.eldavel.ui.ImageGuidelineViewerActivity
import com.eldavel.ui.ImageViewerActivity
import com.eldavel.ui.InspectionActionFormActivity
import com.eldavel.ui.InspectionQuantityFormActivity
import com.eldavel.ui.InspectionReportActivity
import com.eldavel.ui.InspectionReportQuantityListActivity
import com.eldavel.ui.InspectionReportTaskActivity
import com.eldavel.ui.InspectionSummarySearchActivity
import com.eldavel.ui.InstructionImageActivity
import com.eldavel.ui.InstructionMapViewActivity
import com.eldavel.ui.InstructionTaskActivity
import com.eldavel.ui.LoginActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.MapActivity
import com.eldavel.ui.MaterialOrderActivity
import com.eldavel.ui.MaterialOrderDetailActivity
import com.eldavel.ui.MaterialOrderSearchActivity
import com.eldavel.ui.MobileLoginActivity
import com.eldavel.ui.MofStatisticActivity
import com.eldavel.ui.MonthlyReportActivity
import com.eldavel.ui.NotificationActivity
import com.eldavel.ui.NotificationSettingsActivity
import com.eldavel.ui.ObjectDetectionActivity
import com.eldavel.ui.PackageFormActivity
import com.eldavel.ui.PeriodicChangeHistoryActivity
import com.eldavel.ui.PeriodicContractorActivity
import com.eldavel.ui.PeriodicImagesActivity
import com.eldavel.ui.PeriodicMapViewActivity
import com.eldavel.ui.PeriodicReportActivity
import com.eldavel.ui.PeriodicSearchActivity
import com.eldavel.ui.PeriodicTaskViewActivity
import com.eldavel.ui.PeriodicWorkMethodActivity
import com.eldavel.ui.PermissionActivity
import com.eldavel.ui.PhotoOptionActivity
import com.eldavel.ui.ProgramReportSearchActivity
import com.eldavel.ui.ProgramRouteFormActivity
import com.eldavel.ui.QRCodeConfirmationActivity
import com.eldavel.ui.QRCodeScannerActivity
import com.eldavel.ui.QuantityDetailActivity
import com.eldavel.ui.QuantityHelperActivity
import com.eldavel.ui.QuantityHistoryListActivity
import com.eldavel.ui.RatingActivity
import com.eldavel.ui.RelatedReportMapViewActivity
import com.eldavel.ui.RemoteQuantityFormActivity
import com.eldavel.ui.RemoteQuantityListActivity
import com.eldavel.ui.RemoveAccountActivity
import com.eldavel.ui.ReportDocketActivity
import com.eldavel.ui.ReportImageActivity
import com.eldavel.ui.ReportNotesActivity
import com.eldavel.ui.ReportQuantityFormActivity
import com.eldavel.ui.ReportQuantityListActivity
import com.eldavel.ui.ReportToolsActivity
import com.eldavel.ui.ReportTpmActivity
import com.eldavel.ui.ReportTpmViewerActivity
import com.eldavel.ui.ReportViewActivity
import com.eldavel.ui.ReportWarningActivity
import com.eldavel.ui.ReportWorkerActivity
import com.eldavel.ui.ReviewChecklistActivity
import com.eldavel.ui.SearchMap2Activity
import com.eldavel.ui.SearchReportMapViewActivity
import com.eldavel.ui.SearchableCompanyActivity
import com.eldavel.ui.SignatureActivity
import com.eldavel.ui.SpecImageViewerActivity
import com.eldavel.ui.SplashActivity
import com.eldavel.ui.StatisticActivity
import com.eldavel.ui.SubmitReportActivity
import com.eldavel.ui.SuccessSubmitInstructionActivity
import com.eldavel.ui.SuccessSubmitReportActivity
import com.eldavel.ui.TakePhotoTipsActivity
import com.eldavel.ui.ToolboxActivity
import com.eldavel.ui.ToolboxActivityActivity
import com.eldavel.ui.ToolboxDetailActivity
import com.eldavel.ui.ToolboxImageActivity
import com.eldavel.ui.TurnOnGpsActivity
import com.eldavel.ui.VehicleFormActivity
import com.eldavel.ui.WarningCheckListActivity
import com.eldavel.ui.WarningSearchActivity
import com.eldavel.ui.WarningSiteImageActivity
import com.eldavel.ui.WarningSiteTaskActivity
import com.eldavel.ui.WarningStatisticActivity
import com.eldavel.ui.WebActivity
import com.eldavel.ui.state.CreateProgramState

/**
 * Implements IntentFactory with no fields, so one instance can be shared by any number of screens
 * without coordination.
 */
class IntentFactoryImpl : IntentFactory {

    /**
     * Registers a StartIntentSenderForResult contract on the given activity and relays each
     * ActivityResult to callback unchanged. AndroidX only allows registration before the activity
     * reaches STARTED; later calls throw IllegalStateException. Call it while the activity is
     * being created, for example from a property initializer or onCreate. The returned launcher
     * takes an IntentSenderRequest, which wraps a PendingIntent's sender, not a plain Intent.
     */
    override fun createActivitySenderResultLauncher(
        compatActivity: FragmentActivity,
        callback: (ActivityResult) -> Unit
    ): ActivityResultLauncher<IntentSenderRequest> {
        return compatActivity.registerForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
        ) { result: ActivityResult ->
            callback(result)
        }
    }

    /**
     * Uses the same registration rule as the sender launcher, but with StartActivityForResult. The
     * launcher therefore takes plain Intents, such as the ones built below, and hands resultCode
     * and data back through callback.
     */
    override fun createActivityResultLauncher(
        compatActivity: FragmentActivity,
        callback: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        return compatActivity.registerForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            callback(result)
        }
    }

    /**
     * param may be null. The key is then still written with a null value, so the target sees
     * extra-bank-account-param present and must handle null itself.
     */
    override fun createIntentAddBankAccountActivity(
        context: Context,
        param: AddBankAccountActivity.BankAccountParam?
    ): Intent {
        return Intent(context, AddBankAccountActivity::class.java).also {
            it.putExtra("extra-bank-account-param", param)
        }
    }

    /**
     * companyId is a non-null Int, so the primitive int overload of putExtra is chosen and
     * getIntExtra reads it back directly.
     */
    override fun createIntentAddressFormActivity(context: Context, companyId: Int): Intent {
        return Intent(context, AddressFormActivity::class.java).also {
            it.putExtra("extra-company-id", companyId)
        }
    }

    /**
     * Carries no extras; only the explicit component is set.
     */
    override fun createIntentAppUpdateActivity(context: Context): Intent {
        return Intent(context, AppUpdateActivity::class.java)
    }

    /**
     * Declared without override, so it is not an IntentFactory member and can only be reached
     * through an IntentFactoryImpl reference, as createTaskStackBuilderAuthCodeViewerActivity
     * does. phoneNumber is stored as a Long, so the reader must use getLongExtra. getIntExtra on
     * this key returns its default instead.
     */
    fun createIntentAuthCodeViewerActivity(context: Context, viewMode: Int, phoneNumber: Long): Intent {
        return Intent(context, AuthCodeViewerActivity::class.java).also {
            it.putExtra("extra-view-mode", viewMode)
            it.putExtra("extra-phone-number", phoneNumber)
        }
    }

    /**
     * The same CameraOptions object travels under extra-camera-param to GalleryActivity as well,
     * through createIntentGalleryActivity.
     */
    override fun createIntentCameraActivity(context: Context, cameraOptions: CameraOptions): Intent {
        return Intent(context, CameraActivity::class.java).also {
            it.putExtra("extra-camera-param", cameraOptions)
        }
    }

    /**
     * Carries the ReportList together with the filter categories. The ReportList goes under the
     * same key that createIntentCompanyClaimListActivity writes.
     */
    override fun createIntentCompanyClaimActivity(
        context: Context,
        reportList: ReportList,
        categories: List<FilterCategory>
    ): Intent {
        return Intent(context, CompanyClaimActivity::class.java).also {
            it.putExtra("extra-report-list", reportList)
            // The cast checks only the list class, not the element type. The caller must pass a
            // real java.util.ArrayList, because a list from listOf or a read-only wrapper fails
            // here with ClassCastException.
            it.putParcelableArrayListExtra("extra-category-list", categories as ArrayList<FilterCategory>)
        }
    }

    /**
     * Writes only the ReportList, under the same extra-report-list key that
     * createIntentCompanyClaimActivity uses.
     */
    override fun createIntentCompanyClaimListActivity(context: Context, reportList: ReportList): Intent {
        return Intent(context, CompanyClaimListActivity::class.java).also {
            it.putExtra("extra-report-list", reportList)
        }
    }

    /**
     * No extras; the target loads whatever it shows on its own.
     */
    override fun createIntentCompanyListActivity(context: Context): Intent {
        return Intent(context, CompanyListActivity::class.java)
    }

    /**
     * The id goes under extra-company, unlike the extra-company-id key used by the create,
     * address, package and vehicle screens. Being Int?, it cannot match the primitive int overload
     * and is stored through the Serializable overload. A null id is stored as a null entry.
     */
    override fun createIntentCompanyViewActivity(context: Context, companyId: Int?): Intent {
        return Intent(context, CompanyViewActivity::class.java).also {
            it.putExtra("extra-company", companyId)
        }
    }

    /**
     * A null companyId leaves the key present with a null value. getIntExtra on such a key returns
     * the supplied default rather than throwing.
     */
    override fun createIntentCreateCompanyActivity(context: Context, companyId: Int?): Intent {
        return Intent(context, CreateCompanyActivity::class.java).also {
            it.putExtra("extra-company-id", companyId)
        }
    }

    /**
     * Both extras are written even when null. The target sees both keys present and must handle a
     * null value for either one independently.
     */
    override fun createIntentCreateExpertActivity(
        context: Context,
        companyId: Int?,
        expert: Expert?,
    ): Intent {
        return Intent(context, CreateExpertActivity::class.java).also {
            it.putExtra("extra-expert", expert)
            it.putExtra("extra-company-id", companyId)
        }
    }

    /**
     * The two Boolean flags are always written, while the metadata and the draft may be null
     * entries. No combination is checked here, for example editMode set together with a null data;
     * the values are passed on exactly as given.
     */
    override fun createIntentCreateInspectionActivity(
        context: Context,
        editMode: Boolean,
        instantCreate: Boolean,
        data: EditInspectionMetaData?,
        draft: InspectionDraft?
    ): Intent {
        return Intent(context, CreateInspectionActivity::class.java).also {
            it.putExtra("extra-edit-mode", editMode)
            it.putExtra("extra-instant-create", instantCreate)
            it.putExtra("extra-edit-meta-data", data)
            it.putExtra("extra-draft", draft)
        }
    }

    /**
     * MOFormParam is nested in MaterialOrderActivity and travels as one object under
     * extra-form-param. The toolbox form parameter uses the same key, but for a different target.
     */
    override fun createIntentCreateMaterialOrderActivity(
        context: Context,
        formParam: MaterialOrderActivity.MOFormParam
    ): Intent {
        return Intent(context, CreateMaterialOrderActivity::class.java).also {
            it.putExtra("extra-form-param", formParam)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentCreatePeriodicReportActivity(context: Context): Intent {
        return Intent(context, CreatePeriodicReportActivity::class.java)
    }

    /**
     * extra-program-param also carries a ProgramParam in createIntentCreateReportActivity. The two
     * keys target different activities, so they never meet in one intent.
     */
    override fun createIntentCreateProgramActivity(
        context: Context,
        param: CreateProgramParam
    ): Intent {
        return Intent(context, CreateProgramActivity::class.java).also {
            it.putExtra("extra-program-param", param)
        }
    }

    /**
     * The CreateQuantityParam goes under extra-param, the same key and type that
     * createIntentQuantityDetailActivity uses.
     */
    override fun createIntentCreateQuantityActivity(
        context: Context,
        param: CreateQuantityParam
    ): Intent {
        return Intent(context, CreateQuantityActivity::class.java).also {
            it.putExtra("extra-param", param)
        }
    }

    /**
     * createReport is a primitive Int and is always present. menuMode is Int?, so it goes through
     * the Serializable overload and may be a null entry. param and data may also be null. Nothing
     * here checks that editMode and data agree.
     */
    override fun createIntentCreateReportActivity(
        context: Context,
        createReport: Int,
        param: ProgramParam?,
        editMode: Boolean,
        data: EditMetaData?,
        menuMode: Int?,
    ): Intent {
        return Intent(context, CreateReportActivity::class.java).also {
            it.putExtra("extra-create-report", createReport)
            it.putExtra("extra-program-param", param)
            it.putExtra("extra-edit-mode", editMode)
            it.putExtra("extra-edit-meta-data", data)
            it.putExtra("extra-edit-menu-mode", menuMode)
        }
    }

    /**
     * Passes the createReport code under extra-create-report, the same key used by
     * createIntentCreateReportActivity and createIntentPermissionActivity.
     */
    override fun createIntentCreateReportTipsActivity(context: Context, createReport: Int): Intent {
        return Intent(context, CreateReportTipsActivity::class.java).also {
            it.putExtra("extra-create-report", createReport)
        }
    }

    /**
     * ToolboxFormParam is nested in ToolboxActivity and goes under extra-form-param as a single
     * object.
     */
    override fun createIntentCreateToolboxActivity(
        context: Context,
        param: ToolboxActivity.ToolboxFormParam
    ): Intent {
        return Intent(context, CreateToolboxActivity::class.java).also {
            it.putExtra("extra-form-param", param)
        }
    }

    /**
     * Reuses the extra-edit-mode, extra-edit-meta-data and extra-edit-menu-mode keys from
     * createIntentCreateReportActivity and adds the instant-create flag. Unlike the report
     * builder, no createReport code is written.
     */
    override fun createIntentCreateWarningSiteActivity(
        context: Context,
        editMode: Boolean,
        data: EditMetaData?,
        menuMode: Int?,
        instantCreate: Boolean,
    ): Intent {
        return Intent(context, CreateWarningSiteActivity::class.java).also {
            it.putExtra("extra-edit-mode", editMode)
            it.putExtra("extra-edit-meta-data", data)
            it.putExtra("extra-edit-menu-mode", menuMode)
            it.putExtra("extra-instant-create", instantCreate)
        }
    }

    /**
     * termType and termItem are required, and tabSection may be a null entry. The search-term keys
     * match those written by the inspection summary, periodic, MOF and warning search builders.
     */
    override fun createIntentDailyReportSearchActivity(
        context: Context,
        reportMode: Int,
        termType: String,
        termItem: TermItem,
        tabSection: String?
    ): Intent {
        return Intent(context, DailyReportSearchActivity::class.java).also {
            it.putExtra("extra-report-mode", reportMode)
            it.putExtra("extra-search-term-type", termType)
            it.putExtra("extra-search-term-item", termItem)
            it.putExtra("extra-tab-section", tabSection)
        }
    }

    /**
     * Target of the inspection deep link and of createTaskStackBuilderDetailInspectionActivity.
     * inspectionId arrives null when the link's last segment does not parse as an Int.
     */
    override fun createIntentDetailInspectionActivity(context: Context, inspectionId: Int?): Intent {
        return Intent(context, DetailInspectionActivity::class.java).also {
            it.putExtra("extra-inspection-id", inspectionId)
        }
    }

    /**
     * The deep links pass only reportId and viewMode by name, so instruction takes the interface
     * default. Program links use viewMode 3 and instruction links use viewMode 1. All three extras
     * are written even when null.
     */
    override fun createIntentDetailInstructionActivity(
        context: Context,
        reportId: Int?,
        instruction: DetailInstruction?,
        viewMode: Int?,
    ): Intent {
        return Intent(context, DetailInstructionActivity::class.java).also {
            it.putExtra("extra-report-id", reportId)
            it.putExtra("extra-view-mode", viewMode)
            it.putExtra("extra-detail-instruction", instruction)
        }
    }

    /**
     * periodicId is Int? and goes through the Serializable overload. A null id is kept as a null
     * entry.
     */
    override fun createIntentDetailPeriodicActivity(context: Context, periodicId: Int?): Intent {
        return Intent(context, DetailPeriodicActivity::class.java).also {
            it.putExtra("extra-periodic-id", periodicId)
        }
    }

    /**
     * fromNotif is always written. The deep-link cases pass only the id and take the interface
     * default for fromNotif, whereas the two notification stacks below forward it explicitly.
     */
    override fun createIntentDetailReportActivity(
        context: Context,
        reportId: Int?,
        fromNotif: Boolean,
    ): Intent {
        return Intent(context, DetailReportActivity::class.java).also {
            it.putExtra("extra-report-id", reportId)
            it.putExtra("extra-from-notif", fromNotif)
        }
    }

    /**
     * Opened on its own by the warning_report link, and on top of DetailReportActivity by the
     * warning link and its matching task-stack builder.
     */
    override fun createIntentDetailWarningInboxActivity(context: Context, reportId: Int?): Intent {
        return Intent(context, DetailWarningInboxActivity::class.java).also {
            it.putExtra("extra-report-id", reportId)
        }
    }

    /**
     * Accepts either a full RemoteReport or just its id. The deep link and
     * createTaskStackBuilderDetailWarningSiteActivity pass only reportId by name, so report takes
     * the interface default.
     */
    override fun createIntentDetailWarningSiteActivity(
        context: Context,
        report: RemoteReport?,
        reportId: Int?,
    ): Intent {
        return Intent(context, DetailWarningSiteActivity::class.java).also {
            it.putExtra("extra-remote-report", report)
            it.putExtra("extra-report-id", reportId)
        }
    }

    /**
     * The list view and map view builders put the identical InspectionReport under the same
     * extra-inspection-report key.
     */
    override fun createIntentDetectedObjectListViewActivity(
        context: Context,
        report: InspectionReport,
    ): Intent {
        return Intent(context, DetectedObjectListViewActivity::class.java).also {
            it.putExtra("extra-inspection-report", report)
        }
    }

    /**
     * Same key and payload as the list view builder; only the target class differs.
     */
    override fun createIntentDetectedObjectMapViewActivity(
        context: Context,
        report: InspectionReport,
    ): Intent {
        return Intent(context, DetectedObjectMapViewActivity::class.java).also {
            it.putExtra("extra-inspection-report", report)
        }
    }

    /**
     * Sends the selected Photo together with the InspectionReport it belongs to, under two
     * separate keys.
     */
    override fun createIntentDetectedObjectViewerActivity(
        context: Context,
        inspectionReport: InspectionReport,
        photo: Photo
    ): Intent {
        return Intent(context, DetectedObjectViewerActivity::class.java).also {
            it.putExtra("extra-inspection-photo", photo)
            it.putExtra("extra-inspection-report", inspectionReport)
        }
    }

    /**
     * Only the edit metadata is passed, and it may be a null entry.
     */
    override fun createIntentEditDocketDetailActivity(context: Context, data: EditMetaData?): Intent {
        return Intent(context, EditDocketDetailActivity::class.java).also {
            it.putExtra("extra-edit-meta-data", data)
        }
    }

    /**
     * No extras; unlike LoginActivity and MobileLoginActivity, no deep link is forwarded here.
     */
    override fun createIntentEmailLoginActivity(context: Context): Intent {
        return Intent(context, EmailLoginActivity::class.java)
    }

    /**
     * Turns an incoming link into a back stack. For a signed-in user, the stack starts at
     * MainActivity and ends at the detail screen for the link's id, with an extra screen in
     * between for mof, periodic and inspection links. For a signed-out user, the stack holds only
     * LoginActivity with the full link string. For example, /app/periodic/17 signed in gives Main,
     * PeriodicReport, then DetailPeriodic(17). A path with fewer than two segments, or an unknown
     * second segment, gives Main alone whatever loggedIn is.
     */
    override fun createIntentForDeepLink(
        context: Context,
        uri: Uri,
        loggedIn: Boolean,
    ): TaskStackBuilder {
        // TaskStackBuilder keeps intents in the order they are added: the first becomes the bottom
        // of the back stack and the last is the screen shown. The builder is returned unstarted,
        // so the caller launches it, for example with startActivities or getPendingIntent.
        return TaskStackBuilder.create(context).also { builder ->
            // The second path segment names the target screen, the last one carries its id
            if (uri.pathSegments.size > 1) {
                // Ids are read with toIntOrNull() on the last segment. A non-numeric segment or one
                // outside the Int range gives a null id. With exactly two segments, such as
                // /app/report, the last segment is the screen name itself, so the id is null as
                // well.
                when (uri.pathSegments[1]) {
                    "warning_site" -> {
                        // Each named case below has the same two branches. Only the signed-in
                        // branch reads the id, and only it places MainActivity under the target.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(
                                createIntentDetailWarningSiteActivity(
                                    context,
                                    reportId = uri.lastPathSegment?.toIntOrNull()
                                )
                            )
                        } else {
                            // The whole link, scheme and host included, is handed to the login
                            // screen as a string instead of being dispatched. Nothing sits beneath
                            // LoginActivity in this stack.
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "toolbox" -> {
                        // A toolbox link whose last segment is not a number still opens
                        // ToolboxDetailActivity, just with a null extra-toolbox-id.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(
                                createIntentToolboxDetailActivity(
                                    context,
                                    uri.lastPathSegment?.toIntOrNull()
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "report" -> {
                        // Same two-screen stack as createTaskStackBuilderDetailReportActivity,
                        // except that fromNotif is left at the interface default instead of being
                        // passed.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(
                                createIntentDetailReportActivity(
                                    context,
                                    uri.lastPathSegment?.toIntOrNull()
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "warning_report" -> {
                        // Opens the warning inbox detail directly over Main. The warning case
                        // below also places the report detail under it.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(
                                createIntentDetailWarningInboxActivity(
                                    context,
                                    uri.lastPathSegment?.toIntOrNull()
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "program" -> {
                        // viewMode 3 is the only thing separating this case from instruction; both
                        // open DetailInstructionActivity with the link's id.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(
                                createIntentDetailInstructionActivity(
                                    context,
                                    reportId = uri.lastPathSegment?.toIntOrNull(),
                                    viewMode = 3,
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "mof" -> {
                        // Builds three entries, Main, MaterialOrderActivity and the detail,
                        // exactly as createTaskStackBuilderDetailMaterialOrderActivity does. Back
                        // from the detail therefore lands on MaterialOrderActivity.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(createIntentMaterialOrderActivity(context))
                            builder.addNextIntent(createIntentMaterialOrderDetailActivity(
                                context,
                                uri.lastPathSegment?.toIntOrNull(),
                            ))
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "instruction" -> {
                        // viewMode 1, with the same target and id handling as the program case.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(
                                createIntentDetailInstructionActivity(
                                    context,
                                    reportId = uri.lastPathSegment?.toIntOrNull(),
                                    viewMode = 1,
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "periodic" -> {
                        // Unlike createTaskStackBuilderDetailPeriodicActivity, which goes straight
                        // from Main to the detail, this stack puts PeriodicReportActivity in
                        // between. Back from a linked detail therefore lands there first.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(createIntentPeriodicReportActivity(context))
                            builder.addNextIntent(
                                createIntentDetailPeriodicActivity(
                                    context,
                                    uri.lastPathSegment?.toIntOrNull(),
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "warning" -> {
                        // The same parsed id feeds both DetailReportActivity and
                        // DetailWarningInboxActivity, with the inbox on top. For /app/warning/8,
                        // Back from the inbox shows the report detail for 8, then Main.
                        // createTaskStackBuilderDetailWarningInboxActivity builds the same three
                        // levels.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(
                                createIntentDetailReportActivity(
                                    context,
                                    uri.lastPathSegment?.toIntOrNull()
                                )
                            )
                            builder.addNextIntent(
                                createIntentDetailWarningInboxActivity(
                                    context,
                                    uri.lastPathSegment?.toIntOrNull()
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    "authorize" -> {
                        // There is no loggedIn check, so this link always opens LoginActivity
                        // alone. The last segment is passed raw as the email token, with no number
                        // conversion. With a two-segment path such as /app/authorize, the token is
                        // the string authorize itself.
                        builder.addNextIntent(
                            createIntentLoginActivity(
                                context,
                                emailToken = uri.lastPathSegment
                            )
                        )
                    }
                    "inspection" -> {
                        // Calls createIntentInspectionReportActivity with only a context, so its
                        // currentIndex comes from the interface default. The resulting stack
                        // matches createTaskStackBuilderDetailInspectionActivity.
                        if (loggedIn) {
                            builder.addNextIntent(createIntentMainActivity(context))
                            builder.addNextIntent(createIntentInspectionReportActivity(context))
                            builder.addNextIntent(
                                createIntentDetailInspectionActivity(
                                    context,
                                    uri.lastPathSegment?.toIntOrNull()
                                )
                            )
                        } else {
                            builder.addNextIntent(
                                createIntentLoginActivity(
                                    context,
                                    deepLink = uri.toString()
                                )
                            )
                        }
                    }
                    else -> builder.addNextIntent(createIntentMainActivity(context))
                }
            } else {
                // Reached for a path with zero or one segment, such as /app. Here, as in the
                // unknown-segment case, loggedIn is ignored, so a signed-out user also gets
                // MainActivity.
                builder.addNextIntent(createIntentMainActivity(context))
            }
        }
    }

    /**
     * Two levels, Main under DetailReport, with fromNotif forwarded to the detail. It is returned
     * unstarted, like the deep-link builder.
     */
    override fun createTaskStackBuilderDetailReportActivity(
        context: Context,
        reportId: Int?,
        fromNotif: Boolean,
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(createIntentDetailReportActivity(context, reportId, fromNotif))
        }
    }

    /**
     * Builds three levels from one reportId: Main, DetailReport with fromNotif, and the warning
     * inbox detail on top. fromNotif reaches only the middle screen, because the inbox intent has
     * no such extra.
     */
    override fun createTaskStackBuilderDetailWarningInboxActivity(
        context: Context,
        reportId: Int?,
        fromNotif: Boolean,
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(createIntentDetailReportActivity(context, reportId, fromNotif))
            builder.addNextIntent(createIntentDetailWarningInboxActivity(context, reportId))
        }
    }

    /**
     * Same key and CameraOptions payload as createIntentCameraActivity; only the target activity
     * differs.
     */
    override fun createIntentGalleryActivity(context: Context, cameraOptions: CameraOptions): Intent {
        return Intent(context, GalleryActivity::class.java).also {
            it.putExtra("extra-camera-param", cameraOptions)
        }
    }

    /**
     * Main, then InspectionReportActivity at its interface-default index, then the detail. Back
     * from the detail returns to the inspection screen before Main.
     */
    override fun createTaskStackBuilderDetailInspectionActivity(
        context: Context,
        inspectionId: Int?
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(createIntentInspectionReportActivity(context))
            builder.addNextIntent(createIntentDetailInspectionActivity(context, inspectionId))
        }
    }

    /**
     * Three levels ending at the detail for materialOrderId, which may be null and is then stored
     * as a null entry.
     */
    override fun createTaskStackBuilderDetailMaterialOrderActivity(
        context: Context,
        materialOrderId: Int?
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(createIntentMaterialOrderActivity(context))
            builder.addNextIntent(
                createIntentMaterialOrderDetailActivity(
                context,
                materialOrderId,
            ))
        }
    }

    /**
     * Two levels only, unlike the periodic deep link, which also inserts PeriodicReportActivity.
     */
    override fun createTaskStackBuilderDetailPeriodicActivity(
        context: Context,
        periodicId: Int?
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(
                createIntentDetailPeriodicActivity(
                    context,
                    periodicId,
                ))
        }
    }

    /**
     * Passes reportId by name and leaves the RemoteReport at its interface default, matching the
     * warning_site deep link.
     */
    override fun createTaskStackBuilderDetailWarningSiteActivity(
        context: Context,
        reportId: Int?
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(createIntentDetailWarningSiteActivity(context, reportId = reportId))
        }
    }

    /**
     * viewMode is forwarded as given and may be null. A null is stored as a null entry, not as the
     * 1 or 3 that the deep links use.
     */
    override fun createTaskStackBuilderDetailInstructionActivity(
        context: Context,
        reportId: Int?,
        viewMode: Int?,
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(
                createIntentDetailInstructionActivity(
                context,
                reportId = reportId,
                viewMode = viewMode,
            ))
        }
    }

    /**
     * imageType is a required String here, and the section list must be a real java.util.ArrayList
     * for the cast below to succeed.
     */
    override fun createIntentImageGuidelineActivity(
        context: Context,
        imageType: String,
        guidelineSection: List<GuidelineSection>
    ): Intent {
        return Intent(context, ImageGuidelineActivity::class.java).also {
            it.putExtra("extra-image-type", imageType)
            it.putParcelableArrayListExtra("extra-guideline-section", guidelineSection as ArrayList<GuidelineSection>)
        }
    }

    /**
     * Unlike the guideline builder above, imageType may be null here. The photo list is under the
     * same ArrayList precondition.
     */
    override fun createIntentImageGuidelineViewerActivity(
        context: Context,
        imageType: String?,
        guidelinePhotos: List<GuidelinePhoto>
    ): Intent {
        return Intent(context, ImageGuidelineViewerActivity::class.java).also {
            it.putExtra("extra-image-type", imageType)
            it.putParcelableArrayListExtra("extra-guideline-image", guidelinePhotos as ArrayList<GuidelinePhoto>)
        }
    }

    /**
     * index is Int? and may be a null entry, while samples and reportType are always written. The
     * whole photo list is written into the extras, and the system caps the size of extras sent
     * when starting an activity, so very long lists can make the start fail.
     */
    override fun createIntentImageViewerActivity(
        context: Context,
        imageType: String?,
        photos: List<BasePhoto>,
        samples: Boolean,
        index: Int?,
        reportType: Int,
    ): Intent {
        return Intent(context, ImageViewerActivity::class.java).also {
            it.putExtra("extra-image-type", imageType)
            it.putExtra("extra-image-samples", samples)
            it.putExtra("extra-image-index", index)
            it.putExtra("extra-report-type", reportType)
            it.putParcelableArrayListExtra("extra-image-urls", photos as ArrayList<BasePhoto>)
        }
    }

    /**
     * Every extra here is nullable. dateCreated and actionDate are Long? values stored through the
     * Serializable overload. getLongExtra returns its default for a stored null, so to that call a
     * null date and a default-valued date look the same.
     */
    override fun createIntentInspectionActionFormActivity(
        context: Context,
        inspectionId: Int?,
        dateCreated: Long?,
        remark: String?,
        notes: String?,
        actionDate: Long?,
    ): Intent {
        return Intent(context, InspectionActionFormActivity::class.java).also {
            it.putExtra("extra-inspection-id", inspectionId)
            it.putExtra("extra-inspection-date-created", dateCreated)
            it.putExtra("extra-remark", remark)
            it.putExtra("extra-notes", notes)
            it.putExtra("extra-action-date", actionDate)
        }
    }

    /**
     * currentIndex is a primitive Int and is always present. The stack builders call this with
     * only a context and so take the default declared on the interface.
     */
    override fun createIntentInspectionReportActivity(context: Context, currentIndex: Int): Intent {
        return Intent(context, InspectionReportActivity::class.java).also {
            it.putExtra("extra-current-index", currentIndex)
        }
    }

    /**
     * The report goes under extra-report here and in the quantity list builder, but under
     * extra-inspection-report for the task, object-detection and detected-object screens.
     */
    override fun createIntentInspectionReportQuantityFormActivity(
        context: Context,
        report: InspectionReport
    ): Intent {
        return Intent(context, InspectionQuantityFormActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Same extra-report key and InspectionReport payload as the quantity form builder.
     */
    override fun createIntentInspectionReportQuantityListActivity(
        context: Context,
        report: InspectionReport
    ): Intent {
        return Intent(context, InspectionReportQuantityListActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Used both directly and as the top of createTaskStackBuilderInspectionTaskActivity.
     */
    override fun createIntentInspectionReportTaskActivity(
        context: Context,
        report: InspectionReport
    ): Intent {
        return Intent(context, InspectionReportTaskActivity::class.java).also {
            it.putExtra("extra-inspection-report", report)
        }
    }

    /**
     * Both search-term values are required and use the shared search-term keys.
     */
    override fun createIntentInspectionSummarySearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem
    ): Intent {
        return Intent(context, InspectionSummarySearchActivity::class.java).also {
            it.putExtra("extra-search-term-type", termType)
            it.putExtra("extra-search-term-item", termItem)
        }
    }

    /**
     * Takes the BaseReport supertype rather than Report, plus an optional image mode that may be a
     * null entry.
     */
    override fun createIntentInstructionImageActivity(
        context: Context,
        report: BaseReport,
        imageMode: String?
    ): Intent {
        return Intent(context, InstructionImageActivity::class.java).also {
            it.putExtra("extra-report", report)
            it.putExtra("extra-image-mode", imageMode)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentInstructionMapViewActivity(context: Context): Intent {
        return Intent(context, InstructionMapViewActivity::class.java)
    }

    /**
     * Passes the Report under extra-report.
     */
    override fun createIntentInstructionTaskActivity(context: Context, report: Report): Intent {
        return Intent(context, InstructionTaskActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Builds an implicit intent for the system location settings screen. It needs no Context
     * because it names an action, not a component.
     */
    override fun createIntentLocationSettingActivity(): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * Both extras are optional and written even when null. Deep links fill only one of them:
     * authorize links set emailToken, and the other link types set deepLink.
     */
    override fun createIntentLoginActivity(
        context: Context,
        emailToken: String?,
        deepLink: String?
    ): Intent {
        return Intent(context, LoginActivity::class.java).also {
            it.putExtra("extra-email-token", emailToken)
            it.putExtra("extra-deep-link", deepLink)
        }
    }

    /**
     * Bottom entry of every stack this class builds for a signed-in user, and the whole stack for
     * short or unknown deep links.
     */
    override fun createIntentMainActivity(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    /**
     * MapIntentParam travels as one object under extra-map-intent-param.
     */
    override fun createIntentMapActivity(context: Context, mapIntentParam: MapIntentParam): Intent {
        return Intent(context, MapActivity::class.java).also {
            it.putExtra("extra-map-intent-param", mapIntentParam)
        }
    }

    /**
     * Middle entry of the material-order stacks, with no extras.
     */
    override fun createIntentMaterialOrderActivity(context: Context): Intent {
        return Intent(context, MaterialOrderActivity::class.java)
    }

    /**
     * materialOrderId may be null, which happens for an mof link whose last segment is not a
     * number.
     */
    override fun createIntentMaterialOrderDetailActivity(
        context: Context,
        materialOrderId: Int?
    ): Intent {
        return Intent(context, MaterialOrderDetailActivity::class.java).also {
            it.putExtra("extra-material-order-id", materialOrderId)
        }
    }

    /**
     * Forwards the deep link under extra-deep-link, the same key LoginActivity receives it under.
     */
    override fun createIntentMobileLoginActivity(context: Context, deepLink: String?): Intent {
        return Intent(context, MobileLoginActivity::class.java).also {
            it.putExtra("extra-deep-link", deepLink)
        }
    }

    /**
     * Writes the same two search-term keys as the other search builders; the order of the puts
     * does not matter to the reader.
     */
    override fun createIntentMofSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem
    ): Intent {
        return Intent(context, MaterialOrderSearchActivity::class.java).also {
            it.putExtra("extra-search-term-item", termItem)
            it.putExtra("extra-search-term-type", termType)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentMofStatisticActivity(context: Context): Intent {
        return Intent(context, MofStatisticActivity::class.java)
    }

    /**
     * reportMode is always written, while jkrType may be a null entry.
     */
    override fun createIntentMonthlyReportActivity(
        context: Context,
        reportMode: Int,
        jkrType: String?
    ): Intent {
        return Intent(context, MonthlyReportActivity::class.java).also {
            it.putExtra("extra-report-mode", reportMode)
            it.putExtra("extra-report-jkr-type", jkrType)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentNotificationActivity(context: Context): Intent {
        return Intent(context, NotificationActivity::class.java)
    }

    /**
     * Builds an implicit intent, with no component, for the system's per-app notification page.
     * From API 26 (O), the package goes under the platform's app-package extra. Earlier versions
     * receive the package name and the app's uid under app_package and app_uid. The action string
     * is the same on both paths.
     */
    override fun createIntentNotificationSettings(context: Context): Intent {
        return Intent().also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Open notification settings page
                it.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                // This literal key has the same value as Settings.EXTRA_APP_PACKAGE, and the
                // action above equals Settings.ACTION_APP_NOTIFICATION_SETTINGS.
                it.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            } else {
                it.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                it.putExtra("app_package", context.packageName)
                it.putExtra("app_uid", context.applicationInfo.uid)
            }
        }
    }

    /**
     * Opens the app's own notification settings screen, unlike createIntentNotificationSettings,
     * which targets the system page.
     */
    override fun createIntentNotificationSettingsActivity(context: Context): Intent {
        return Intent(context, NotificationSettingsActivity::class.java)
    }

    /**
     * Uses the extra-inspection-report key, like the detected-object builders.
     */
    override fun createIntentObjectDetectionActivity(
        context: Context,
        report: InspectionReport
    ): Intent {
        return Intent(context, ObjectDetectionActivity::class.java).also {
            it.putExtra("extra-inspection-report", report)
        }
    }

    /**
     * The fully qualified type picks the app's Package entity over java.lang.Package, which Kotlin
     * imports by default. pkg may be null, and companyId is always written.
     */
    override fun createIntentPackageFormActivity(
        context: Context,
        companyId: Int,
        pkg: com.eldavel.entity.Package?
    ): Intent {
        return Intent(context, PackageFormActivity::class.java).also {
            it.putExtra("extra-company-id", companyId)
            it.putExtra("extra-package", pkg)
        }
    }

    /**
     * periodicId is nullable here, while the contractor, images, task and work-method builders
     * require a non-null Int.
     */
    override fun createIntentPeriodicChangeHistoryActivity(
        context: Context,
        periodicId: Int?,
    ): Intent {
        return Intent(context, PeriodicChangeHistoryActivity::class.java).also {
            it.putExtra("extra-periodic-id", periodicId)
        }
    }

    /**
     * The non-null periodicId uses the primitive int overload.
     */
    override fun createIntentPeriodicContractorActivity(context: Context, periodicId: Int): Intent {
        return Intent(context, PeriodicContractorActivity::class.java).also {
            it.putExtra("extra-periodic-id", periodicId)
        }
    }

    /**
     * Same key and primitive type as the contractor builder.
     */
    override fun createIntentPeriodicImagesActivity(context: Context, periodicId: Int): Intent {
        return Intent(context, PeriodicImagesActivity::class.java).also {
            it.putExtra("extra-periodic-id", periodicId)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentPeriodicMapViewActivity(context: Context): Intent {
        return Intent(context, PeriodicMapViewActivity::class.java)
    }

    /**
     * Middle entry of the periodic deep-link stack, with no extras.
     */
    override fun createIntentPeriodicReportActivity(context: Context): Intent {
        return Intent(context, PeriodicReportActivity::class.java)
    }

    /**
     * Both search-term values are required and use the shared search-term keys.
     */
    override fun createIntentPeriodicSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem,
    ): Intent {
        return Intent(context, PeriodicSearchActivity::class.java).also {
            it.putExtra("extra-search-term-type", termType)
            it.putExtra("extra-search-term-item", termItem)
        }
    }

    /**
     * Same extra-periodic-id key and primitive Int as the other periodic builders.
     */
    override fun createIntentPeriodicTaskViewActivity(context: Context, periodicId: Int): Intent {
        return Intent(context, PeriodicTaskViewActivity::class.java).also {
            it.putExtra("extra-periodic-id", periodicId)
        }
    }

    /**
     * periodicId is always written, while categoryId may be a null entry.
     */
    override fun createIntentPeriodicWorkMethodActivity(
        context: Context,
        periodicId: Int,
        categoryId: Int?,
    ): Intent {
        return Intent(context, PeriodicWorkMethodActivity::class.java).also {
            it.putExtra("extra-periodic-id", periodicId)
            it.putExtra("extra-category-id", categoryId)
        }
    }

    /**
     * activityMode may be a null entry. createReport is always written, under the key the
     * create-report screens also use.
     */
    override fun createIntentPermissionActivity(
        context: Context,
        activityMode: Int?,
        createReport: Int,
    ): Intent {
        return Intent(context, PermissionActivity::class.java).also {
            it.putExtra("extra-activity-mode", activityMode)
            it.putExtra("extra-create-report", createReport)
        }
    }

    /**
     * The photo list must be a real java.util.ArrayList for the cast to succeed. shareText may be
     * null, and the three remaining flags and reportType are always written.
     */
    override fun createIntentPhotoOptionActivity(
        context: Context, remotePhoto: List<ReportPhotoWrapper>,
        shareText: String?,
        previewMode: Boolean,
        allowShareDownload: Boolean,
        reportType: Int,
    ): Intent {
        return Intent(context, PhotoOptionActivity::class.java).also {
            it.putParcelableArrayListExtra("extra-remote-image", remotePhoto as ArrayList<ReportPhotoWrapper>)
            it.putExtra("extra-share-text", shareText)
            it.putExtra("extra-preview-mode", previewMode)
            it.putExtra("extra-allow-share-download", allowShareDownload)
            it.putExtra("extra-report-type", reportType)
        }
    }

    /**
     * The term item goes under extra-term-item here, not extra-search-term-item as in the other
     * search builders, so this target must read that exact key.
     */
    override fun createIntentProgramReportSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem
    ): Intent {
        return Intent(context, ProgramReportSearchActivity::class.java).also {
            it.putExtra("extra-search-term-type", termType)
            it.putExtra("extra-term-item", termItem)
        }
    }

    /**
     * CreateProgramState comes from the ui.state package and travels whole. Like every object
     * passed to putExtra, it must be Parcelable or Serializable for an overload to accept it.
     */
    override fun createIntentProgramRouteFormActivity(
        context: Context,
        formState: CreateProgramState
    ): Intent {
        return Intent(context, ProgramRouteFormActivity::class.java).also {
            it.putExtra("extra-create-program-state", formState)
        }
    }

    /**
     * authToken may be a null entry.
     */
    override fun createIntentQRCodeConfirmationActivity(
        context: Context,
        authToken: String?
    ): Intent {
        return Intent(context, QRCodeConfirmationActivity::class.java).also {
            it.putExtra("extra-auth-token", authToken)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentQRCodeScannerActivity(context: Context): Intent {
        return Intent(context, QRCodeScannerActivity::class.java)
    }

    /**
     * Same extra-param key and CreateQuantityParam type as createIntentCreateQuantityActivity.
     */
    override fun createIntentQuantityDetailActivity(
        context: Context,
        param: CreateQuantityParam
    ): Intent {
        return Intent(context, QuantityDetailActivity::class.java).also {
            it.putExtra("extra-param", param)
        }
    }

    /**
     * helperType is a primitive Int and is always present.
     */
    override fun createIntentQuantityHelperActivity(context: Context, helperType: Int): Intent {
        return Intent(context, QuantityHelperActivity::class.java).also {
            it.putExtra("extra-helper-type", helperType)
        }
    }

    /**
     * reportId may be a null entry.
     */
    override fun createIntentQuantityHistoryListActivity(context: Context, reportId: Int?): Intent {
        return Intent(context, QuantityHistoryListActivity::class.java).also {
            it.putExtra("extra-report-id", reportId)
        }
    }

    /**
     * RatingData is nested in RatingActivity and travels as one object.
     */
    override fun createIntentRatingActivity(context: Context, ratingData: RatingActivity.RatingData): Intent {
        return Intent(context, RatingActivity::class.java).also {
            it.putExtra("extra-rating-data", ratingData)
        }
    }

    /**
     * The related-report list must be a real java.util.ArrayList for the cast to succeed.
     */
    override fun createIntentRelatedReportMapViewActivity(
        context: Context,
        list: List<RelatedReport>
    ): Intent {
        return Intent(context, RelatedReportMapViewActivity::class.java).also {
            it.putParcelableArrayListExtra("extra-list-related-report", list as ArrayList<RelatedReport>)
        }
    }

    /**
     * reportId may be null, while the form list is required and under the same ArrayList
     * precondition.
     */
    override fun createIntentRemoteQuantityFormActivity(
        context: Context,
        reportId: Int?,
        list: List<FormWrapper>
    ): Intent {
        return Intent(context, RemoteQuantityFormActivity::class.java).also {
            it.putExtra("extra-report-id", reportId)
            it.putParcelableArrayListExtra("extra-form-wrapper", list as ArrayList<FormWrapper>)
        }
    }

    /**
     * Any mix of these may be null except allowDelete, which is always written.
     */
    override fun createIntentRemoteQuantityListActivity(
        context: Context,
        categoryId: Int?,
        reportId: Int?,
        allowDelete: Boolean,
        remoteQuantities: List<RemoteQuantity>?
    ): Intent {
        return Intent(context, RemoteQuantityListActivity::class.java).also {
            // The nullable cast lets a null list through as a null extra, but a non-null list must
            // still be a java.util.ArrayList.
            it.putParcelableArrayListExtra("extra-remote-quantity", remoteQuantities as ArrayList<RemoteQuantity>?)
            it.putExtra("extra-category-id", categoryId)
            it.putExtra("extra-report-id", reportId)
            it.putExtra("extra-allow-delete", allowDelete)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentRemoveAccountActivity(context: Context): Intent {
        return Intent(context, RemoveAccountActivity::class.java)
    }

    /**
     * Uses the same report, edit-mode and metadata keys as createIntentReportToolsActivity; report
     * and data may be null.
     */
    override fun createIntentReportDocketActivity(
        context: Context,
        report: Report?,
        editMode: Boolean,
        data: EditMetaData?,
    ): Intent {
        return Intent(context, ReportDocketActivity::class.java).also {
            it.putExtra("extra-report", report)
            it.putExtra("extra-edit-mode", editMode)
            it.putExtra("extra-edit-meta-data", data)
        }
    }

    /**
     * extra-image-type holds an Int? here and in the take-photo tips builder, but a String in the
     * guideline and image viewer builders. Each target must read it with the type its own builder
     * writes.
     */
    override fun createIntentReportImageActivity(
        context: Context,
        report: Report,
        imageType: Int?
    ): Intent {
        return Intent(context, ReportImageActivity::class.java).also {
            it.putExtra("extra-report", report)
            it.putExtra("extra-image-type", imageType)
        }
    }

    /**
     * Passes the Report under extra-report.
     */
    override fun createIntentReportNotesActivity(context: Context, report: Report): Intent {
        return Intent(context, ReportNotesActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * The quantity Type is required, while the report may be a null entry.
     */
    override fun createIntentReportQuantityFormActivity(
        context: Context,
        type: Type,
        report: Report?
    ): Intent {
        return Intent(context, ReportQuantityFormActivity::class.java).also {
            it.putExtra("extra-quantity-type", type)
            it.putExtra("extra-report", report)
        }
    }

    /**
     * report may be a null entry.
     */
    override fun createIntentReportQuantityListActivity(context: Context, report: Report?): Intent {
        return Intent(context, ReportQuantityListActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Launches ReportTpmActivity with the report under extra-report.
     */
    override fun createIntentReportTmpActivity(context: Context, report: Report): Intent {
        return Intent(context, ReportTpmActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * openReportDraft is always written beside the report.
     */
    override fun createIntentReportTmpViewerActivity(
        context: Context,
        report: Report,
        openReportDraft: Boolean
    ): Intent {
        return Intent(context, ReportTpmViewerActivity::class.java).also {
            it.putExtra("extra-report", report)
            it.putExtra("extra-open-report-draft", openReportDraft)
        }
    }

    /**
     * Same three keys as the docket builder; only the target class differs.
     */
    override fun createIntentReportToolsActivity(
        context: Context,
        report: Report?,
        editMode: Boolean,
        data: EditMetaData?,
    ): Intent {
        return Intent(context, ReportToolsActivity::class.java).also {
            it.putExtra("extra-edit-mode", editMode)
            it.putExtra("extra-report", report)
            it.putExtra("extra-edit-meta-data", data)
        }
    }

    /**
     * Passes the Report under extra-report.
     */
    override fun createIntentReportViewActivity(context: Context, report: Report): Intent {
        return Intent(context, ReportViewActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Passes the Report under extra-report.
     */
    override fun createIntentReportWarningActivity(context: Context, report: Report): Intent {
        return Intent(context, ReportWarningActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Passes the Report under extra-report.
     */
    override fun createIntentReportWorkerActivity(context: Context, report: Report): Intent {
        return Intent(context, ReportWorkerActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * ReportAspect is the only extra.
     */
    override fun createIntentReviewChecklistActivity(
        context: Context,
        reportAspect: ReportAspect
    ): Intent {
        return Intent(context, ReviewChecklistActivity::class.java).also {
            it.putExtra("extra-report-aspect", reportAspect)
        }
    }

    /**
     * Launches SearchMap2Activity, writing reportType under the extra-report-type key that other
     * builders also use.
     */
    override fun createIntentSearchMapActivity(context: Context, reportType: Int): Intent {
        return Intent(context, SearchMap2Activity::class.java).also {
            it.putExtra("extra-report-type", reportType)
        }
    }

    /**
     * searchType goes under extra-search-type, not extra-search-term-type as in the search
     * builders. termItem may be null, while queryParam is required.
     */
    override fun createIntentSearchReportMapViewActivity(
        context: Context,
        searchMode: Int,
        searchType: String?,
        termItem: TermItem?,
        queryParam: DailyReportSearchParam
    ): Intent {
        return Intent(context, SearchReportMapViewActivity::class.java).also {
            it.putExtra("extra-search-mode", searchMode)
            it.putExtra("extra-search-term-item", termItem)
            it.putExtra("extra-search-type", searchType)
            it.putExtra("extra-query-param", queryParam)
        }
    }

    /**
     * filterMode is a primitive Int and is always present.
     */
    override fun createIntentSearchableCompanyActivity(context: Context, filterMode: Int): Intent {
        return Intent(context, SearchableCompanyActivity::class.java).also {
            it.putExtra("extra-filter-mode", filterMode)
        }
    }

    /**
     * Two levels, Main under the auth code viewer. This is the only place in this class that calls
     * createIntentAuthCodeViewerActivity.
     */
    override fun createTaskStackBuilderAuthCodeViewerActivity(
        context: Context,
        viewMode: Int,
        phoneNumber: Long,
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(
                createIntentAuthCodeViewerActivity(
                    context,
                    viewMode,
                    phoneNumber,
                ))
        }
    }

    /**
     * signature may be a null entry.
     */
    override fun createIntentSignatureActivity(context: Context, signature: String?): Intent {
        return Intent(context, SignatureActivity::class.java).also {
            it.putExtra("extra-signature", signature)
        }
    }

    /**
     * url and title are required Strings.
     */
    override fun createIntentSpecImageViewerActivity(
        context: Context,
        url: String,
        title: String,
    ): Intent {
        return Intent(context, SpecImageViewerActivity::class.java).also {
            it.putExtra("extra-image-url", url)
            it.putExtra("extra-image-title", title)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentSplashActivity(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }

    /**
     * categoryId is a primitive Int and is always present.
     */
    override fun createIntentStatisticActivity(context: Context, categoryId: Int): Intent {
        return Intent(context, StatisticActivity::class.java).also {
            it.putExtra("extra-category-id", categoryId)
        }
    }

    /**
     * Takes the BaseReport supertype, so any report subtype can be submitted through this one
     * builder.
     */
    override fun createIntentSubmitReportActivity(context: Context, report: BaseReport): Intent {
        return Intent(context, SubmitReportActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Writes both the full Report and a separately passed id that may be null; nothing checks that
     * they match.
     */
    override fun createIntentSuccessSubmitInstructionActivity(
        context: Context,
        reportId: Int?,
        report: Report
    ): Intent {
        return Intent(context, SuccessSubmitInstructionActivity::class.java).also {
            it.putExtra("extra-report", report)
            it.putExtra("extra-report-id", reportId)
        }
    }

    /**
     * Both values may be null entries.
     */
    override fun createIntentSuccessSubmitReportActivity(
        context: Context,
        reportId: Int?,
        reportType: Int?
    ): Intent {
        return Intent(context, SuccessSubmitReportActivity::class.java).also {
            it.putExtra("extra-report-id", reportId)
            it.putExtra("extra-report-type", reportType)
        }
    }

    /**
     * Same report and image-type keys as createIntentReportImageActivity, with imageType again an
     * Int?.
     */
    override fun createIntentTakePhotoTipsActivity(
        context: Context,
        report: Report,
        imageType: Int?
    ): Intent {
        return Intent(context, TakePhotoTipsActivity::class.java).also {
            it.putExtra("extra-report", report)
            it.putExtra("extra-image-type", imageType)
        }
    }

    /**
     * No extras are attached.
     */
    override fun createIntentToolboxActivity(context: Context): Intent {
        return Intent(context, ToolboxActivity::class.java)
    }

    /**
     * toolId is a primitive Int here but nullable in createIntentToolboxImageActivity, though both
     * use the extra-tool-id key.
     */
    override fun createIntentToolboxActivityActivity(
        context: Context,
        toolId: Int,
        formActivity: FormActivity,
    ): Intent {
        return Intent(context, ToolboxActivityActivity::class.java).also {
            it.putExtra("extra-tool-id", toolId)
            it.putExtra("extra-form-activity", formActivity)
        }
    }

    /**
     * Target of the toolbox deep link; toolboxId is null when the link's last segment is not a
     * number.
     */
    override fun createIntentToolboxDetailActivity(context: Context, toolboxId: Int?): Intent {
        return Intent(context, ToolboxDetailActivity::class.java).also {
            it.putExtra("extra-toolbox-id", toolboxId)
        }
    }

    /**
     * A null toolId is stored as a null entry through the Serializable overload.
     */
    override fun createIntentToolboxImageActivity(context: Context, toolId: Int?): Intent {
        return Intent(context, ToolboxImageActivity::class.java).also {
            it.putExtra("extra-tool-id", toolId)
        }
    }

    /**
     * No extras; compare createIntentLocationSettingActivity, which opens the system screen
     * instead.
     */
    override fun createIntentTurnOnGpsActivity(context: Context): Intent {
        return Intent(context, TurnOnGpsActivity::class.java)
    }

    /**
     * Uses the same extra-company-id key and primitive Int as the address form.
     */
    override fun createIntentVehicleFormActivity(context: Context, companyId: Int): Intent {
        return Intent(context, VehicleFormActivity::class.java).also {
            it.putExtra("extra-company-id", companyId)
        }
    }

    /**
     * Passes the Report under extra-report.
     */
    override fun createIntentWarningCheckListActivity(context: Context, report: Report): Intent {
        return Intent(context, WarningCheckListActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * Both search-term values are required and use the shared search-term keys.
     */
    override fun createIntentWarningSearchActivity(
        context: Context,
        termType: String,
        termItem: TermItem,
    ): Intent {
        return Intent(context, WarningSearchActivity::class.java).also {
            it.putExtra("extra-search-term-type", termType)
            it.putExtra("extra-search-term-item", termItem)
        }
    }

    /**
     * The report goes under extra-warning-site-report here, not extra-remote-report as in the
     * warning site detail. warningId may be null, and reportType is always written.
     */
    override fun createIntentWarningSiteImageActivity(
        context: Context,
        report: RemoteReport?,
        warningId: Int?,
        reportType: Int,
    ): Intent {
        return Intent(context, WarningSiteImageActivity::class.java).also {
            it.putExtra("extra-warning-site-report", report)
            it.putExtra("extra-warning-id", warningId)
            it.putExtra("extra-report-type", reportType)
        }
    }

    /**
     * Passes the Report under extra-report.
     */
    override fun createIntentWarningSiteTaskActivity(context: Context, report: Report): Intent {
        return Intent(context, WarningSiteTaskActivity::class.java).also {
            it.putExtra("extra-report", report)
        }
    }

    /**
     * dataMode is a primitive Int and is always present.
     */
    override fun createIntentWarningStatisticActivity(context: Context, dataMode: Int): Intent {
        return Intent(context, WarningStatisticActivity::class.java).also {
            it.putExtra("extra-data-mode", dataMode)
        }
    }

    /**
     * All six extras are written on every call. param is required, pageMode, report and news may
     * be null entries, and the two flags are always set. A MonthlyReport goes under extra-report,
     * the same key other builders use for a Report.
     */
    override fun createIntentWebActivity(
        context: Context,
        param: WebActivity.WebViewParam,
        pageMode: Int?,
        report: MonthlyReport?,
        news: News?,
        autoRefresh: Boolean,
        includeHeader: Boolean,
    ): Intent {
        return Intent(context, WebActivity::class.java).also {
            it.putExtra("extra-web-param", param)
            it.putExtra("extra-page-mode", pageMode)
            it.putExtra("extra-report", report)
            it.putExtra("extra-news", news)
            it.putExtra("extra-auto-refresh", autoRefresh)
            it.putExtra("extra-include-header", includeHeader)
        }
    }

    /**
     * Main, InspectionReportActivity at its interface-default index, then the task screen for the
     * given report.
     */
    override fun createTaskStackBuilderInspectionTaskActivity(
        context: Context,
        report: InspectionReport
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(createIntentInspectionReportActivity(context))
            builder.addNextIntent(createIntentInspectionReportTaskActivity(context, report))
        }
    }

    /**
     * Wraps url and title in a WebViewParam through its named path and name arguments. news and
     * autoRefresh are omitted and so take the interface defaults. Main sits below the web page, so
     * Back returns to the main screen.
     */
    override fun createTaskStackBuilderWebActivity(
        context: Context,
        title: String?,
        url: String?,
        pageMode: Int?,
        report: MonthlyReport?,
        includeHeader: Boolean
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).also { builder ->
            builder.addNextIntent(createIntentMainActivity(context))
            builder.addNextIntent(
                createIntentWebActivity(
                context,
                WebActivity.WebViewParam(
                    path = url,
                    name = title,
                ),
                pageMode = pageMode,
                report = report,
                includeHeader = includeHeader,
            ))
        }
    }

    /**
     * Declared without a body, so it adds no members.
     */
    companion object
}
