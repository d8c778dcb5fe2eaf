/*
 * Shows one instruction or program in a detail screen, lets the user start a report from it, and
 * lets them edit or cancel it. onCreate first binds any DetailInstruction passed in the intent,
 * marks the matching notification read, then fetches a fresh copy by id. Each successful fetch
 * replaces currentReportDetail and goes through bindData, which feeds the Epoxy controller and the
 * base class's progress and bottom-bar views. The edit action branches on viewMode: mode 1 starts
 * a local Report (loading locations first if none are stored), while other modes open a menu to
 * edit the route, edit the remark or cancel. A ReportEvent on the EventBus sets autoRefresh, and
 * the next onResume uses it up by refetching once.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseDetailReportActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.LocationViewerBottomSheet
import com.eldavel.bottomsheet.TextInputBottomSheet
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ActiveTabEvent
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.Contractor
import com.eldavel.entity.CreateReportFromInstructionEvent
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.District
import com.eldavel.entity.DraftReport
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.ProgramRoute
import com.eldavel.entity.RelatedReport
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.Report
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.entity.Route
import com.eldavel.entity.State
import com.eldavel.epoxy.controller.DetailInstructionController
import com.eldavel.epoxy.listener.DetailInstructionListener
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ProgramViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditProgramRemarkBody
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.ui.state.CreateProgramState
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import app.intent.intentDetailReport
import app.intent.intentPhotoOption
import app.intent.intentWeb
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashSet
import java.util.UUID
import timber.log.Timber

/**
 * Passes itself as the DetailInstructionListener to the controller it builds, so taps in the Epoxy
 * list come back to the overrides below.
 */
class DetailInstructionActivity : BaseDetailReportActivity(), DetailInstructionListener {

  @Inject
  lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var programViewModel: ProgramViewModel

  @Inject
  lateinit var reportViewModel: ReportViewModel

  @Inject
  lateinit var notificationViewModel: NotificationViewModel

  @Inject
  lateinit var preferenceProvider: PreferenceProvider

  private val compositeDisposable = CompositeDisposable()

  /**
   * Latest detail on screen: set from the intent extra, then replaced by each successful fetch.
   * Handlers null-check it because a tap can arrive before any data exists.
   */
  private var currentReportDetail: DetailInstruction? = null

  /**
   * -1 means no id was passed; onCreate then skips the fetch. The same id is reused for retries,
   * refreshes and remark edits.
   */
  private var reportId = -1

  /**
   * 1 (the default) makes the edit action offer to start a report. 3 hides the edit button when
   * scrolled to the bottom and logs a category analytics event on each bind. Any other value shows
   * the edit menu.
   */
  private var viewMode = 1

  /**
   * One-shot flag set by updateData and cleared in onResume after it triggers a refetch.
   */
  private var autoRefresh = false

  private lateinit var detailInstructionController: DetailInstructionController

  /**
   * Tag 0 closes the screen; any other tag retries the fetch for the current reportId.
   */
  override fun onActionButtonClicked(tag: Int) {
    when (tag) {
      0 -> finish()
      else -> getDetailInstruction(reportId)
    }
  }

  override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

  override fun hideEditFabWhenReachDown(): Boolean = viewMode == 3

  override fun detailUiController(): EpoxyController = detailInstructionController

  override fun onCreate(savedInstanceState: Bundle?) {
    // Built before super.onCreate, so detailUiController() already has a value if the base class
    // reads it during its own onCreate; reading the lateinit field before this would throw.
    detailInstructionController = DetailInstructionController(this, this)
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
    viewMode = intent.getIntExtra(EXTRA_VIEW_MODE, 1)
    // From API 33 the typed overload is used. Older versions fall back to the untyped call, and
    // as? turns any other Parcelable type into null.
    val detailInstruction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      intent.getParcelableExtra(EXTRA_DETAIL_INSTRUCTION, DetailInstruction::class.java)
    else intent.getParcelableExtra<Parcelable>(EXTRA_DETAIL_INSTRUCTION) as? DetailInstruction
    currentReportDetail = detailInstruction

    // Binds the passed copy at once, treating the connection as present, so the screen has content
    // before the network result arrives.
    if (currentReportDetail != null) {
      bindData(currentReportDetail!!, true)
    }
    reportId = intent.getIntExtra(EXTRA_REPORT_ID, -1)
    Timber.i("Instruction id : $reportId")

    // Notifications are looked up by the same id. An unread one is marked read, and a
    // NotificationEvent(true) is posted on the EventBus.
    val notification = notificationViewModel.checkNotificationById(reportId)
    if (notification != null && !notification.read) {
      notificationViewModel.updateNotificationStatus(notification.notificationId)
      EventBus.getDefault().post(NotificationFragment.NotificationEvent(true))
    }

    if (reportId != -1) {
      getDetailInstruction(reportId)
    }
  }

