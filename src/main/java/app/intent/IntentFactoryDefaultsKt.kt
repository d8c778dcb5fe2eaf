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
 * Each wrapper only fills in defaults and forwards every value unchanged, in order, to its create
 * method; changing a default changes every caller omitting it.
 */
fun IntentFactory.taskStackBuilderDetailWarningInbox(
    context: Context,
    infoId: Int?,
    isFromForm: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderDetailWarningInboxActivity(context, infoId, isFromForm)

/**
 * caller defaults to 0 here, as type does in intentWeb; an explicit null is still forwarded.
 */
fun IntentFactory.taskStackBuilderWeb(
    context: Context,
    title: String?,
    full_url: String?,
    caller: Int? = 0,
    monthlyReport: MonthlyReport? = null,
    authTokenRequired: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderWebActivity(context, title, full_url, caller, monthlyReport, authTokenRequired)

/**
 * idCompany defaults to 0, so omitting it differs from passing null.
 */
fun IntentFactory.intentCreateCompany(
    context: Context,
    idCompany: Int? = 0,
): Intent =
    createIntentCreateCompanyActivity(context, idCompany)

fun IntentFactory.intentCreateExpert(
    context: Context,
    idExpert: Int? = 0,
    dtoExpert: Expert? = null,
): Intent =
    createIntentCreateExpertActivity(context, idExpert, dtoExpert)

fun IntentFactory.intentCreateInspection(
    context: Context,
    isEdit: Boolean = false,
    isEditDraft: Boolean = false,
    editData: EditInspectionMetaData? = null,
    inspectionDraft: InspectionDraft? = null,
): Intent =
    createIntentCreateInspectionActivity(context, isEdit, isEditDraft, editData, inspectionDraft)

/**
 * Opens a new inspection at its location step, filled from copyDraft.
 */
fun IntentFactory.intentLocationActivity(
    context: Context,
    copyDraft: InspectionDraft? = null,
): Intent = intentCreateInspection(context, inspectionDraft = copyDraft)

/**
 * reportType is required; menuId defaults to null, not 0.
 */
fun IntentFactory.intentCreateReport(
    context: Context,
    reportType: Int,
    programParam: ProgramParam? = null,
    editMode: Boolean = false,
    editMetaData: EditMetaData? = null,
    menuId: Int? = null,
): Intent =
    createIntentCreateReportActivity(
        context, reportType, programParam, editMode, editMetaData, menuId
    )

fun IntentFactory.intentCreateWarningSite(
    context: Context,
    isEdit: Boolean = false,
    editMetaData: EditMetaData? = null,
    typeEdit: Int? = null,
    isCheckIn: Boolean = false,
): Intent =
    createIntentCreateWarningSiteActivity(context, isEdit, editMetaData, typeEdit, isCheckIn)

fun IntentFactory.intentDailyReportSearch(
    context: Context,
    dailyType: Int,
    termType: String,
    termItem: TermItem,
    status: String? = null,
): Intent =
    createIntentDailyReportSearchActivity(context, dailyType, termType, termItem, status)

/**
 * typeInstruction defaults to 1, not 0; an explicit null is still forwarded as null.
 */
fun IntentFactory.intentDetailInstruction(
    context: Context,
    instructionId: Int?,
    detailInstruction: DetailInstruction? = null,
    typeInstruction: Int? = 1,
): Intent =
    createIntentDetailInstructionActivity(context, instructionId, detailInstruction, typeInstruction)

fun IntentFactory.intentDetailReport(
    context: Context,
    reportId: Int?,
    isFromForm: Boolean = false,
): Intent =
    createIntentDetailReportActivity(context, reportId, isFromForm)

fun IntentFactory.intentDetailWarningSite(
    context: Context,
    reportWarning: RemoteReport? = null,
    idReport: Int? = 0,
): Intent =
    createIntentDetailWarningSiteActivity(context, reportWarning, idReport)

/**
 * report_id and position both default to -1; uri and url have no default.
 */
fun IntentFactory.intentImageViewer(
    context: Context,
    uri: String?,
    url: List<BasePhoto>,
    isNetwork: Boolean = false,
    position: Int? = -1,
    report_id: Int = -1,
): Intent =
    createIntentImageViewerActivity(context, uri, url, isNetwork, position, report_id)

fun IntentFactory.intentInspectionReport(
    context: Context,
    periodType: Int = 0,
): Intent =
    createIntentInspectionReportActivity(context, periodType)

/**
 * Callers omitting phase get the literal "sebelum".
 */
fun IntentFactory.intentInstructionImage(
    context: Context,
    instruction: BaseReport,
    phase: String? = "sebelum",
): Intent =
    createIntentInstructionImageActivity(context, instruction, phase)

fun IntentFactory.intentLogin(
    context: Context,
    email: String? = null,
    password: String? = null,
): Intent =
    createIntentLoginActivity(context, email, password)

/**
 * typeId defaults to 1 and typeReport to "daerah".
 */
fun IntentFactory.intentMonthlyReport(
    context: Context,
    typeId: Int = 1,
    typeReport: String? = "daerah",
): Intent =
    createIntentMonthlyReportActivity(context, typeId, typeReport)

fun IntentFactory.intentPackageForm(
    context: Context,
    typeAction: Int,
    packageDTO: Package? = null,
): Intent =
    createIntentPackageFormActivity(context, typeAction, packageDTO)

/**
 * The ArrayList default is evaluated per call, so each call omitting urls gets its own empty list;
 * position defaults to -1.
 */
fun IntentFactory.intentPhotoOption(
    context: Context,
    urls: List<ReportPhotoWrapper> = ArrayList(),
    phase: String? = null,
    isImageViewer: Boolean = false,
    allowDownload: Boolean = false,
    position: Int = -1,
): Intent =
    createIntentPhotoOptionActivity(context, urls, phase, isImageViewer, allowDownload, position)

/**
 * reportId has no default after a defaulted awsStorageCategory, so a positional call must still
 * pass awsStorageCategory first; the list default is a fresh empty ArrayList per call.
 */
fun IntentFactory.intentRemoteQuantityList(
    context: Context,
    awsStorageCategory: Int? = 0,
    reportId: Int?,
    isDetail: Boolean = false,
    list: List<RemoteQuantity>? = ArrayList(),
): Intent =
    createIntentRemoteQuantityListActivity(
        context,
        awsStorageCategory,
        reportId,
        isDetail,
        list
    )

fun IntentFactory.intentReportDocket(
    context: Context,
    report: Report? = null,
    isEdit: Boolean = false,
    editMetaData: EditMetaData? = null,
): Intent =
    createIntentReportDocketActivity(context, report, isEdit, editMetaData)

fun IntentFactory.intentReportImage(
    context: Context,
    report: Report,
    requestCode: Int? = 0,
): Intent =
    createIntentReportImageActivity(context, report, requestCode)

/**
 * withDraft defaults to true, unlike the false flag defaults elsewhere.
 */
fun IntentFactory.intentReportTmpViewer(
    context: Context,
    report: Report,
    withDraft: Boolean = true,
): Intent =
    createIntentReportTmpViewerActivity(context, report, withDraft)

fun IntentFactory.intentReportTools(
    context: Context,
    report: Report? = null,
    editMode: Boolean = false,
    editMetaData: EditMetaData? = null,
): Intent =
    createIntentReportToolsActivity(context, report, editMode, editMetaData)

fun IntentFactory.intentSearchMap(
    context: Context,
    reportId: Int = 0,
): Intent =
    createIntentSearchMapActivity(context, reportId)

fun IntentFactory.intentTakePhotoTips(
    context: Context,
    report: Report,
    saved: Int? = 0,
): Intent =
    createIntentTakePhotoTipsActivity(context, report, saved)

/**
 * requestCode defaults to 110 and is non-nullable, unlike the nullable requestCode of
 * intentReportImage.
 */
fun IntentFactory.intentWarningSiteImage(
    context: Context,
    reportWarning: RemoteReport? = null,
    programId: Int? = 0,
    requestCode: Int = 110,
): Intent =
    createIntentWarningSiteImageActivity(context, reportWarning, programId, requestCode)

fun IntentFactory.intentWeb(
    context: Context,
    viewer: WebActivity.WebViewParam,
    type: Int? = 0,
    monthlyReport: MonthlyReport? = null,
    newsDTO: News? = null,
    isOpenEvent: Boolean = false,
    auth: Boolean = false,
): Intent =
    createIntentWebActivity(
        context,
        viewer,
        type,
        monthlyReport,
        newsDTO,
        isOpenEvent,
        auth
    )

fun IntentFactory.taskStackBuilderDetailReport(
    context: Context,
    reportId: Int?,
    isFromForm: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderDetailReportActivity(context, reportId, isFromForm)
