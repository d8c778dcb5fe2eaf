/*
 * Shows one warning site and sends every action on it through ReportViewModel. onCreate resolves
 * warningId and marks a matching unread notification as read; getDetail then observes the detail
 * and updates the stored detail, the edit button and the controller. Taps arrive through
 * DetailWarningSiteListener, and the menu, sheet and dialog choices lead to changeContractor,
 * deleteWarningSite, markAsComplete or sendFeedback. Each of these goes through handleResult,
 * which reloads or finishes on success. EventBus events from other screens also trigger a silent
 * reload, so the activity registers in onCreate and unregisters in onDestroy.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.intent.intentCreateWarningSite
import app.intent.intentWeb
import com.eldavel.base.BaseDetailReportActivity
import com.eldavel.bottomsheet.CompleteWarningBottomSheet
import com.eldavel.bottomsheet.FeedbackBottomSheet
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.LocationViewerBottomSheet
import com.eldavel.bottomsheet.RatingNotesBottomSheet
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.Contractor
import com.eldavel.entity.DetailWarningSite
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.Feedback
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.epoxy.controller.DetailWarningSiteController
import com.eldavel.epoxy.listener.DetailWarningSiteListener
import com.eldavel.presentation.ErrorMessage
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.ChangeContractorBody
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.rest.body.WarningFeedbackBody
import com.eldavel.ui.CompanyViewActivity.EditMenu
import com.eldavel.ui.dialog.AmaranDialogFragment
import com.eldavel.ui.dialog.ContractorFragment
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One on-site warning, loaded by id (EXTRA_REPORT_ID, else the id of EXTRA_REMOTE_REPORT). The
 * contractor answers with response photos, feedback and completion; the owner edits the route,
 * changes the contractor or deletes it as menuEditWarningSite allows.
 */
