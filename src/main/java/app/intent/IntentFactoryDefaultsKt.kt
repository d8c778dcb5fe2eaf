/*
 * Kotlin extension functions on IntentFactory that give its create… calls default arguments, so
 * callers can leave out trailing parameters. Each function forwards its arguments in the same
 * order to the matching create… call and returns the resulting Intent or TaskStackBuilder
 * unchanged. The one exception is intentLocationActivity, which goes through
 * intentCreateInspection instead of calling the factory directly. Defaults differ from function to
 * function. Several nullable Int parameters default to 0, 1 or -1, yet an explicit null is still
 * forwarded as null. The default is therefore not the same as passing null.
 */
package app.intent

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.eldavel.entity.BasePhoto
import com.eldavel.entity.BaseReport
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.EditInspectionMetaData
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.Expert
import com.eldavel.entity.InspectionDraft
import com.eldavel.entity.MonthlyReport
import com.eldavel.entity.News
import com.eldavel.entity.Package
import com.eldavel.entity.ProgramParam
import com.eldavel.entity.RemoteQuantity
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.Report
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.entity.TermItem
import com.eldavel.ui.WebActivity
import com.eldavel.util.IntentFactory

/**
 * reportId has no default even though it is nullable, so every caller must pass it, even as null.
 * fromNotif alone falls back to false.
 */