  /**
   * Disposes subscriptions and unregisters from the EventBus before super.onDestroy, so no event
   * reaches a destroyed activity.
   */
  override fun onDestroy() {
    compositeDisposable.dispose()
    EventBus.getDefault().unregister(this)
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    if (autoRefresh) {
      getDetailInstruction(reportId)
      autoRefresh = false
    }
  }

  /**
   * Runs on the main thread and overwrites the flag, so a later event with refresh false cancels a
   * pending refresh.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun updateData(event: ReportFragment.ReportEvent) {
    autoRefresh = event.refresh
  }

  override fun onStripeMapClicked(url: String?) {
    if (url != null) {
      val web =
        WebActivity.WebViewParam(getString(R.string.title_stripe_map), url)
      startActivity(intentFactory.intentWeb(this, web))
    }
  }

  override fun onSummaryClicked(url: String?) {
    val web =
      WebActivity.WebViewParam(getString(R.string.text_rinkasan_bulanan), url)
    startActivity(intentFactory.intentWeb(this, web))
  }

  override fun onSummaryProgramClicked(url: String?) {
    val web =
      WebActivity.WebViewParam(getString(R.string.text_rinkasan_program), url)
    startActivity(intentFactory.intentWeb(this, web))
  }

  /**
   * Left empty on purpose; subscription requests from the list are ignored on this screen.
   */
  override fun sendSubscription(transaction: SubscribeBody?) {
    // Do nothing
  }

  override fun onViewInspectionClicked(id: Int) {
    startActivity(intentFactory.createIntentDetailInspectionActivity(this, id))
  }

  /**
   * Each call observes a new LiveData from the view model. A success with null data only clears
   * the progress state. On failure the controller is rebound with whatever detail is already held
   * (possibly null), so it can render that state. The success branch expects
   * result.detailInstruction to be non-null.
   */
  private fun getDetailInstruction(id: Int, showLoading: Boolean = true) {
    val liveData = programViewModel.getDetailInstruction(id)
    liveData.observe(this) { resource ->
      when (resource.status) {
        ResourceState.SUCCESS -> {
          showProgress()
          val result = resource.data
          if (result != null) {
            currentReportDetail = result.detailInstruction
            bindData(currentReportDetail!!, hasConnection)
            setAppbarExpanded(true)
          }
        }
        ResourceState.LOADING -> showProgress(showLoading)
        else -> {
          showProgress()
          detailInstructionController.setData(currentReportDetail, hasConnection)
        }
      }
    }
  }

  /**
   * Logs a contact_user analytics event with action "call", then opens the dialer prefilled with
   * the number. ACTION_DIAL does not place the call itself.
   */
  override fun onDialClicked(phoneNumber: String?) {
    sendContactEvent(currentReportDetail?.user, "call")
    val uri = Uri.parse("tel:$phoneNumber")
    startActivity(Intent(Intent.ACTION_DIAL, uri))
  }

  override fun onMessageClicked(url: String?) {
    sendContactEvent(currentReportDetail?.user, "message")
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  /**
   * Groups photos by category. HashSet.add returns false for a repeat, so the filter keeps the
   * first photo of each distinct category, with null counted as one category. For categories A, B,
   * A this gives two wrappers, A and B, each filled with the photos of its own category. The
   * viewer title is "route - section".
   */
  override fun openImageViewer(photos: List<RemotePhoto>) {
    if (currentReportDetail != null) {
      val photoList = mutableListOf<ReportPhotoWrapper>()
      val uniqueCategory = HashSet<String?>()
      val distinctReportPhotoWrapper = photos.filter { uniqueCategory.add(it.category) }
      distinctReportPhotoWrapper.forEach { wrapper ->
        val filterPhotos = Util.selectedRemotePhotoFilter(photos, wrapper.category)
        photoList.add(ReportPhotoWrapper(wrapper.category, filterPhotos))
      }
      val title = "${currentReportDetail!!.route} - ${currentReportDetail!!.section}"
      startActivity(
        intentFactory.intentPhotoOption(
          this,
          photoList,
          title,
          allowShareDownload = currentReportDetail!!.allowDownloadPhoto
        )
      )
    }
  }

  /**
   * Shares the detail's shareLink as plain text through the system chooser.
   */
  override fun shareReport() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, "Instruction")
    intent.putExtra(Intent.EXTRA_TEXT, currentReportDetail?.shareLink)