class DetailWarningSiteActivity : BaseDetailReportActivity(), DetailWarningSiteListener,
    AmaranDialogFragment.WarningListener {

    /**
     * Returned by androidInjector so that fragments shown from this activity can be injected.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    /**
     * Passed to bindData together with each loaded detail.
     */
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * Assigned before super.onCreate, because detailUiController returns it to the base class.
     */
    private lateinit var controller: DetailWarningSiteController
    /**
     * Carried on to the response-photo screen; it may be null when the screen was opened with only
     * an id.
     */
    private var remoteReport: RemoteReport? = null
    /**
     * -1 means no usable id. Every request, event filter and request body on this screen uses this
     * value.
     */
    private var warningId = -1
    /**
     * Last successfully loaded detail. A failed reload leaves it unchanged, so handlers guarded by
     * it keep working on the previous data.
     */
    private var detail: DetailWarningSite? = null

    /**
     * Supplies the injector that Dagger's HasAndroidInjector lookup asks for.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Hook through which the base class reaches the same controller that getDetail feeds.
     */
    override fun detailUiController(): DetailWarningSiteController = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class asks for the controller during its onCreate.
        controller = DetailWarningSiteController(this, this)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // API 33 and newer use the typed overload. Older versions use the deprecated untyped call
        // with a safe cast, so an extra of another type gives null.
        remoteReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_REMOTE_REPORT, RemoteReport::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_REMOTE_REPORT) as? RemoteReport
        }
        // Links and pushes send only the id; lists send the report, whose id is used then.
        warningId = intent.getIntExtra(EXTRA_REPORT_ID, 0).takeIf { it > 0 } ?: remoteReport?.reportId ?: -1

        // This runs before warningId is checked, so the lookup is also made with -1. Only an
        // unread match is updated, and the notification list is told to refresh.
        val notification = notificationViewModel.checkNotificationById(warningId)
        if (notification != null && !notification.read) {
            notificationViewModel.updateNotificationStatus(notification.notificationId)
            EventBus.getDefault().post(NotificationFragment.NotificationEvent(true))
        }
        // With no id nothing is requested, and the screen stays as the base class set it up.
        if (warningId != -1) getDetail()
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Each call starts a new observation with this activity as lifecycle owner. withProgressBar is
     * false for the silent reloads after events, chat and feedback.
     */
    private fun getDetail(withProgressBar: Boolean = true) {
        reportViewModel.getDetailWarningSite(warningId).observe(this) {
            when (it.status) {
                // LOADING passes withProgressBar on, so the silent reloads keep the progress bar
                // hidden.
                ResourceState.LOADING -> showProgress(withProgressBar)
                ResourceState.SUCCESS -> {
                    showProgress()
                    // A SUCCESS that carries no detail changes nothing, and the previous detail
                    // stays on screen.
                    it.data?.detailWarningSite?.let { data ->
                        detail = data
                        bindData(data, preferenceProvider)
                        // The feedback card sits over the photo header, as on the inbox detail.
                        setOverlapTopItem(data.feedback != null && !data.complete)
                        setEditVisibility(data.isCanEdit)
                        // hasConnection is sent along so the controller can draw its state for the
                        // current network status.
                        controller.setData(data, hasConnection)
                    }
                }
                else -> {
                    // On failure, editing is hidden and the controller gets null, which lets it
                    // show its error state with the action buttons handled in
                    // onActionButtonClicked.
                    showProgress()
                    setEditVisibility(false)
                    controller.setData(null, hasConnection)
                }
            }
        }
    }

    /**
     * A route edit (CreateWarningSiteActivity) and a new message post AmaranEvent with this id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAmaranEvent(event: AmaranEvent) {
        // Events about other warnings are ignored because reportId must equal warningId.
        if (event.refresh && event.reportId == warningId) getDetail(false)
    }

    // Response photos of warning sites (type 110) changed in WarningSiteImageActivity.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReportEvent(event: ReportFragment.ReportEvent) {
        // This filters only by report type, so a photo change on any warning site reloads this
        // screen.
        if (event.refresh && event.reportType == WarningSiteImageActivity.REPORT_TYPE_WARNING_SITE) getDetail(false)
    }

    /**
     * AmaranDialogFragment calls this after the message dialog started from MENU_MESSAGE, and the
     * screen then reloads silently.
     */
    override fun onChatFinished() {
        getDetail(false)
    }

    /**
     * Ids come from the models: 2 the map, 5 the response photos, 6 complete, 10 feedback.
     */
    override fun onViewClicked(viewId: Int) {
        // Taps are ignored until the first detail has loaded. Any id other than 2, 5, 6 or 10
        // falls through without effect.
        val data = detail ?: return
        when (viewId) {
            // The map sheet gets the warning's coordinates and labels from the loaded detail.
            2 -> LocationViewerBottomSheet.newInstance(
                MapIntentParam(
                    latitude = data.latitude, longitude = data.longitude, mapMode = 0,
                    categoryName = data.categoryName, routeName = data.route, section = data.section
                )
            ).show(supportFragmentManager, "map-viewer")
            // 110 is the type that handleReportEvent later listens for, so photo changes made
            // there come back as a reload.
            5 -> startActivity(
                intentFactory.createIntentWarningSiteImageActivity(this, remoteReport, warningId, 110)
            )
            6 -> showCompleteConfirmation()
            10 -> showFeedbackInput()
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer; it does not place the call.
     */
    override fun onDialClicked(phone: String?) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun onMessageClicked(phone: String?) {
        // The value is parsed as a complete URI and opened as is, so it must already be a full
        // link; no scheme is added here.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(phone)))
    }

    override fun onStripeMapClicked(url: String?) {
        // The title comes from resources, and the url is passed on unchanged, including when it is
        // null.
        startActivity(intentFactory.intentWeb(this, WebActivity.WebViewParam(getString(R.string.title_stripe_map), url)))
    }

    override fun onActionButtonClicked(actionId: Int) {
        // 0 closes the screen; the other error button retries.
        if (actionId == 0) finish() else getDetail()
    }

    /**
     * Errors are numbered from 1 for display, while menu ids stay zero-based. No listener is set,
     * so picking an entry triggers nothing here.
     */
    override fun onViewMoreError(errors: List<String>) {
        val menu = errors.mapIndexed { index, s -> BottomSheetMenu(index, "${index + 1}. $s") }
        ListBottomSheet.newInstance(menu, getString(R.string.title_kesalahan))
            .show(supportFragmentManager, "error-bottom-sheet")
    }

    override fun onViewMoveFeedback(feedback: List<Feedback>) {
        // The list is copied into an ArrayList because newInstance takes that type.
        FeedbackBottomSheet.newInstance(ArrayList(feedback)).show(supportFragmentManager, "feedback-dialog")
    }

    override fun onEditClicked() {
        showEditReportChoice()
    }

    /**
     * Entries appear in the order they are added. For example, with editRoute false,
     * changeContractor true but an empty contractor list, and showDelete true, the menu shows only
     * the message entry and the delete entry.
     */
    override fun showEditReportChoice() {
        val data = detail ?: return
        val menu = arrayListOf<EditMenu>()
        if (data.menuEditWarningSite.editRoute) {
            menu.add(EditMenu(MENU_EDIT_ROUTE, getString(R.string.text_laluan_and_section), R.color.black, R.drawable.ic_change_route))
        }
        // Changing the contractor needs both the permission and at least one candidate, because
        // the picker is filled from contractorList.
        if (data.menuEditWarningSite.changeContractor && data.contractorList.isNotEmpty()) {
            menu.add(EditMenu(MENU_CHANGE_CONTRACTOR, getString(R.string.text_change_subcontractor), R.color.black, R.drawable.ic_worker))
        }
        // Sending a message is always offered, whatever menuEditWarningSite allows.
        menu.add(EditMenu(MENU_MESSAGE, getString(R.string.title_amaran), R.color.black, R.drawable.ic_send_white))
        if (data.menuEditWarningSite.showDelete) {
            menu.add(EditMenu(MENU_DELETE, getString(R.string.text_remove_warning), R.color.warning_color, R.drawable.ic_delete_red))
        }
        val sheet = ListBottomSheet.newInstance(menu, getString(R.string.text_kemaskini))
        // The listener captures the detail as it was when the menu opened, not any detail loaded
        // later.
        sheet.bottomSheetListener = ListBottomSheet.BottomSheetListener<EditMenu> { onEditMenuSelected(it.menuId, data) }
        sheet.show(supportFragmentManager, "bottom-sheet-edit")
    }

    private fun onEditMenuSelected(menuId: Int, data: DetailWarningSite) {
        when (menuId) {
            // Opens the warning-site form in edit mode with the current district, route and
            // section. A save there posts an AmaranEvent, which handleAmaranEvent turns into a
            // reload.
            MENU_EDIT_ROUTE -> startActivity(
                intentFactory.intentCreateWarningSite(
                    this, true, EditMetaData(warningId, data.districtId, data.routeId, data.section)
                )
            )
            MENU_CHANGE_CONTRACTOR -> openContractorFragment(data)
            // This activity is registered as warningListener, so onChatFinished runs when the
            // dialog is done.
            MENU_MESSAGE -> AmaranDialogFragment.create(warningId, "site", data.categoryName)
                .also { it.warningListener = this }
                .show(supportFragmentManager, "amaran-dialog")
            // The delete request is sent only after the user confirms the dialog.
            MENU_DELETE -> DialogUtil.showDeleteConfirmationDialog(
                this, getString(R.string.text_remove_warning),
                getString(R.string.text_delete_warning_confimation), R.string.button_remove
            ) { deleteWarningSite() }
        }
    }

    /**
     * Two steps: the picker lists data.contractorList, and a choice then closes it and opens a
     * confirmation that shows the current and the new company. Only a confirmed choice is sent.
     */
    private fun openContractorFragment(data: DetailWarningSite) {
        val fragment: ContractorFragment<Contractor> = ContractorFragment.create()
        fragment.contractorListener = object : ContractorFragment.ContractorListener<Contractor> {
            override fun initialData(): List<Contractor> = data.contractorList

            override fun onContractorSelected(contractor: Contractor) {
                fragment.dismiss()
                val message = String.format(
                    getString(R.string.confirm_subtitle_update_contractor), getString(R.string.title_amaran_ditapak)
                )
                DialogUtil.showChangeContractorDialog(supportFragmentManager, data.company, contractor.companyName, message) {
                    changeContractor(contractor.companyId)
                }
            }
        }
        fragment.show(supportFragmentManager, "contractor-fragment")
    }

    /**
     * On success the screen reloads with the progress bar, so the new contractor and menu
     * permissions appear.
     */
    private fun changeContractor(companyId: Int) {
        reportViewModel.changeContractor(ChangeContractorBody(warningId, companyId)).observe(this) {
            handleResult(it.status, it.errorMessage) { getDetail() }
        }
    }

    /**
     * Unlike the other actions, a successful delete closes the screen instead of reloading.
     */
    private fun deleteWarningSite() {
        reportViewModel.deleteWarningSite(warningId).observe(this) {
            handleResult(it.status, it.errorMessage) {
                // Warning-site lists (type 5) drop the deleted record.
                EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_WARNING_SITE))
                finish()
            }
        }
    }

    /**
     * Only the done button acts; the no callback is empty and leaves everything unchanged.
     */
    private fun showCompleteConfirmation() {
        CompleteWarningBottomSheet.newInstance(
            this, R.string.text_complete_warning_title, R.string.text_complete_warning_subtitle
        ).apply {
            setActionListener(object : CompleteWarningBottomSheet.CallbackListener {
                override fun onDoneClicked() {
                    markAsComplete()
                }

                override fun onNoClicked() {}
            })
        }.show(supportFragmentManager, "done-bottom-sheet")
    }

    /**
     * On success, warning-site lists are told to refresh and this screen reloads in place.
     */
    private fun markAsComplete() {
        reportViewModel.markWarningSiteAsComplete(warningId).observe(this) {
            handleResult(it.status, it.errorMessage) {
                EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_WARNING_SITE))
                getDetail()
            }
        }
    }

    /**
     * A note is sent as text; a recording is uploaded first and its URL sent as audio.
     */
    private fun showFeedbackInput() {
        RatingNotesBottomSheet.newInstance().apply {
            // Any type other than TEXT is treated as a recording, and content is then used as the
            // file path to upload.
            setBottomSheetListener { type, content ->
                if (type == RatingNotesBottomSheet.DataType.TEXT) sendFeedback(content, "text")
                else uploadAudio(content)
            }
        }.show(supportFragmentManager, "feedback")
    }

    private fun uploadAudio(path: String) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("audio/*".toMediaTypeOrNull()))
        reportViewModel.uploadAudio(part).observe(this) {
            // The feedback is sent only after the upload succeeds. A success without data sends
            // nothing.
            handleResult(it.status, it.errorMessage) { it.data?.let { response -> sendFeedback(response.url, "audio") } }
        }
    }

    private fun sendFeedback(content: String?, formatType: String) {
        // content may be null; it goes into the body as given, together with the format type.
        reportViewModel.warningSiteFeedback(WarningFeedbackBody(warningId, content, formatType)).observe(this) {
            handleResult(it.status, it.errorMessage) { getDetail(false) }
        }
    }

    /**
     * Shared by contractor change, delete, completion, upload and feedback. A failure only shows
     * the error message and triggers no reload.
     */
    private fun handleResult(status: ResourceState, errorMessage: ErrorMessage?, onSuccess: () -> Unit) {
        when (status) {
            ResourceState.LOADING -> showProgress(true)
            ResourceState.SUCCESS -> {
                showProgress()
                onSuccess()
            }
            else -> {
                showProgress()
                errorMessage?.show(this)
            }
        }
    }

    /**
     * When no detail has loaded, shareLink is null and the shared text is empty.
     */
    override fun shareReport() {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Report")
            putExtra(Intent.EXTRA_TEXT, detail?.shareLink)
        }
        startActivity(Intent.createChooser(share, "Share report to:"))
    }

    // One group per photo category, in order of first appearance.
    override fun openImageViewer(photos: List<RemotePhoto>) {
        val data = detail ?: return
        // For example, photos in categories A, B, A become two groups, A then B, and
        // Util.selectedRemotePhotoFilter builds each group's photo list.
        val groups = ArrayList(photos.distinctBy { it.category }.map {
            ReportPhotoWrapper(it.category, Util.selectedRemotePhotoFilter(photos, it.category))
        })
        startActivity(
            intentFactory.createIntentPhotoOptionActivity(
                this, groups, data.shareLink ?: "", false, data.allowDownloadPhoto, 5
            )
        )
    }

    override fun hideEditFabWhenReachDown(): Boolean = false

    /**
     * Subscription requests from the base class are ignored on this screen.
     */
    override fun sendSubscription(subscribeBody: SubscribeBody?) {}

    companion object {
        const val EXTRA_REMOTE_REPORT = "extra-remote-report"
        /**
         * The menu ids only need to differ from each other. The order shown comes from
         * showEditReportChoice, not from these values.
         */
        const val MENU_EDIT_ROUTE = 100
        const val MENU_CHANGE_CONTRACTOR = 103
        const val MENU_MESSAGE = 105
        const val MENU_DELETE = 104
    }
}