fun IntentFactory.taskStackBuilderDetailWarningInbox(
    context: Context,
    reportId: Int?,
    fromNotif: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderDetailWarningInboxActivity(context, reportId, fromNotif)

/**
 * pageMode defaults to 0 here, as it does in intentWeb; an explicit null is still forwarded.
 */
fun IntentFactory.taskStackBuilderWeb(
    context: Context,
    title: String?,
    url: String?,
    pageMode: Int? = 0,
    monthlyReport: MonthlyReport? = null,
    includeHeader: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderWebActivity(context, title, url, pageMode, monthlyReport, includeHeader)

/**
 * idCompany defaults to 0, not null. Calling intentCreateCompany(context) forwards 0, while
 * intentCreateCompany(context, null) forwards null.
 */
fun IntentFactory.intentCreateCompany(
    context: Context,
    idCompany: Int? = 0,
): Intent =
    createIntentCreateCompanyActivity(context, idCompany)

/**
 * With only context given, this forwards (context, 0, null). A caller who names expert but omits
 * companyId still sends 0 as the company id.
 */
fun IntentFactory.intentCreateExpert(
    context: Context,
    companyId: Int? = 0,
    expert: Expert? = null,
): Intent =
    createIntentCreateExpertActivity(context, companyId, expert)

/**
 * All four options have defaults, so intentCreateInspection(context) forwards (false, false, null,
 * null). intentLocationActivity depends on this when it names only inspectionDraft.
 */
fun IntentFactory.intentCreateInspection(
    context: Context,
    editMode: Boolean = false,
    instantCreate: Boolean = false,
    editData: EditInspectionMetaData? = null,
    inspectionDraft: InspectionDraft? = null,
): Intent =
    createIntentCreateInspectionActivity(context, editMode, instantCreate, editData, inspectionDraft)

/**
 * Opens a new inspection at its location step, filled from copyDraft.
 */
fun IntentFactory.intentLocationActivity(
    context: Context,
    copyDraft: InspectionDraft? = null,
): Intent = intentCreateInspection(context, inspectionDraft = copyDraft)

/**
 * reportType is required; menuMode defaults to null, not 0.
 */
fun IntentFactory.intentCreateReport(
    context: Context,
    reportType: Int,
    programParam: ProgramParam? = null,
    editMode: Boolean = false,
    editMetaData: EditMetaData? = null,
    menuMode: Int? = null,
): Intent =
    createIntentCreateReportActivity(
        context, reportType, programParam, editMode, editMetaData, menuMode
    )

/**
 * The order here is editMode, editMetaData, menuMode, instantCreate, while intentCreateInspection
 * puts instantCreate second. A positional boolean call written for one function will therefore not
 * line up with the other.
 */
fun IntentFactory.intentCreateWarningSite(
    context: Context,
    editMode: Boolean = false,
    editMetaData: EditMetaData? = null,
    menuMode: Int? = null,
    instantCreate: Boolean = false,
): Intent =
    createIntentCreateWarningSiteActivity(context, editMode, editMetaData, menuMode, instantCreate)

/**
 * reportMode, termType and termItem are non-nullable and have no defaults. Only tabSection can be
 * left out, in which case null is forwarded.
 */
fun IntentFactory.intentDailyReportSearch(
    context: Context,
    reportMode: Int,
    termType: String,
    termItem: TermItem,
    tabSection: String? = null,
): Intent =
    createIntentDailyReportSearchActivity(context, reportMode, termType, termItem, tabSection)

/**
 * viewMode defaults to 1, not 0; an explicit null is still forwarded as null.
 */
fun IntentFactory.intentDetailInstruction(
    context: Context,
    instructionId: Int?,
    detailInstruction: DetailInstruction? = null,
    viewMode: Int? = 1,
): Intent =
    createIntentDetailInstructionActivity(context, instructionId, detailInstruction, viewMode)

/**
 * Takes the same arguments and defaults as taskStackBuilderDetailReport. This one yields a single
 * Intent, and that one a TaskStackBuilder.
 */
fun IntentFactory.intentDetailReport(
    context: Context,
    reportId: Int?,
    fromNotif: Boolean = false,
): Intent =
    createIntentDetailReportActivity(context, reportId, fromNotif)

/**
 * reportWarning comes before idReport, with defaults of null and 0. Calling
 * intentDetailWarningSite(context) forwards (null, 0), and passing only an id needs the named form
 * idReport = ….
 */
fun IntentFactory.intentDetailWarningSite(
    context: Context,
    reportWarning: RemoteReport? = null,
    idReport: Int? = 0,
): Intent =
    createIntentDetailWarningSiteActivity(context, reportWarning, idReport)

/**
 * reportType and index both default to -1; imageType and images have no default.
 */
fun IntentFactory.intentImageViewer(
    context: Context,
    imageType: String?,
    images: List<BasePhoto>,
    samples: Boolean = false,
    index: Int? = -1,
    reportType: Int = -1,
): Intent =
    createIntentImageViewerActivity(context, imageType, images, samples, index, reportType)

/**
 * currentIndex is a non-nullable Int. Leaving it out forwards 0, and null cannot be passed.
 */
fun IntentFactory.intentInspectionReport(
    context: Context,
    currentIndex: Int = 0,
): Intent =
    createIntentInspectionReportActivity(context, currentIndex)

/**
 * Callers omitting imageMode get the literal "sebelum".
 */
fun IntentFactory.intentInstructionImage(
    context: Context,
    instruction: BaseReport,
    imageMode: String? = "sebelum",
): Intent =
    createIntentInstructionImageActivity(context, instruction, imageMode)

/**
 * Both strings default to null, so intentLogin(context) forwards (context, null, null). A caller
 * with only a deep link must name deepLink.
 */
fun IntentFactory.intentLogin(
    context: Context,
    emailToken: String? = null,
    deepLink: String? = null,
): Intent =
    createIntentLoginActivity(context, emailToken, deepLink)

/**
 * reportMode defaults to 1 and jkrType to "daerah".
 */
fun IntentFactory.intentMonthlyReport(
    context: Context,
    reportMode: Int = 1,
    jkrType: String? = "daerah",
): Intent =
    createIntentMonthlyReportActivity(context, reportMode, jkrType)

/**
 * companyId is required and non-nullable, unlike the defaulted nullable company ids in
 * intentCreateCompany and intentCreateExpert. packageDTO defaults to null.
 */
fun IntentFactory.intentPackageForm(
    context: Context,
    companyId: Int,
    packageDTO: Package? = null,
): Intent =
    createIntentPackageFormActivity(context, companyId, packageDTO)

/**
 * The ArrayList default is evaluated per call, so each call omitting photos gets its own empty list;
 * reportType defaults to -1.
 */
fun IntentFactory.intentPhotoOption(
    context: Context,
    photos: List<ReportPhotoWrapper> = ArrayList(),
    shareText: String? = null,
    previewMode: Boolean = false,
    allowShareDownload: Boolean = false,
    reportType: Int = -1,
): Intent =
    createIntentPhotoOptionActivity(context, photos, shareText, previewMode, allowShareDownload, reportType)

/**
 * reportId has no default after a defaulted categoryId, so a positional call must still
 * pass categoryId first; the remoteQuantities default is a fresh empty ArrayList per call.
 */
fun IntentFactory.intentRemoteQuantityList(
    context: Context,
    categoryId: Int? = 0,
    reportId: Int?,
    allowDelete: Boolean = false,
    remoteQuantities: List<RemoteQuantity>? = ArrayList(),
): Intent =
    createIntentRemoteQuantityListActivity(
        context,
        categoryId,
        reportId,
        allowDelete,
        remoteQuantities
    )

/**
 * The edit flag is called forEdit here rather than editMode. Calling with only context forwards
 * (null, false, null).
 */
fun IntentFactory.intentReportDocket(
    context: Context,
    report: Report? = null,
    forEdit: Boolean = false,
    editMetaData: EditMetaData? = null,
): Intent =
    createIntentReportDocketActivity(context, report, forEdit, editMetaData)

/**
 * report is required, and imageType is nullable with a default of 0. The signature and defaults
 * match intentTakePhotoTips.
 */
fun IntentFactory.intentReportImage(
    context: Context,
    report: Report,
    imageType: Int? = 0,
): Intent =
    createIntentReportImageActivity(context, report, imageType)

/**
 * withDraft is the one boolean in this file that defaults to true, so omitting it forwards true
 * and the caller must pass false explicitly to turn it off.
 */
fun IntentFactory.intentReportTmpViewer(
    context: Context,
    report: Report,
    withDraft: Boolean = true,
): Intent =
    createIntentReportTmpViewerActivity(context, report, withDraft)

/**
 * Parameter order and defaults are the same as in intentReportDocket, but the flag here is named
 * editMode. Named calls therefore do not carry over between the two.
 */
fun IntentFactory.intentReportTools(
    context: Context,
    report: Report? = null,
    editMode: Boolean = false,
    editMetaData: EditMetaData? = null,
): Intent =
    createIntentReportToolsActivity(context, report, editMode, editMetaData)

/**
 * reportType defaults to 0 here, whereas intentImageViewer and intentPhotoOption default it to -1
 * and intentWarningSiteImage to 110.
 */
fun IntentFactory.intentSearchMap(
    context: Context,
    reportType: Int = 0,
): Intent =
    createIntentSearchMapActivity(context, reportType)

/**
 * The shape matches intentReportImage: report is required and imageType is nullable with a default
 * of 0.
 */
fun IntentFactory.intentTakePhotoTips(
    context: Context,
    report: Report,
    imageType: Int? = 0,
): Intent =
    createIntentTakePhotoTipsActivity(context, report, imageType)

/**
 * reportType defaults to 110 and is non-nullable, unlike the nullable warningId before it.
 */
fun IntentFactory.intentWarningSiteImage(
    context: Context,
    reportWarning: RemoteReport? = null,
    warningId: Int? = 0,
    reportType: Int = 110,
): Intent =
    createIntentWarningSiteImageActivity(context, reportWarning, warningId, reportType)

/**
 * Only context and data are required. Calling intentWeb(context, data) forwards pageMode 0, null
 * monthlyReport, null newsDTO and false for both flags. The pageMode default matches
 * taskStackBuilderWeb.
 */
fun IntentFactory.intentWeb(
    context: Context,
    data: WebActivity.WebViewParam,
    pageMode: Int? = 0,
    monthlyReport: MonthlyReport? = null,
    newsDTO: News? = null,
    autoRefresh: Boolean = false,
    includeHeader: Boolean = false,
): Intent =
    createIntentWebActivity(
        context,
        data,
        pageMode,
        monthlyReport,
        newsDTO,
        autoRefresh,
        includeHeader
    )

/**
 * reportId must always be passed, even when null. fromNotif defaults to false, the same as
 * intentDetailReport and taskStackBuilderDetailWarningInbox.
 */
fun IntentFactory.taskStackBuilderDetailReport(
    context: Context,
    reportId: Int?,
    fromNotif: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderDetailReportActivity(context, reportId, fromNotif)
