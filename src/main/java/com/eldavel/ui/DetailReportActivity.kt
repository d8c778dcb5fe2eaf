/*
 * Shows one report's detail screen. onCreate reads the report id and the notification flag from
 * the intent, marks a matching unread notification as read, and loads the report through
 * ReportViewModel. Each successful load stores the report in currentReportDetail, feeds
 * DetailReportController, and builds editMetaData when the report is editable; most click
 * callbacks then read that stored report to open edit screens, bottom sheets or other activities
 * and to log analytics. EventBus events only set refreshData, which onResume consumes once to
 * reload quietly. A good rating goes through a notes sheet: audio is uploaded first, then the
 * rating is submitted and the report reloads scrolled to the top.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.intent.intentCreateReport
import app.intent.intentDailyReportSearch
import app.intent.intentDetailReport
import app.intent.intentImageViewer
import app.intent.intentPhotoOption
import app.intent.intentReportTools
import app.intent.intentWeb
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldavel.base.BaseDetailReportActivity
import com.eldavel.bottomsheet.CompanyDetailBottomSheet
import com.eldavel.bottomsheet.DetailReportDateBottomSheet
import com.eldavel.bottomsheet.DocketViewerBottomSheet
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.LocationViewerBottomSheet
import com.eldavel.bottomsheet.RatingNotesBottomSheet
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.BasePhoto
import com.eldavel.entity.CompanyCard
import com.eldavel.entity.DetailReport
import com.eldavel.entity.Docket
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.HelpItem
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.DetailReportController
import com.eldavel.epoxy.listener.DetailReportListener
import com.eldavel.epoxy.listener.ErrorPageListener
import com.eldavel.epoxy.listener.RatingSectionListener
import com.eldavel.epoxy.listener.ViewImageListener
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.util.Date
import java.util.HashSet
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Implements the controller's listener interfaces, so clicks inside the Epoxy list arrive here as
 * plain method calls; it also receives EventBus events while registered.
 */
