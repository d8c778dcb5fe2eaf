/*
 * Shows one inspection's details on an Epoxy-driven screen and lets the user edit, cancel, share,
 * contact or open related views from it. The inspection id comes from the launching intent, and
 * getDetailInspection fetches it through InspectionReportViewModel. The result is kept in
 * detailInspection and contractors and pushed to DetailInspectionController, which calls back into
 * the listener methods here. Location, contractor and cancellation edits go through
 * updateInspection or deleteInspection; on success they refetch the details, or post EventBus
 * refresh events and close. The activity is registered with EventBus between onCreate and
 * onDestroy, so any InspectionReportEvent with refresh set reloads the details without a progress
 * bar.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.intent.intentCreateInspection
import app.intent.intentDetailReport
import app.intent.intentPhotoOption
import app.intent.intentWarningSiteImage
import app.intent.intentWeb
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseDetailReportActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.LocationViewerBottomSheet
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.Contractor
import com.eldavel.entity.DetailInspection
import com.eldavel.entity.EditInspectionMetaData
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.epoxy.controller.DetailInspectionController
import com.eldavel.epoxy.listener.ActionListener
import com.eldavel.epoxy.listener.DetailInspectionListener
import com.eldavel.epoxy.listener.ErrorPageListener
import com.eldavel.epoxy.listener.ViewImageListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.ui.CompanyViewActivity.EditMenu
import com.eldavel.ui.WebActivity.WebViewParam
import com.eldavel.ui.dialog.ContractorFragment
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Acts as every listener that DetailInspectionController receives, so all taps on the rendered
 * inspection land in this activity.
 */
