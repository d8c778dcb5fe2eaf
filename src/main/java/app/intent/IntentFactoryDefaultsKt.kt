package app.intent

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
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
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.Report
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
 * typeUpdate defaults to 0 here and in intentWeb; an explicit null is still forwarded.
 */
fun IntentFactory.taskStackBuilderWeb(
    context: Context,
    url: String?,
    title: String?,
    typeUpdate: Int? = 0,
    monthlyReport: MonthlyReport? = null,
    isEvent: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderWebActivity(context, url, title, typeUpdate, monthlyReport, isEvent)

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
    metaData: EditInspectionMetaData? = null,
    inspectionDraft: InspectionDraft? = null,
): Intent =
    createIntentCreateInspectionActivity(context, isEdit, isEditDraft, metaData, inspectionDraft)

/**
 * Opens a new inspection at its location step, filled from copyDraft.
 */
fun IntentFactory.intentLocationActivity(
    context: Context,
    copyDraft: InspectionDraft? = null,
): Intent = intentCreateInspection(context, inspectionDraft = copyDraft)

/**
 * reportType is required; typeEdit defaults to null, not 0.
 */
fun IntentFactory.intentCreateReport(
    context: Context,
    reportType: Int,
    programParam: ProgramParam? = null,
    isEdit: Boolean = false,
    editMetaData: EditMetaData? = null,
    typeEdit: Int? = null,
): Intent =
    createIntentCreateReportActivity(
        context, reportType, programParam, isEdit, editMetaData, typeEdit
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
    caption: String?,
    termItem: TermItem,
    status: String? = null,
): Intent =
    createIntentDailyReportSearchActivity(context, dailyType, caption, termItem, status)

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
    url: List<String?>,
    isNetwork: Boolean = false,
    report_id: Int? = -1,
    position: Int = -1,
): Intent =
    createIntentImageViewerActivity(context, uri, url, isNetwork, report_id, position)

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
 * limit defaults to -1.
 */
fun IntentFactory.intentPhotoOption(
    context: Context,
    urls: List<String> = ArrayList(),
    phase: String? = null,
    isShowPrevious: Boolean = false,
    isHideCamera: Boolean = false,
    limit: Int = -1,
): Intent =
    createIntentPhotoOptionActivity(context, urls, phase, isShowPrevious, isHideCamera, limit)

/**
 * reportIndex has no default after a defaulted programId, so a positional call must still pass
 * programId first; the list default is a fresh empty ArrayList per call.
 */
fun IntentFactory.intentRemoteQuantityList(
    context: Context,
    programId: Int? = 0,
    reportIndex: Int?,
    isDetail: Boolean = false,
    remoteQuantityDTOS: List<Any> = ArrayList(),
): Intent =
    createIntentRemoteQuantityListActivity(
        context,
        programId,
        reportIndex,
        isDetail,
        remoteQuantityDTOS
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
    isEdit: Boolean = false,
    editMetaData: EditMetaData? = null,
): Intent =
    createIntentReportToolsActivity(context, report, isEdit, editMetaData)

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
    typeUpdate: Int? = 0,
    monthlyReport: MonthlyReport? = null,
    newsDTO: News? = null,
    isOpenEvent: Boolean = false,
    isNews: Boolean = false,
): Intent =
    createIntentWebActivity(
        context,
        viewer,
        typeUpdate,
        monthlyReport,
        newsDTO,
        isOpenEvent,
        isNews
    )

fun IntentFactory.taskStackBuilderDetailReport(
    context: Context,
    reportId: Int?,
    isFromForm: Boolean = false,
): TaskStackBuilder =
    createTaskStackBuilderDetailReportActivity(context, reportId, isFromForm)