class DetailReportActivity : BaseDetailReportActivity(), ViewImageListener, RatingSectionListener,
    ErrorPageListener, DetailReportListener {

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    /**
     * -1 marks a missing extra; onCreate skips the first load in that case.
     */
    private var reportId: Int = -1
    /**
     * Built only on a successful load of an editable report and handed to the edit screens; a
     * later non-editable load leaves the previous value in place.
     */
    private var editMetaData: EditMetaData? = null
    /**
     * Latest report from a successful load, null until then; after a failed load the controller is
     * given this older value again.
     */
    private var currentReportDetail : DetailReport? = null
    private lateinit var detailReportController: DetailReportController
    /**
     * Comes from the notification extra and is cleared the first time bindData sees it, so the
     * warning screen opens at most once per activity.
     */
    private var automaticOpenAmaran = false
    /**
     * Set by the EventBus handlers and consumed by onResume, so changes made on another screen
     * trigger one reload when this screen returns.
     */
    private var refreshData = false

    private val compositeDisposable = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun detailUiController(): EpoxyController = detailReportController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so the controller already exists if
        // BaseDetailReportActivity asks for it through detailUiController during its own setup;
        // reading the lateinit property earlier would throw.
        detailReportController = DetailReportController(this, this)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        reportId = intent.getIntExtra(EXTRA_REPORT_ID, -1)
        automaticOpenAmaran = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)
        // The notification lookup runs before the id check, so it also runs with -1. An unread
        // match is marked read, and NotificationFragment is told to refresh its list.
        val checkNotificationById = notificationViewModel.checkNotificationById(reportId)
        if (checkNotificationById != null && !checkNotificationById.read) {
            notificationViewModel.updateNotificationStatus(checkNotificationById.notificationId)
            EventBus.getDefault().post(NotificationFragment.NotificationEvent(refresh = true))
        }
        if (reportId != -1) {
            // Tags crash reports with the report being viewed before the load starts.
            FirebaseCrashlytics.getInstance().setCustomKey("report_id",reportId)
            getDetailReport(reportId)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Logs a "message" contact event with the report's user, then hands the link to whatever app
     * handles ACTION_VIEW.
     */
    override fun onMessageClicked(messageLink: String?) {
        val user = currentReportDetail?.user
        sendContactEvent(user,"message")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(messageLink)
        startActivity(intent)
    }

    override fun onDialClicked(phoneNumber: String?) {
        val user = currentReportDetail?.user
        // ACTION_DIAL only fills in the dialer; the call is placed by the user.
        sendContactEvent(user,"call")
        val phone = "tel:$phoneNumber"
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phone)))
    }

    override fun onAmaranButtonClicked() {
        openAmaranFragment()
    }

    override fun onEditClicked() {
        showEditReportChoice()
    }

    /**
     * Builds the edit menu from the report's menuEditReport flags in a fixed order (route,
     * quantity, info, docket, tools), then adds delete when showDeleteButton is true. Example:
     * route and docket true plus the delete flag gives three entries. Nothing is shown when the
     * report or its flags are null, but the sheet still opens with an empty list if every flag is
     * false.
     */
    override fun showEditReportChoice() {
        val menuList = mutableListOf<CompanyViewActivity.EditMenu>()
        currentReportDetail?.let {
            it.menuEditReport?.let { menuEdit ->
                if (menuEdit.route) {
                    val name = getString(R.string.text_laluan_and_section)
                    menuList.add(CompanyViewActivity.EditMenu(MENU_EDIT_ROUTE, name, menuIcon = R.drawable.ic_change_route))
                }

                if (menuEdit.quantity) {
                    val name = getString(R.string.text_kuantiti)
                    menuList.add(CompanyViewActivity.EditMenu(MENU_EDIT_QUANTITY, name, menuIcon = R.drawable.ic_change_quantity))
                }

                if (menuEdit.info) {
                    val name = getString(R.string.text_worker_and_remark)
                    menuList.add(CompanyViewActivity.EditMenu(MENU_EDIT_WORKER_AND_NOTES, name, menuIcon = R.drawable.ic_maklumat))
                }

                if (menuEdit.docket) {
                    val name = getString(R.string.text_docket)
                    menuList.add(CompanyViewActivity.EditMenu(MENU_EDIT_DOCKET, name, menuIcon = R.drawable.ic_invoice))
                }

                if (menuEdit.tools) {
                    val name = getString(R.string.text_peralatan)
                    menuList.add(CompanyViewActivity.EditMenu(MENU_EDIT_TOOLS, name, menuIcon = R.drawable.ic_tools))
                }

                if (currentReportDetail?.showDeleteButton == true) {
                    val name = getString(R.string.button_batal_laporan)
                    // The delete entry passes a warning color and red icon as the third and fourth
                    // arguments, so it stands out from the other entries.
                    menuList.add(
                        CompanyViewActivity.EditMenu(
                            MENU_EDIT_DELETE,
                            name,
                            R.color.warning_color,
                            R.drawable.ic_delete_red
                        )
                    )
                }


                val title = getString(R.string.text_kemaskini_laporan)
                val sheet = ListBottomSheet.newInstance(menuList, title)
                sheet.setBottomSheetListener(object :
                    ListBottomSheet.BottomSheetListener<CompanyViewActivity.EditMenu> {
                    override fun onBottomSheetItemClicked(data: CompanyViewActivity.EditMenu) {
                        // Maps the chosen id to an analytics label; any id not listed is logged as
                        // "info".
                        val selection = when (data.menuId) {
                            MENU_EDIT_ROUTE -> "route"
                            MENU_EDIT_QUANTITY -> "quantity"
                            MENU_EDIT_WORKER_AND_NOTES -> "info"
                            MENU_EDIT_DOCKET -> "docket"
                            MENU_EDIT_TOOLS -> "tools"
                            MENU_EDIT_DELETE -> "delete"
                            else -> "info"
                        }
                        FirebaseAnalytics.getInstance(this@DetailReportActivity).run {
                            val bundle = Bundle()
                            bundle.putString("selection", selection)
                            logEvent("edit_report_selection", bundle)
                        }
                        when (data.menuId) {
                            // Route and worker/notes share the create-report screen in edit mode;
                            // menuMode tells it which part to edit.
                            MENU_EDIT_ROUTE, MENU_EDIT_WORKER_AND_NOTES -> {
                                startActivity(
                                    intentFactory.intentCreateReport(
                                        this@DetailReportActivity,
                                        0,
                                        editMode = true,
                                        editMetaData = editMetaData,
                                        menuMode = data.menuId
                                    )
                                )
                            }
                            MENU_EDIT_QUANTITY -> {
                                // The quantity list gets the category, report id, delete
                                // permission (false when no report is loaded) and the current
                                // quantities.
                                startActivity(
                                    intentFactory.createIntentRemoteQuantityListActivity(
                                        this@DetailReportActivity,
                                        currentReportDetail?.categoryId,
                                        currentReportDetail?.reportId,
                                        currentReportDetail?.allowDeleteQuantity ?: false,
                                        currentReportDetail?.quantities
                                    )
                                )
                            }
                            MENU_EDIT_DOCKET -> {
                                startActivity(
                                    intentFactory.createIntentEditDocketDetailActivity(
                                        this@DetailReportActivity,
                                        editMetaData
                                    )
                                )
                            }
                            MENU_EDIT_TOOLS -> {
                                startActivity(
                                    intentFactory.intentReportTools(
                                        this@DetailReportActivity,
                                        editMode = true,
                                        editMetaData = editMetaData
                                    )
                                )
                            }
                            // Deletion goes through a confirmation dialog rather than being sent
                            // straight away.
                            MENU_EDIT_DELETE -> showDeleteConfirmation(currentReportDetail?.reportId)
                        }
                    }

                })
                sheet.show(supportFragmentManager, "bottom-sheet-edit")
            }
        }
    }

    /**
     * Shares the report's shareLink as plain text through the system chooser.
     */
    override fun shareReport() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Report")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            currentReportDetail?.shareLink
        )
        startActivity(Intent.createChooser(shareIntent, "Share report to:"))
    }

    /**
     * Unlike the stripe map, the summary page is opened even when the url is null.
     */
    override fun onSummaryClicked(url: String?) {
        startActivity(
            intentFactory.intentWeb(
                this,
                WebActivity.WebViewParam(getString(R.string.text_rinkasan_bulanan), url)
            )
        )
    }

    override fun onStripeMapClicked(url: String?) {
        url?.let {
            startActivity(
                intentFactory.intentWeb(
                    this,
                    WebActivity.WebViewParam(getString(R.string.title_stripe_map), url)
                )
            )
        }
    }

    override fun onHistoryClicked(quantityId: Int) {
        startActivity(intentFactory.createIntentQuantityHistoryListActivity(this, quantityId))
    }

    /**
     * Opens the docket sheet. Tapping its image wraps the docket image in a single RemotePhoto
     * with id 1, category "docket", zero coordinates and the current time. The `!!` throws a
     * NullPointerException if the docket or its image is null.
     */
    override fun onDocketClicked(docket: Docket?) {
        val bottomSheet = DocketViewerBottomSheet.newInstance(docket)
        bottomSheet.setListener(object : DocketViewerBottomSheet.DocketListener {
            override fun onDocketImageClicked() {
                val listPhoto = arrayListOf<RemotePhoto>()
                listPhoto.add(
                    RemotePhoto(
                        1,
                        "docket",
                        0.0,
                        0.0,
                        System.currentTimeMillis(),
                        docket?.image!!
                    )
                )
                val intent = intentFactory.intentImageViewer(
                    this@DetailReportActivity,
                    "docket",
                    listPhoto,
                    true,
                    index = 0
                )
                // The viewer is started from the bottom sheet rather than from the activity.
                bottomSheet.startActivity(intent)
            }

        })
        bottomSheet.show(supportFragmentManager, "docket-fragment")
    }

    /**
     * Sets a pending refresh only for a refresh event about this screen's report, and any other
     * AmaranEvent clears a pending one. Example: on report 42, (refresh, 42) sets true; (refresh,
     * 7), (refresh, null) or a non-refresh event sets false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: AmaranEvent) {
        refreshData = if (event.refresh) {
            event.reportId?.let {
                reportId == it
            } ?: kotlin.run {
                false
            }
        } else false

    }

    /**
     * Dispatches on the tag the controller sends: 1 searches daily reports by the report's
     * company, 12 shows created and upload dates, 11 shows the company card, and any other tag
     * shows the location. Nothing happens before a report is loaded.
     */
    override fun onViewClicked(tag: Int) {
        currentReportDetail?.let {
            when (tag) {
                1 -> {
                    val term = TermItem(it.companyId, it.company)
                    startActivity(
                        intentFactory.intentDailyReportSearch(
                            this,
                            0,
                            termType = GROUP_COMPANY,
                            termItem = term
                        )
                    )
                }
                12 -> {
                    showDateDetail(
                        Util.formattedDate(Date(it.createdAt)),
                        Util.formattedDate(Date(it.uploadDate))
                    )
                }
                11 -> {
                    showDetailCompany(it.companyCard)
                }
                else -> {
                    openGoogleMap(
                        MapIntentParam(
                            it.latitude,
                            it.longitude,
                            0,
                            categoryName = it.districtName(),
                            routeName = it.routeName,
                            section = it.section
                        )
                    )

                }
            }
        }
    }

    private fun showDetailCompany(card: CompanyCard?) {
        val bottomSheet = CompanyDetailBottomSheet.newInstance(card)
        bottomSheet.show(supportFragmentManager, "detail-company-bs")
    }

    /**
     * The yes action logs the id and starts the delete request; cancelling does nothing.
     */
    private fun showDeleteConfirmation(selectedReportId: Int?) {
        DialogUtil.showDeleteConfirmationDialog(
            this,
            getString(R.string.text_remove_report),
            getString(R.string.text_message_delete_report),
            R.string.button_remove,
            yesAction = {
                Timber.i("deleting report with id : $selectedReportId")
                deleteReport(selectedReportId)
            }
        )
    }

    /**
     * On success this shows the server message, posts a ReportEvent in daily mode so the report
     * list refreshes, and closes this screen. Any other non-loading state shows the error and
     * resets progress.
     */
    fun deleteReport(selectedReportId: Int?) {
        reportViewModel.deleteReport(selectedReportId)
            .observe(this, { responseUI ->
                when (responseUI?.status) {
                    ResourceState.LOADING -> showProgress(true)
                    ResourceState.SUCCESS -> {
                        showProgress()
                        responseUI.data?.let {
                            Util.showMessage(this@DetailReportActivity, it.msg)
                        }
                        EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_DAILY))
                        finish()
                    }
                    else -> {
                        responseUI?.errorMessage?.show(this@DetailReportActivity)
                        showProgress()
                    }
                }
            })
    }


    /**
     * Starts the intent that intentDetailReport builds for the related id.
     */
    override fun onRelatedReportClicked(reportId: Int) {
        startActivity(intentFactory.intentDetailReport(this, reportId))
    }

    /**
     * Logs a "good" review with this screen's report id; it is called before the rating request
     * and so is logged even if that request fails.
     */
    private fun sendReviewEvent() {
        val event = Bundle()
        event.putInt("report_id", reportId)
        event.putString("type", "good")
        FirebaseAnalytics.getInstance(this).logEvent("review", event)
    }

    /**
     * name carries the report's user value, logged with the action ("message" or "call").
     */
    private fun sendContactEvent(name: String?,type: String) {
        val fa = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("page", "report")
        bundle.putString("user",name)
        bundle.putString("action",type)
        fa.logEvent("contact_user", bundle)
    }

    /**
     * Any mode other than "good" opens RatingActivity with the report's checklist and motivation
     * text. "good" opens a notes sheet instead: a TEXT result is submitted as it is, and any other
     * type is treated as a file path and uploaded first.
     */
    override fun onRateButtonClicked(rateMode: String) {
        currentReportDetail?.let {
            if (rateMode != "good") {
                startActivity(
                    intentFactory.createIntentRatingActivity(
                        this,
                        RatingActivity.RatingData(
                            it.reportId,
                            it.categoryId,
                            rateMode,
                            it.checklistReport,
                            it.motivationWord
                        )
                    )
                )
            } else {
                val dialog = RatingNotesBottomSheet.newInstance()
                dialog.setBottomSheetListener { type, file ->
                    when (type) {
                        RatingNotesBottomSheet.DataType.TEXT -> submitReview(
                            RatingNotesBottomSheet.DataType.TEXT,
                            file
                        )
                        else -> uploadAudio(file)
                    }
                }
                dialog.show(
                    supportFragmentManager,
                    "text-input"
                )
            }
        }
    }

    private fun openWhatsApp(presetText: String?) {

        // Nothing opens when no app config is stored. The preset text is URL-encoded into the
        // text query parameter.
        preferenceProvider.appConfig?.let { config ->
            val url = "https://api.whatsapp.com/send?phone=${config.supportPhone}&text=${Uri.encode(presetText)}"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    /**
     * Button 0 closes the screen; every other id reloads with the progress indicator and without
     * scrolling.
     */
    override fun onActionButtonClicked(buttonId: Int) {
        when (buttonId) {
            0 -> finish()
            else -> getDetailReport(reportId, true, false)
        }

    }

    /**
     * progressMode only controls whether the loading state shows progress; scrollToTop is passed
     * on after a successful bind. Each call observes a new request's result.
     */
    private fun getDetailReport(reportId: Int, progressMode: Boolean = true,scrollToTop: Boolean = false) {
        reportViewModel.getDetailReport(reportId).observe(this, { responseUI ->
            when (responseUI?.status) {
                ResourceState.LOADING -> showProgress(progressMode)
                ResourceState.SUCCESS -> {
                    showProgress()
                    responseUI.data?.let {
                        currentReportDetail = it.detailReport
                        // The top item overlaps only when the rating has a status.
                        setOverlapTopItem(it.detailReport.rating?.status != null)
                        // Calls the local overload first (analytics, controller data, one-time
                        // warning screen), then the overload that also takes preferenceProvider.
                        bindData(it.detailReport)
                        bindData(it.detailReport,preferenceProvider)
                        scrollToTop(scrollToTop)
                        // A "good" rating status triggers the celebration on every successful
                        // load, reloads included.
                        if (it.detailReport.rating?.status == "good") {
                            startParty()
                        }
                        if (it.detailReport.isCanEdit) {
                            // Docket fields become null when the report has no docket.
                            editMetaData = EditMetaData(
                                it.detailReport.reportId,
                                it.detailReport.districtId,
                                it.detailReport.routeId,
                                it.detailReport.section,
                                it.detailReport.worker,
                                it.detailReport.notes,
                                noDocket = it.detailReport.docket?.number,
                                remoteQuantity = it.detailReport.quantities,
                                docketQuantity = it.detailReport.docket?.quantity,
                                showQuarrySelection = it.detailReport.docket?.showQuarry,
                                quarryId = it.detailReport.docket?.quarryId,
                                tools = it.detailReport.toolsList

                            )
                        }
                    }
                }
                else -> {
                    // On failure the controller is re-fed the last good report (null if none) with
                    // the current connection state, and the app bar is collapsed.
                    showProgress()
                    setOverlapTopItem(currentReportDetail?.rating?.status != null)
                    detailReportController.setData(currentReportDetail, hasConnection)
                    setAppbarExpanded(false)
                }
            }

        })
    }

    /**
     * Runs on every successful load, so view_report is logged again on each reload.
     */
    private fun bindData(detailReport: DetailReport) {
        sendEvent(detailReport)
        detailReportController.setData(detailReport, hasConnection)
        if (automaticOpenAmaran) {
            automaticOpenAmaran = false
            openAmaranFragment()
        }

    }

    private fun sendEvent(data: DetailReport) {
        val event = Bundle()
        event.putInt("report_id", data.reportId)
        event.putString("category", data.categoryName)
        event.putString("district", data.districtName)
        event.putString("state", data.stateName)
        FirebaseAnalytics.getInstance(this).logEvent("view_report", event)
    }

    /**
     * Logs the help type and company under the event's own keys when a help item is picked.
     */
    private fun sendHelpEvent(name: String?, company: String) {
        val event = Bundle()
        event.putString("jenis", name)
        event.putString("syarikat", company)
        FirebaseAnalytics.getInstance(this).logEvent("bantuan_laporan", event)
    }

    /**
     * Shows the location in LocationViewerBottomSheet rather than launching a map app itself.
     */
    private fun openGoogleMap(param: MapIntentParam) {
        LocationViewerBottomSheet.newInstance(param)
            .show(supportFragmentManager, "location-viewer")
    }

    /**
     * Starts the warning inbox activity for the loaded report; it does nothing before the first
     * successful load.
     */
    private fun openAmaranFragment() {
        currentReportDetail?.let {
            val intent = intentFactory.createIntentDetailWarningInboxActivity(this, it.reportId)
            startActivity(intent)
        }
    }

    private fun showDateDetail(startDate: String, endDate: String) {
        val sheet = DetailReportDateBottomSheet.newInstance(startDate, endDate)
        sheet.show(supportFragmentManager, "detail-date-dialog")
    }

    /**
     * The flag is cleared before reloading so one event causes one quiet reload (progress hidden,
     * no scroll).
     */
    override fun onResume() {
        super.onResume()
        if (refreshData) {
            refreshData = false
            getDetailReport(reportId, false)
        }
    }

    /**
     * True only when the report's weather value equals 1; false when no report is loaded.
     */
    override fun hideEditFabWhenReachDown(): Boolean {
        return currentReportDetail?.weather == 1
    }

    fun onHelpButtonClicked() {
        showHelpSelection()
    }

    /**
     * Lists the report's help items. A pick opens WhatsApp with that item's preset text and logs
     * it against the report's company.
     */
    private fun showHelpSelection() {
        currentReportDetail?.let { report ->
            val sheet =
                ListBottomSheet.newInstance(report.helpList, getString(R.string.text_pilih_bantuan))
            sheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<HelpItem> {
                override fun onBottomSheetItemClicked(data: HelpItem) {
                    openWhatsApp(data.presetText)
                    sendHelpEvent(data.name, report.company)
                }

            })
            sheet.show(supportFragmentManager, "help-bottom")
        }
    }

    private fun uploadAudio(file: String) {
        val reportFile = File(file)
        val fileBody: RequestBody =
            reportFile.asRequestBody("audio/*".toMediaTypeOrNull())
        val multiPartFile =
            MultipartBody.Part.createFormData("file", reportFile.name, fileBody)
        reportViewModel.uploadAudio(multiPartFile).observe(this, { responseUI ->
            when (responseUI?.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress()
                    responseUI.data?.let {
                        submitReview(
                            RatingNotesBottomSheet.DataType.AUDIO,
                            it.url
                        )
                    }
                }

                else -> {
                    showProgress()
                    responseUI?.errorMessage?.show(this)
                }
            }

        })
    }


    /**
     * The review is always rated "good" with an empty last list. Success reloads the report with
     * progress and scrolls to the top, so the new rating shows.
     */
    private fun submitReview(type: RatingNotesBottomSheet.DataType, text: String?) {
        sendReviewEvent()
        val reviewType = if (type == RatingNotesBottomSheet.DataType.TEXT) "text" else "audio"
        val params =
            RatingActivity.RatingParam(
                reportId,
                "good",
                text,
                reviewType,
                listOf()
            )
        reportViewModel.submitRating(params).observe(this, { responseUI ->
            when (responseUI?.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress()
                    responseUI.data?.let {
                        getDetailReport(reportId, true, true)
                    }

                }
                else -> {
                    showProgress()
                    responseUI?.errorMessage?.show(this)

                }
            }

        })
    }

    /**
     * Groups photos by category for the photo option screen, titled "route - section".
     */
    override fun openImageViewer(photos: List<RemotePhoto>) {
        currentReportDetail?.let {
            val photoGroup = arrayListOf<ReportPhotoWrapper>()
            // keep the first photo of each category, then group all photos of that category
            val uniqueCategory = HashSet<String?>()
            // HashSet.add returns false for a repeated category, so only the first photo of each
            // category passes, in order of first appearance. Example: categories [A, B, A, C] give
            // groups A, B, C; a null category counts as one group.
            val distinctPhotoByCategory: MutableList<RemotePhoto> = photos.filter { uniqueCategory.add(it.category) }.toMutableList()
            distinctPhotoByCategory.forEach { remotePhoto ->
                val photoFiltered: List<BasePhoto> = Util.selectedRemotePhotoFilter(photos, remotePhoto.category)
                photoGroup.add(ReportPhotoWrapper(remotePhoto.category,photoFiltered))
            }
            val titleName = "${it.route} - ${it.section}"
            val intent = intentFactory.intentPhotoOption(
                this,
                photoGroup,
                titleName,
                allowShareDownload = it.allowDownloadPhoto,
                reportType = 0
            )
            startActivity(intent)
        }
    }

    /**
     * On success the report reloads, and that reload's own states handle the progress indicator.
     */
    override fun sendSubscription(body: SubscribeBody?) {
        userViewModel.subscribeNotification(body).observe(this, { responseUI ->
            when (responseUI?.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    getDetailReport(reportId, true)
                }

                else -> {
                    showProgress()
                    responseUI?.errorMessage?.show(this)
                }
            }

        })
    }

    /**
     * Overwrites refreshData, so a non-refresh event cancels a pending reload. A refresh for a
     * loaded report also logs add_rating with the star count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: DetailEvent) {
        refreshData = event.refresh

        if (event.refresh) {
            currentReportDetail?.let {
                val data = Bundle()
                data.putString("company_name", it.company)
                data.putString("scope_of_work", it.categoryName)
                data.putInt("stats", event.ratingStars)
                FirebaseAnalytics.getInstance(this)
                    .logEvent("add_rating", data)
            }
        }

    }

    /**
     * ratingStars defaults to 0 when the sender gives no count.
     */
    data class DetailEvent(val refresh: Boolean, val ratingStars: Int = 0)

    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        const val EXTRA_REPORT_ID = "extra-report-id"
        const val EXTRA_FROM_NOTIFICATION = "extra-from-notif"
        const val BUTTON_RATING = "rate"
        const val BUTTON_WARNING = "warning"

        /**
         * Menu ids are compared with data.menuId in the edit sheet and passed on as menuMode.
         */
        const val MENU_EDIT_ROUTE = 100
        const val MENU_EDIT_QUANTITY = 101
        const val MENU_EDIT_WORKER_AND_NOTES = 102
        const val MENU_EDIT_DOCKET = 103
        const val MENU_EDIT_DELETE = 104
        const val MENU_EDIT_PHOTO = 105
        const val MENU_EDIT_TOOLS = 106
        const val MENU_EDIT_LOCATION = 107
        const val MENU_EDIT_CHANGE_CONTRACTOR = 108
        const val MENU_EDIT_REMARK = 109

        /**
         * Term type used when tag 1 starts the company search.
         */
        private const val GROUP_COMPANY = "company"
        private const val GROUP_DISTRICT = "district"
    }
}