class DetailInspectionActivity : BaseDetailReportActivity(), ErrorPageListener, ActionListener,
    DetailInspectionListener, ViewImageListener {

  /**
   * EXTRA_INSPECTION_ID is the intent key read in onCreate; the MENU_EDIT_* values are EditMenu
   * ids used in showEditReportChoice, next to the literal ids 107 and 104.
   */
  companion object {
    const val EXTRA_INSPECTION_ID = "extra-inspection-id"
    const val MENU_EDIT_ROUTE = 100
    const val MENU_EDIT_ACTION = 101
    const val MENU_EDIT_RESPONSE_PHOTO = 102
    const val MENU_EDIT_CHANGE_CONTRACTOR = 103
  }

  @Inject
  lateinit var preferenceProvider: PreferenceProvider
  /**
   * Stays -1 when the intent carries no id, and onCreate then skips the fetch.
   */
  private var inspectionId = -1
  /**
   * Must be assigned before super.onCreate, since detailUiController() returns it and reading an
   * unassigned lateinit property throws.
   */
  private lateinit var detailInspectionController: DetailInspectionController
  @Inject
  lateinit var inspectionReportViewModel: InspectionReportViewModel
  @Inject
  lateinit var notificationViewModel: NotificationViewModel
  /**
   * Set by bindData from the fetched inspection's reportId.
   */
  private var otherReportId: Int? = null
  /**
   * Last inspection that loaded successfully; null until then, so every handler that uses ?.let on
   * it does nothing before the first load. A failed fetch does not clear it.
   */
  private var detailInspection: DetailInspection? = null
  private val compositeDisposable: CompositeDisposable = CompositeDisposable()
  /**
   * Contractors of the current inspection; an empty list hides the change-contractor menu item and
   * keeps openContractorFragment from opening.
   */
  private val contractors: MutableList<Contractor> = mutableListOf()

  private fun bindData(data: DetailInspection, isOnline: Boolean) {
    // Clearing first keeps repeated fetches from piling up duplicate contractors.
    contractors.clear()
    contractors.addAll(data.contractors)
    otherReportId = data.reportId
    detailInspectionController.setData(data, isOnline)
  }

  /**
   * On success posts an InspectionReportEvent and a ReportEvent for inspection mode so subscribers
   * can refresh, then closes this screen.
   */
  private fun cancelInspection(inspectionId: Int?) {
    inspectionReportViewModel.deleteInspection(inspectionId).observe(this, Observer {
      when (it.status) {
        ResourceState.LOADING -> {
          showProgress(true)
        }
        ResourceState.SUCCESS -> {
          showProgress()
          EventBus.getDefault()
              .post(InspectionReportEvent(true))

          EventBus.getDefault()
              .post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_INSPECTION))

          finish()
        }
        else -> {
          showProgress()
          // With no error message the failure only ends the progress state.
          if (it.errorMessage != null) {
            it.errorMessage.show(this)
          }
        }
      }
    })
  }

  /**
   * Sends a "location" edit with the new coordinates; success refetches the inspection so the
   * screen shows what was saved.
   */
  private fun editReport(lat: Double, lon: Double) {
    val body = EditInspectionBody(
        type = "location",
        inspection_id = inspectionId,
        latitude = lat,
        longitude = lon
    )
    inspectionReportViewModel.updateInspection(body).observe(this, Observer {
      when (it.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress()
          getDetailInspection(inspectionId)
        }
        else -> {
          if (it.errorMessage != null) {
            it.errorMessage.show(this)
          }
          showProgress()
        }
      }
    })
  }

  /**
   * withProgressBar is false for EventBus-driven reloads, so loading calls showProgress(false)
   * instead of showProgress(true).
   */
  private fun getDetailInspection(inspectionId: Int, withProgressBar: Boolean = true) {
    inspectionReportViewModel.getDetailInspection(inspectionId).observe(this, Observer {
      when (it.status) {
        ResourceState.LOADING -> showProgress(withProgressBar)
        ResourceState.SUCCESS -> {
          showProgress()
          // A success that carries no inspection leaves the current display and the edit
          // visibility unchanged.
          it.data?.detailInspection?.let { data ->
            detailInspection = data
            bindData(data, hasConnection)
            bindData(data, preferenceProvider)
            setEditVisibility(data.isCanEdit)
          }
        }
        else -> {
          showProgress()
          // Editing is hidden after a failed load, because detailInspection may still hold an
          // older inspection.
          setEditVisibility(false)
          // Null data goes to the controller so it stops rendering the previous inspection.
          detailInspectionController.setData(null, hasConnection)
        }
      }
    })
  }

  /**
   * A picked contractor closes the picker and opens a confirmation; only a confirmed choice
   * reaches updateContractor.
   */
  private fun openContractorFragment() {
    if (contractors.isNotEmpty()) {
      val contractorFragment: ContractorFragment<Contractor> = ContractorFragment.create()
      contractorFragment.setContractorListener(object : ContractorFragment.ContractorListener<Contractor> {
        override fun initialData(): List<Contractor> = contractors
        override fun onContractorSelected(contractor: Contractor) {
          contractorFragment.dismiss()
          showConfirmation(contractor)
        }
      })

      contractorFragment.show(supportFragmentManager, "contractor-fragment")
    }
  }

  private fun openGoogleMap(param: MapIntentParam) {
    LocationViewerBottomSheet.newInstance(param)
        .show(supportFragmentManager, "map-viewer")
  }

  /**
   * Logs a Firebase "contact_user" event with the page, the possibly null user and "call" or
   * "message" as the action.
   */
  private fun sendContactEvent(who: String?, action: String) {
    FirebaseAnalytics.getInstance(this)
        .logEvent("contact_user", bundleOf("page" to "inspection", "user" to who, "action" to action))
  }

  private fun showConfirmation(contractor: Contractor) {
    val description = getString(R.string.confirm_subtitle_update_contractor)
    // The update-contractor subtitle is a format string, and the title_arahan text is filled in as
    // its argument.
    val formated = String.format(description, getString(R.string.title_arahan))
    // The dialog shows the current company next to the chosen contractor's company name, and
    // confirming sends that contractor's companyId.
    DialogUtil.showChangeContractorDialog(supportFragmentManager,
        detailInspection?.company,
        contractor.companyName,
        formated
    ) {
      updateContractor(contractor.companyId)
    }
  }

  /**
   * Sends a "change_contractor" edit; on success it refetches, and the progress state is then
   * driven by that fetch.
   */
  private fun updateContractor(companyId: Int) {
    val body = EditInspectionBody(
        type = "change_contractor",
        inspection_id = inspectionId,
        company_id = companyId
    )
    inspectionReportViewModel.updateInspection(body).observe(this, Observer {
      when (it.status) {
        ResourceState.LOADING -> {
          showProgress(true)
        }
        ResourceState.SUCCESS -> {
          getDetailInspection(inspectionId)
        }
        else -> {
          showProgress()
          if (it.errorMessage != null) {
            it.errorMessage.show(this)
          }
        }
      }
    })
  }

  override fun detailUiController(): EpoxyController = detailInspectionController

  override fun onCreate(savedInstanceState: Bundle?) {
    detailInspectionController = DetailInspectionController(this, this)
    // super.onCreate runs only after the controller exists; see the detailInspectionController
    // field.
    super.onCreate(savedInstanceState)
    EventBus.getDefault()
        .register(this)

    inspectionId = intent.getIntExtra(EXTRA_INSPECTION_ID, -1)
    // The notification lookup uses the raw extra, including -1. An unread match is marked read,
    // and a NotificationEvent is posted so notification lists can refresh.
    val notificationData = notificationViewModel.checkNotificationById(inspectionId)
    if (notificationData != null && !notificationData.read) {
      notificationViewModel.updateNotificationStatus(notificationData.notificationId)
      EventBus.getDefault().post(NotificationFragment.NotificationEvent(true))
    }
    if (inspectionId != -1) getDetailInspection(inspectionId)
  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread, because the reload touches the UI.
   * Events with refresh false are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleDownloadEvent(event: InspectionReportEvent) {
    if (event.refresh) {
      getDetailInspection(inspectionId, false)
    }
  }

  override fun onDestroy() {
    // Unregistering here stops events from reaching the activity once it is destroyed.
    EventBus.getDefault()
        .unregister(this)
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun onDialClicked(phoneNo: String?) {
    sendContactEvent(detailInspection?.user, "call")
    // The number is put into a tel: URI and handed to the dialer; no call is placed directly.
    val phone = Uri.parse("tel:$phoneNo")
    startActivity(Intent(Intent.ACTION_DIAL, phone))
  }

  override fun onMessageClicked(link: String?) {
    sendContactEvent(detailInspection?.user, "message")
    val smsIntent = Intent(Intent.ACTION_VIEW)
    // The link is parsed as given, so its scheme decides which app handles it.
    smsIntent.data = Uri.parse(link)
    startActivity(smsIntent)
  }

  /**
   * The parameter shadows the inspectionId field, so the id passed by the controller is the one
   * opened.
   */
  override fun onInspectionClicked(inspectionId: Int?) {
    startActivity(intentFactory.intentDetailReport(this, inspectionId))
  }

  /**
   * Posted by this screen after a cancellation and received by handleDownloadEvent; refresh true
   * triggers a reload.
   */
  data class InspectionReportEvent(val refresh: Boolean)

  // A location picked on the map screen updates the inspection's coordinates
  override fun activityResult(resultCode: Int, data: Intent?, callingRequestCode: Int) {
    /**
     * Missing coordinate keys read as 0.0, which is Bundle.getDouble's default, and that value is
     * still sent to editReport.
     */
    if (resultCode == RESULT_OK && data != null) {
      data.extras?.let {
        editReport(
            it.getDouble("extra-latitude"),
            it.getDouble("extra-longitude")
        )
      }
    }
  }

  /**
   * Type 0 closes the screen; any other value retries the fetch.
   */
  override fun onActionButtonClicked(type: Int) {
    if (type == 0) {
      finish()
    } else {
      getDetailInspection(inspectionId)
    }
  }

  /**
   * Builds one ReportPhotoWrapper per category. For example, photos A1, B1, A2 give the categories
   * A and B, each holding the list that Util.selectedRemotePhotoFilter returns for it. The viewer
   * title is "route - section".
   */
  override fun openImageViewer(list: List<RemotePhoto>) {
    detailInspection?.let {
      val photoOptions = mutableListOf<ReportPhotoWrapper>()
      val categories = HashSet<String?>()
      val filteredList = arrayListOf<RemotePhoto>()
      // One entry per photo category, in first-seen order
      for (item in list) if (categories.add(item.category)) filteredList.add(item)
      filteredList.forEach { remotePhoto ->
        val photos = Util.selectedRemotePhotoFilter(list, remotePhoto.category)
        photoOptions.add(ReportPhotoWrapper(remotePhoto.category, photos))
      }
      val title = "${it.route} - ${it.section}"
      startActivity(
          intentFactory.intentPhotoOption(
              this,
              photoOptions,
              title,
              allowShareDownload = it.allowDownloadPhoto
          )
      )
    }
  }

  override fun onViewDefectClicked() {
    // Null when nothing has loaded or the inspection has no defect page; it is passed on
    // unchanged.
    val defectWebView = detailInspection?.defectWebView
    startActivity(
        intentFactory.intentWeb(
            this,
            WebViewParam(getString(R.string.button_lihat_defect), defectWebView)
        )
    )
  }

  override fun shareReport() {
    val share = Intent(Intent.ACTION_SEND)
    share.type = "text/plain"
    share.putExtra(Intent.EXTRA_SUBJECT, "Inspection")
    // The shared text is the inspection's shareLink, which is null before the first successful
    // load.
    share.putExtra(Intent.EXTRA_TEXT, detailInspection?.shareLink)
    startActivity(Intent.createChooser(share, "Share inspection to:"))
  }

  override fun onViewClicked(type: Int) {
    detailInspection?.let {
      // Only view type 2 opens the map viewer; other types are ignored.
      if (type == 2) {
        val data = MapIntentParam(
            latitude = it.latitude,
            longitude = it.longitude,
            mapMode = 0,
            categoryName = it.districtName(),
            routeName = it.routeName,
            section = it.sectionStart
        )
        openGoogleMap(data)
      }
    }
  }

  override fun onStripeMapClicked(url: String?) {
    // A null URL opens nothing.
    url?.let {
      startActivity(
          intentFactory.intentWeb(
              this,
              WebViewParam(getString(R.string.title_stripe_map), it)
          )
      )
    }
  }

  /**
   * Menu items follow the menuEdit flags in a fixed order, and change-contractor also needs a
   * non-empty contractors list. With no item added, no sheet is shown.
   */
  override fun showEditReportChoice() {
    val editMenu = ArrayList<EditMenu>()
    detailInspection?.menuEdit?.let {
      if (it.route) {
        val menuTitle = getString(R.string.text_laluan_and_section)
        editMenu.add(EditMenu(MENU_EDIT_ROUTE, menuTitle, menuIcon = R.drawable.ic_change_route))
      }
      if (it.editLocation) {
        val title = getString(R.string.title_lokasi)
        editMenu.add(EditMenu(107, title, menuIcon = R.drawable.ic_new_location))
      }
      if (it.`response`) {
        val editMenuAction = getString(R.string.text_tindakan)
        editMenu.add(EditMenu(MENU_EDIT_ACTION, editMenuAction, menuIcon = R.drawable.ic_change_quantity))
      }
      if (it.responsePhoto) {
        val menuEditResponsePhoto = getString(R.string.text_gambar_tindakan)
        editMenu.add(EditMenu(MENU_EDIT_RESPONSE_PHOTO, menuEditResponsePhoto, menuIcon = R.drawable.ic_camera_black))
      }
      if (it.changeContractor) {
        if (contractors.isNotEmpty()) {
          val menuChangeContractor = getString(R.string.text_change_subcontractor)
          editMenu.add(EditMenu(MENU_EDIT_CHANGE_CONTRACTOR, menuChangeContractor, menuIcon = R.drawable.ic_worker))
        }
      }
      if (it.showDelete) {
        val title = getString(R.string.button_batal_inspection)
        editMenu.add(EditMenu(104, title, R.color.warning_color, menuIcon = R.drawable.ic_delete_red))
      }
    }
    if (editMenu.isNotEmpty()) {
      val bottomSheet = ListBottomSheet.newInstance(
          editMenu,
          getString(R.string.text_kemaskini)
      )
      bottomSheet.setBottomSheetListener(object :
          ListBottomSheet.BottomSheetListener<EditMenu> {
        override fun onBottomSheetItemClicked(data: EditMenu) {
          // Each branch handles one menuId that was added above.
          when (data.menuId) {
            MENU_EDIT_ROUTE -> {
              // Opens the create-inspection screen in edit mode, pre-filled with the current
              // district, route, category and section.
              detailInspection?.let {
                val editInspectionData = EditInspectionMetaData(
                    reportId = inspectionId,
                    districtId = it.districtId,
                    routeId = it.routeId,
                    categoryId = it.categoryId,
                    section = it.section
                )
                startActivity(
                    intentFactory.intentCreateInspection(
                        this@DetailInspectionActivity,
                        true,
                        editData = editInspectionData
                    )
                )
              }
            }
            // Opens the map through launcher for a result. The picked location returns through
            // activityResult and then editReport; a null launcher does nothing.
            107 -> {
              detailInspection?.let {
                val param = MapIntentParam(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    mapMode = 1,
                    categoryName = it.categoryName,
                    routeName = it.route,
                    section = it.section,
                    showConfirmation = true
                )

                launcher?.launch(intentFactory.createIntentMapActivity(this@DetailInspectionActivity, param))
              }
            }
            MENU_EDIT_ACTION -> {
              // Copies the field into a local value for the intent arguments.
              val inspectionId = inspectionId
              val reportedDate = detailInspection?.createdAt
              val reportedTime = detailInspection?.remark
              val actionTime = detailInspection?.actionDateByEpoch
              val recordType = detailInspection?.notes
              val intent = intentFactory.createIntentInspectionActionFormActivity(
                  this@DetailInspectionActivity,
                  inspectionId,
                  reportedDate,
                  reportedTime,
                  recordType,
                  actionTime
              )
              startActivity(intent)
            }
            MENU_EDIT_RESPONSE_PHOTO -> {
              // Opens the site-image screen for this inspection with reportType 130.
              startActivity(
                  intentFactory.intentWarningSiteImage(
                      this@DetailInspectionActivity,
                      warningId = inspectionId,
                      reportType = 130
                  )
              )
            }
            MENU_EDIT_CHANGE_CONTRACTOR -> openContractorFragment()
            // Asks for confirmation first; only a confirmed dialog calls cancelInspection.
            104 -> {
              // Category 2 gets its own cancellation description
              val desc = if (detailInspection?.categoryId == 2)
                getString(R.string.text_cancel_inspection_desc)
              else
                getString(R.string.text_cancel_inspection_desc_2)
              val title = getString(R.string.text_remove_inspection)
              DialogUtil.showDeleteConfirmationDialog(
                  this@DetailInspectionActivity,
                  title, desc, R.string.button_remove
              ) { cancelInspection(inspectionId) }
            }
          }
        }
      })
      bottomSheet.show(supportFragmentManager, "bottom-sheet-edit")
    }
  }

  override fun hideEditFabWhenReachDown(): Boolean = false

  override fun sendSubscription(body: SubscribeBody?) {}
}