    startActivity(Intent.createChooser(intent, "Share report to:"))
  }

  /**
   * Not a listener override; bindData's bottom-bar callback calls it with the detail's reportId.
   */
  fun onViewReportClicked(id: Int) {
    startActivity(intentFactory.intentDetailReport(this, id))
  }

  override fun onEditClicked() {
    showEditReportChoice()
  }

  /**
   * In mode 1 the confirmation's yes action checks for stored states. If some exist, it goes
   * straight to prepareCreateReport; if none, fetchLocation downloads them first and then calls
   * prepareCreateReport on success.
   */
  override fun showEditReportChoice() {
    if (viewMode == 1) {
      val title = getString(R.string.text_mulakan_msg)
      val iconRes = R.color.colorPrimary
      DialogUtil.showConfirmationDialog(
        this,
        title,
        R.string.button_mulakan,
        R.string.button_no_yet,
        yesTextColor = iconRes,
        noTextColor = R.color.validation_color,
        yesAction = {
          reportViewModel.loadLocation { states ->
            if (states.isNotEmpty()) {
              prepareCreateReport()
            } else {
              fetchLocation()
            }
          }
        }
      )
    } else {
      // Menu entries come from the server's edit flags. A null menuEditProgram shows nothing,
      // while all flags false still opens an empty sheet.
      val editProgram = currentReportDetail?.menuEditProgram
      if (editProgram != null) {
        // Menu codes: 100 edits the route, 109 edits the remark, 104 cancels the program
        val menu = mutableListOf<BottomSheetMenu>()
        if (editProgram.route) {
          menu.add(BottomSheetMenu(100, getString(R.string.menu_title_maklumat_kerja)))
        }
        if (editProgram.remark) {
          menu.add(BottomSheetMenu(109, getString(R.string.text_catatan)))
        }
        if (editProgram.showDelete) {
          menu.add(
            BottomSheetMenu(
              104,
              getString(R.string.button_batal_program),
              textColor = R.color.warning_color
            )
          )
        }
        val title = getString(R.string.text_kemaskini_program)
        val bottomSheet = ListBottomSheet.newInstance(menu, title)
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
          override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
            // Only codes 100, 109 and 104 are ever added, so the else branch handles 104, the
            // cancel entry.
            when (data.code) {
              100 -> showRouteForm()
              109 -> showRemarkBottomSheet()
              else -> showDeleteConfirmation()
            }
          }
        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-edit")
      }
    }
  }

  override fun onReportProgramClicked(relatedReport: List<RelatedReport>) {
    startActivity(
      intentFactory.createIntentRelatedReportMapViewActivity(this, relatedReport)
    )
  }

  /**
   * Ids other than 2 are ignored here.
   */
  override fun onViewClicked(id: Int) {
    // 2 is the map button
    if (id == 2) {
      if (currentReportDetail != null) {
        // The third positional argument is passed as a literal 0.
        val mapParam = MapIntentParam(
          latitude = currentReportDetail!!.latitude,
          longitude = currentReportDetail!!.longitude,
          0,
          categoryName = currentReportDetail!!.districtName(),
          routeName = currentReportDetail!!.routeName,
          section = currentReportDetail!!.section,
        )
        LocationViewerBottomSheet.newInstance(mapParam)
          .show(supportFragmentManager, "map-viewer")
      }
    }
  }

  /**
   * The two-argument call with preferenceProvider resolves to the base class's bindData, not this
   * overload. The bottom-bar callback receives true to open the linked report, and false to fall
   * back to the edit choice.
   */
  private fun bindData(detail: DetailInstruction, hasConnection: Boolean) {
    bindData(detail, preferenceProvider)
    detailInstructionController.setData(detail, hasConnection)
    if (viewMode == 3) {
      sendEvent(detail)
    }
    bindProgramProgress(detail.showProgress, detail.programProgress, detail.countingProgress)
    setBottomBarVisibility(
      !detail.isProgram,
      detail.reportId != 0,
      detail.showButton != null,
      detail.doneStatus
    ) {
      if (it) {
        onViewReportClicked(detail.reportId)
      } else {
        onEditClicked()
      }
    }
  }

  /**
   * Programs get a delete-style dialog with their own title, and instructions get a plain yes
   * confirmation; both cancel by instructionId.
   */
  private fun showDeleteConfirmation() {
    if (currentReportDetail != null) {
      val id = currentReportDetail!!.instructionId
      if (currentReportDetail!!.isProgram) {
        val message = getString(R.string.text_remove_program)
        val title = getString(R.string.text_cancel_program_title)
        DialogUtil.showDeleteConfirmationDialog(
          this,
          message,
          title,
          R.string.button_remove,
          yesAction = {
            cancelInstruction(id)
          }
        )
      } else {
        val message = getString(R.string.text_cancel_arahan_msg)
        DialogUtil.showConfirmationDialog(
          this,
          message,
          R.string.button_yes,
          yesAction = {
            cancelInstruction(id)
          }
        )
      }
    }
  }

  private fun showRemarkBottomSheet() {
    val bottomSheet = TextInputBottomSheet.newInstance(
      this,
      R.string.text_catatan,
      R.string.hint_isi_maklumat,
      R.string.button_kemaskini
    )
    bottomSheet.setActionListener(object : TextInputBottomSheet.TextInputBottomSheetListener {
      override fun onSendButtonClicked(filledText: String) {
        sendProgramRemark(filledText)
      }
    })
    bottomSheet.show(supportFragmentManager, "remark-program")
  }

  /**
   * The remark is sent with reportId, the id from the intent, not instructionId. On success the
   * detail is refetched to show the new remark. On failure the error message is shown.
   */
  private fun sendProgramRemark(remark: String) {
    val body = EditProgramRemarkBody(reportId, remark)
    val liveData = programViewModel.editRemark(body)
    liveData.observe(this) {
      when (it.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress()
          getDetailInstruction(reportId)
        }
        else -> {
          showProgress()
          it.errorMessage?.show(this)
        }
      }
    }
  }

  /**
   * A success that carries data shows the server message, then posts ReportEvent(true, viewMode)
   * so listeners can refresh, and closes the screen. A success with null data only clears the
   * progress state.
   */
  private fun cancelInstruction(id: Int?) {
    val liveData = programViewModel.deleteInstruction(id)
    liveData.observe(this) { resource ->
      when (resource.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress()
          val result = resource.data
          if (result != null) {
            Util.showMessage(this, result.msg)
            EventBus.getDefault().post(ReportFragment.ReportEvent(true, viewMode))
            finish()
          }
        }
        else -> {
          showProgress()
          resource.errorMessage?.show(this)
        }
      }
    }
  }

  /**
   * Analytics event tagged page=program, with the detail's user and the action name ("call" or
   * "message").
   */
  private fun sendContactEvent(user: String?, action: String) {
    val bundle = Bundle()
    bundle.putString("page", "program")
    bundle.putString("user", user)
    bundle.putString("action", action)
    FirebaseAnalytics.getInstance(this).logEvent("contact_user", bundle)
  }

  /**
   * Opens the route form in edit mode, seeded with the editMetadata route as a one-item list when
   * present. A null company becomes an empty name, the length limit is fixed at 100000, and
   * drainType is empty when there is no metadata.
   */
  private fun showRouteForm() {
    if (currentReportDetail != null) {
      val latestMeta = mutableListOf<ProgramRoute>()
      if (currentReportDetail!!.editMetadata != null) {
        latestMeta.add(currentReportDetail!!.editMetadata!!)
      }
      val programState = CreateProgramState(
        categoryId = currentReportDetail!!.categoryId,
        contractor = Contractor(
          currentReportDetail!!.companyId,
          currentReportDetail!!.company ?: ""
        ),
        categoryName = currentReportDetail!!.categoryName,
        programRoute = latestMeta,
        editMode = true,
        instructionId = currentReportDetail!!.instructionId,
        maxLengthR07 = 100000L,
        drainType = currentReportDetail!!.editMetadata?.drainType ?: listOf()
      )
      startActivity(intentFactory.createIntentProgramRouteFormActivity(this, programState))
    }
  }

  /**
   * If a local report already exists for this instruction, it is reopened instead of created
   * again. Otherwise the draft's state is loaded and a new report is built. A null draft or a
   * missing state does nothing.
   */
  private fun prepareCreateReport() {
    val draftReport = currentReportDetail?.draftReport
    if (draftReport != null) {
      val instructionId = draftReport.instructionId
      val localDbReport = reportViewModel.getReportByInstructionId(instructionId)
      if (localDbReport == null) {
        reportViewModel.loadStateById(
          draftReport.stateId
        ) { state ->
          if (state != null) {
            createReport(draftReport, state)
          }
        }
      } else {
        openReportTaskPage(localDbReport)
      }
    }
  }

  /**
   * Downloads report locations with argument 0, then retries prepareCreateReport now that states
   * should be stored locally.
   */
  private fun fetchLocation() {
    val liveData = reportViewModel.fetchReportLocation(0)
    liveData.observe(this) { resource ->
      when (resource.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress()
          prepareCreateReport()
        }
        else -> {
          showProgress()
          resource.errorMessage?.show(this)
        }
      }
    }
  }

  /**
   * Logs a "category" analytics event with company, route and location. bindData calls this only
   * in view mode 3.
   */
  private fun sendEvent(detail: DetailInstruction) {
    val bundle = Bundle()
    bundle.putString("company_name", detail.company)
    bundle.putString("route_name", detail.route)
    bundle.putString("state", detail.location)
    FirebaseAnalytics.getInstance(this).logEvent("category", bundle)
  }

  /**
   * District and route must be looked up before the clear() calls, because getRouteById walks
   * state.districts and the clears empty those lists on the same objects. The saved report
   * therefore carries a state without districts and a district without routes. Expects
   * loadCategoriesById to find the draft's category.
   */
  private fun createReport(draftReport: DraftReport, state: State) {
    val reportId = UUID.randomUUID().toString()
    val district = getDistrictById(state, draftReport.districtId)
    val route = getRouteById(state, draftReport.routeId)
    val category = reportViewModel.loadCategoriesById(draftReport.categoryId)
    state.districts.clear()
    district.routes.clear()
    val report = Report(
      reportUuid = reportId,
      state = state,
      district = district,
      route = route,
      category = category!!,
      section = draftReport.section,
      latitude = draftReport.latitude,
      longitude = draftReport.longitude,
      createdAt = System.currentTimeMillis(),
      updatedAt = System.currentTimeMillis(),
      weather = draftReport.weather,
      reportType = 0,
      instructionId = draftReport.instructionId
    )
    reportViewModel.saveUserReport(report)
    // Opens the report by its new UUID once the saved row can be read back.
    openDetailView(reportId)
  }

  private fun openDetailView(reportId: String) {
    val liveData = reportViewModel.getReport(reportId)
    // Nothing happens until the LiveData emits a non-null report.
    liveData.observe(this) { report ->
      if (report != null) {
        openReportTaskPage(report)
      }
    }
  }

  /**
   * Posts ActiveTabEvent(0, false) and CreateReportFromInstructionEvent(true). It then opens the
   * editable report page when online, or the read-only view when offline, and closes this screen.
   */
  private fun openReportTaskPage(report: Report) {
    EventBus.getDefault().post(ActiveTabEvent(0, false))
    EventBus.getDefault().post(CreateReportFromInstructionEvent(true))
    val intent = if (InternetUtil.isInternetOn()) {
      intentFactory.createIntentReportTmpActivity(this, report)
    } else {
      intentFactory.createIntentReportViewActivity(this, report)
    }
    startActivity(intent)
    finish()
  }

  private fun getDistrictById(state: State, id: Int): District {
    // If no district has the id, reading this lateinit local at return throws
    // UninitializedPropertyAccessException.
    lateinit var district: District
    for (item in state.districts) {
      if (item.districtId == id) {
        district = item
        break
      }
    }
    return district
  }

  // Searches every district; a match in a later district replaces an earlier one
  private fun getRouteById(state: State, id: Int): Route {
    // As in getDistrictById, if no route matches, the return throws
    // UninitializedPropertyAccessException.
    lateinit var route: Route
    for (district in state.districts) {
      for (item in district.routes) {
        if (item.routeId == id) {
          route = item
          break
        }
      }
    }
    return route
  }

  companion object {

    /**
     * Intent extra keys read in onCreate: the parcelled detail, the id to fetch, and the view
     * mode.
     */
    const val EXTRA_DETAIL_INSTRUCTION = "extra-detail-instruction"

    const val EXTRA_REPORT_ID = "extra-report-id"

    const val EXTRA_VIEW_MODE = "extra-view-mode"

    const val TEXT_BUTTON_CANCEL = "cancel"

    const val TEXT_BUTTON_ACCEPT = "accept"

    const val TEXT_BUTTON_REPORT = "report"

    const val TEXT_BUTTON_START_REPORT = "start_report"
  }
}
