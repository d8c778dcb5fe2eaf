package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.CompleteWarningBottomSheet
import com.eldavel.bottomsheet.FeedbackBottomSheet
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.LocationViewerBottomSheet
import com.eldavel.bottomsheet.RatingNotesBottomSheet
import com.eldavel.databinding.ActivityDetailWarningInboxBinding
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.DetailWarningInbox
import com.eldavel.entity.Feedback
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.DetailWarningInboxController
import com.eldavel.epoxy.controller.ImageThumbnailController
import com.eldavel.epoxy.listener.DetailWarningInboxListener
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.FeedbackParam
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import app.intent.intentDailyReportSearch
import app.intent.intentImageViewer
import app.intent.intentPhotoOption
import app.intent.intentRemoteQuantityList
import app.intent.intentWarningSiteImage
import app.intent.intentWeb
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailWarningInboxActivity: BaseBackActivity<ActivityDetailWarningInboxBinding>(),
                                  DetailWarningInboxListener {

  companion object {
    const val EXTRA_REPORT_ID = "extra-report-id"
  }

  override val bindingInflater: (LayoutInflater) -> ActivityDetailWarningInboxBinding =
    ActivityDetailWarningInboxBinding::inflate
  @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
  @Inject lateinit var notificationViewModel: NotificationViewModel
  @Inject lateinit var reportViewModel: ReportViewModel

  private var autoRefresh = false
  private var collapsingLayoutParams: CollapsingToolbarLayout.LayoutParams? = null
  private var coordinatorLayoutParams: CoordinatorLayout.LayoutParams? = null
  private var currentPosition = 0
  private var detailMenu: Menu? = null
  private var detailWarningInbox: DetailWarningInbox? = null
  private var reportId: Int = -1
  private lateinit var thumbnailImageController: ImageThumbnailController
  private val compositeDisposable = CompositeDisposable()
  private val detailWarningInboxController: DetailWarningInboxController =
    DetailWarningInboxController(this, this)
  private val imagesReport = arrayListOf<RemotePhoto>()
  // Updates the image counter title whenever the gallery snaps to another page
  private val pageSnapHelper = object : PagerSnapHelper() {
    override fun findTargetSnapPosition(
      layoutManager: RecyclerView.LayoutManager?,
      velocityX: Int,
      velocityY: Int
    ): Int {
      // SnapHelper calls this from its fling handling. A result of -1 means there is no snap
      // target, and then the counter is left as it is.
      val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
      if (position != -1) {
        updateImageDescription(position)
      }
      return position
    }
  }

  private fun bindData(detailWarningInbox: DetailWarningInbox) {
    this.detailWarningInbox = detailWarningInbox
    val feedbackExist = detailWarningInbox.feedback != null
    setOverlapTopItem(feedbackExist)
    sortReportImages(detailWarningInbox.photos)
    detailWarningInboxController.setData(detailWarningInbox, hasConnection)
    thumbnailImageController.setData(imagesReport)
    // The view button is hidden when there are no gallery images.
    binding.viewImageButton.visibility = if (imagesReport.isEmpty()) View.GONE else View.VISIBLE
    updateUiHeader(
      detailWarningInbox.shareLink,
      detailWarningInbox.deleteButton
    )
  }

  private fun deleteReportAmaran(warningId: Int?) {
    reportViewModel.deleteReportWarning(warningId).observe(this) {
      when (it.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress(false)
          it.data?.let { response ->
            Util.showMessage(this, response.msg)
          }
          // Lets the report list refresh before this screen closes.
          EventBus.getDefault().post(
            ReportFragment.ReportEvent(
              true,
              CreateReportActivity.REPORT_MODE_WARNING_SITE
            )
          )
          finish()
        }
        else -> {
          it.errorMessage?.show(this)
          showProgress(false)
        }
      }
    }
  }

  private fun getDetailWarningInbox(withProgressBar: Boolean = false) {
    reportViewModel.getDetailWarningInbox(reportId).observe(this) {
      when (it.status) {
        // The spinner shows only for loads that ask for it. Refreshes after resume or after
        // feedback happen silently.
        ResourceState.LOADING -> showProgress(withProgressBar)
        ResourceState.SUCCESS -> {
          showProgress()
          it.data?.let { response ->
            response.detailWarningInbox?.let { detailReport ->
              bindData(detailReport)
            }
          }
        }
        else -> {
          // On failure the layout falls back to the no-feedback margins and the controller gets
          // null data.
          setOverlapTopItem()
          detailWarningInboxController.setData(null, hasConnection)
          showProgress()
        }
      }
    }
  }

  private fun markAsComplete() {
    reportViewModel.markWarningAsComplete(reportId).observe(this) {
      when (it.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress()
          // Completion notifies listeners of this report id and the report list before the screen
          // closes.
          EventBus.getDefault().post(AmaranEvent(true, reportId))
          EventBus.getDefault()
            .post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_WARNING_SITE))
          finish()
        }
        else -> {
          showProgress()
          it.errorMessage?.show(this)
        }
      }
    }
  }

  private fun openGoogleMap(param: MapIntentParam) {
    LocationViewerBottomSheet
      .newInstance(param)
      .show(supportFragmentManager, "map-viewer")
  }

  private fun openImageViewer(list: List<RemotePhoto>) {
    detailWarningInbox?.let {
      val photoWrapperList = arrayListOf<ReportPhotoWrapper>()
      // Builds one wrapper per distinct category, in order of first appearance. For example,
      // categories [a, b, a] give a (two photos) then b (one photo). Nothing opens until detail
      // data has loaded.
      list.distinctBy {
        it.category
      }
        .forEach {
          val images = Util.selectedRemotePhotoFilter(list, it.category)
          photoWrapperList.add(ReportPhotoWrapper(it.category, images))
        }
      startActivity(
        intentFactory.intentPhotoOption(
          this, photoWrapperList, it.shareLink,
          allowShareDownload = it.allowDownloadPhoto
        )
      )
    }
  }

  /**
   * With feedback, the detail list is pulled up 20dp over the header and the image button sits
   * 30dp above its bottom. Without feedback these are 0 and 16dp.
   */
  private fun setOverlapTopItem(hasOverlap: Boolean = false) {
    val topMarginVal = if (hasOverlap) {
      resources.getDimensionPixelOffset(R.dimen.margin_minus_20dp)
    } else {
      0
    }
    coordinatorLayoutParams?.topMargin = topMarginVal
    binding.detailRecyclerView.layoutParams = coordinatorLayoutParams

    val bottomMarginVal = if (hasOverlap) {
      resources.getDimensionPixelOffset(R.dimen.margin_30dp)
    } else {
      resources.getDimensionPixelOffset(R.dimen.margin_16dp)
    }
    collapsingLayoutParams?.bottomMargin = bottomMarginVal
    binding.viewImageButton.layoutParams = collapsingLayoutParams
  }

  private fun shareWarningReport(shareLink: String?) {
    val sendIntent: Intent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
      putExtra(Intent.EXTRA_SUBJECT, "Report")
      putExtra(Intent.EXTRA_TEXT, shareLink)
    }
    val shareIntent = Intent.createChooser(sendIntent, "Share report to:")
    startActivity(shareIntent)
  }

  private fun showCompleteConfirmation() {
    val done = CompleteWarningBottomSheet.newInstance(
      this,
      R.string.text_complete_warning_title,
      R.string.text_complete_warning_subtitle
    )
    done.setActionListener(object: CompleteWarningBottomSheet.CallbackListener {
      override fun onDoneClicked() {
        markAsComplete()
      }

      override fun onNoClicked() {}
    })
    done.show(supportFragmentManager, "done-bottom-sheet")
  }

  private fun showDeleteConfirmation(warningId: Int?) {
    val title = getString(R.string.text_remove_warning)
    val message = getString(R.string.text_delete_warning_confimation)
    DialogUtil.showDeleteConfirmationDialog(this, title, message, R.string.button_remove) {
      deleteReportAmaran(warningId)
    }
  }

  private fun showFeedbackInput() {
    val inputFeedbackSheet = RatingNotesBottomSheet.newInstance()
    inputFeedbackSheet.setBottomSheetListener { dataType, content ->
      if (dataType == RatingNotesBottomSheet.DataType.TEXT) {
        submitFeedback(RatingNotesBottomSheet.DataType.TEXT, content)
      } else {
        uploadAudio(content)
      }
    }
    inputFeedbackSheet.show(supportFragmentManager, "feedback")
  }

  private fun showProgress(show: Boolean = false) {
    binding.detailWarningProgressBar.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * Static map photos never show in the gallery. An empty filtered list leaves imagesReport as it
   * was, so thumbnails from an earlier bind stay.
   */
  private fun sortReportImages(list: List<RemotePhoto>) {
    val images = list.filter {
      it.category != "static_map"
    }
    if (images.isNotEmpty()) {
      imagesReport.clear()
      imagesReport.addAll(images)
    }
  }

  private fun submitFeedback(type: RatingNotesBottomSheet.DataType, content: String) {
    val feedbackType = if (type == RatingNotesBottomSheet.DataType.TEXT) {
      "text"
    } else {
      "audio"
    }
    val feedbackParam = FeedbackParam(reportId, content, feedbackType)
    reportViewModel.submitFeedback(feedbackParam).observe(this) {
      when (it.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress()
          // Reloads so the new feedback appears. The overlap margins follow from the new data.
          getDetailWarningInbox()
        }
        else -> {
          showProgress()
          it.errorMessage?.show(this)
        }
      }
    }
  }

  private fun updateImageDescription(currentPosition: Int = 0) {
    if (imagesReport.isNotEmpty()) {
      val format = getString(R.string.text_image_counter_format)
      // The position is 0-based and the counter is 1-based. Position 2 of 5 images passes 3 and 5
      // to the format.
      binding.collapsingView.title = String.format(format, currentPosition + 1, imagesReport.size)
      this.currentPosition = currentPosition
    }
  }

  private fun updateUiHeader(shareLink: String? = null, showDelete: Boolean = false) {
    if (shareLink != null) {
      binding.shareButton.show()
    } else {
      binding.shareButton.hide()
    }
    val deleteButton = binding.deleteButton
    if (showDelete) {
      deleteButton.show()
    } else {
      deleteButton.hide()
    }
    // The app bar is re-expanded on each bind so the gallery is visible after a refresh.
    binding.appBar.setExpanded(true)
  }

  private fun uploadAudio(audioPath: String) {
    val audioFile = File(audioPath)
    val requestBody = audioFile.asRequestBody("audio/*".toMediaTypeOrNull())
    val audioPart = MultipartBody.Part.createFormData("file", audioFile.name, requestBody)
    reportViewModel.uploadAudio(audioPart).observe(this) {
      when(it.status) {
        ResourceState.LOADING -> showProgress(true)
        ResourceState.SUCCESS -> {
          showProgress()
          it.data?.let { resp ->
            submitFeedback(RatingNotesBottomSheet.DataType.AUDIO, resp.url)
          }
        }
        else -> {
          showProgress()
          it.errorMessage?.show(this)
        }
      }
    }
  }

  override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleUpdateData(event: ReportFragment.ReportEvent) {
    // Only report events of type 120 mark the detail as stale, and the reload itself waits for
    // onResume. The ReportEvent(true, 5) this screen posts itself does not match.
    autoRefresh = autoRefresh || event.refresh && event.reportType == WarningSiteImageActivity.REPORT_TYPE_RATING
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleUpdateDetailData(event: DetailReportActivity.DetailEvent) {
    autoRefresh = event.refresh
  }

  override fun onActionButtonClicked(actionId: Int) {
    // A value of 0 closes the screen. Any other value retries the load with the spinner.
    if (actionId == 0) {
      finish()
    } else {
      getDetailWarningInbox(true)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setSupportActionBar(binding.warningToolbar)
    EventBus.getDefault().register(this)
    // Falls back to -1 when the extra is missing.
    reportId = intent.getIntExtra(EXTRA_REPORT_ID, -1)
    // Opening the detail marks a matching unread notification as read and tells the notification
    // list to refresh.
    val notification = notificationViewModel.checkNotificationById(reportId)
    if (notification != null && !notification.read) {
      notificationViewModel.updateNotificationStatus(notification.notificationId)
      EventBus.getDefault().post(NotificationFragment.NotificationEvent(true))
    }
    val widthPixels = Util.findProperAspectRatio(
      windowManager,
      resources.getDimension(R.dimen.backdrop_image_height)
    )
    thumbnailImageController = ImageThumbnailController(
      this@DetailWarningInboxActivity,
      roundedCorner = false,
      customAspectRatio = widthPixels
    ) { item ->
      if (item is RemotePhoto) {
        // Thumbnails of these categories do not open the viewer.
        when(item.category) {
          "rain", "dummy" -> {}
          else -> openImageViewer(imagesReport)
        }
      }
    }
    val rvImageGallery = binding.photoRecyclerView
    rvImageGallery.setController(thumbnailImageController)
    rvImageGallery.layoutManager = LinearLayoutManager(
      rvImageGallery.context, RecyclerView.HORIZONTAL, false
    )
    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
    // already has an OnFlingListener, so any existing one is cleared first.
    rvImageGallery.setOnFlingListener(null)
    pageSnapHelper.attachToRecyclerView(rvImageGallery)

    val detailRecycler = binding.detailRecyclerView
    detailRecycler.setController(detailWarningInboxController)
    detailRecycler.layoutManager = LinearLayoutManager(this)
    // Pushes the toolbar below the status bar. Returning CONSUMED stops the insets from reaching
    // the app bar's children.
    ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { _, insets ->
      val layoutParams = binding.warningToolbar
        .layoutParams as ViewGroup.MarginLayoutParams
      val inset = insets
        .getInsets(WindowInsetsCompat.Type.statusBars())
        .top
      layoutParams.topMargin = inset
      WindowInsetsCompat.CONSUMED
    }

    compositeDisposable.add(
      binding.viewImageButton.clicks().subscribe {
        openImageViewer(imagesReport)
      }
    )

    binding.shareButton.hide()
    compositeDisposable.add(
      binding.shareButton.clicks().subscribe {
        shareWarningReport(detailWarningInbox?.shareLink)
      }
    )
    binding.deleteButton.hide()
    compositeDisposable.add(
      binding.deleteButton.clicks().subscribe {
        showDeleteConfirmation(reportId)
      }
    )

    compositeDisposable.add(
      binding.closeButton.clicks().subscribe {
        finish()
      }
    )

    getDetailWarningInbox(true)
    // setOverlapTopItem edits and reassigns these cached instances on each bind, so they are
    // captured once here from the inflated layout.
    collapsingLayoutParams = binding.viewImageButton.layoutParams as CollapsingToolbarLayout.LayoutParams
    coordinatorLayoutParams = binding.detailRecyclerView.layoutParams as CoordinatorLayout.LayoutParams
  }

  override fun onDestroy() {
    // Matches the registration in onCreate. Without it, EventBus keeps a reference to this
    // destroyed activity.
    EventBus.getDefault().unregister(this)
    // Disposes the button click subscriptions.
    compositeDisposable.clear()
    super.onDestroy()
  }

  override fun onDialClicked(phone: String?) {
    // ACTION_DIAL only fills in the dialer, and the user places the call.
    val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    startActivity(callIntent)
  }

  fun onImageClicked(
    reportActual: String?,
    remotePhoto: List<RemotePhoto>
  ) {
    startActivity(
      intentFactory.intentImageViewer(
        this,
        reportActual,
        remotePhoto
      )
    )
  }

  override fun onMessageClicked(url: String?) {
    val smsIntent = Intent(Intent.ACTION_VIEW)
    // The string must already be a full URI, scheme included.
    smsIntent.data = Uri.parse(url)
    startActivity(smsIntent)
  }

  override fun onResume() {
    super.onResume()
    // Reloads once per stale mark, without the progress bar, and clears the flag so later resumes
    // do not refetch.
    if (autoRefresh) {
      getDetailWarningInbox()
      autoRefresh = false
    }
  }

  override fun onSpecButtonClicked(spec: String?) {
    startActivity(
      intentFactory.intentWeb(this, WebActivity.WebViewParam(getString(R.string.text_working_specification), spec))
    )
  }

  override fun onViewClicked(viewId: Int) {
    // Clicks are ignored until detail data has loaded, and unknown ids do nothing. Id 100
    // completes at once, while 101 asks for confirmation first.
    detailWarningInbox?.let {
      when (viewId) {
        1 -> {
          val company = TermItem(it.companyId, it.companyName)
          startActivity(
            intentFactory.intentDailyReportSearch(this, 0, termType = "company", termItem = company)
          )
        }
        2 -> {
          openGoogleMap(
            MapIntentParam(
              it.latitude,
              it.longitude,
              0,
              categoryName = it.districtName,
              routeName = it.route,
              section = it.section
            )
          )
        }
        100 -> markAsComplete()
        101 -> showCompleteConfirmation()
        102 -> {
          startActivity(
            intentFactory.intentRemoteQuantityList(
              this,
              categoryId = it.categoryId,
              reportId = it.reportId,
              remoteQuantities = it.action?.quantity?.list
            )
          )
        }
        103 -> {
          startActivity(
            intentFactory.intentWarningSiteImage(
              this, warningId = it.reportId, reportType = WarningSiteImageActivity.REPORT_TYPE_RATING
            )
          )
        }
        104 -> showFeedbackInput()
      }
    }
  }

  override fun onViewMoreError(errors: List<String>) {
    val menuList = arrayListOf<BottomSheetMenu>()
    // Labels are numbered from 1 while menu ids keep the 0-based index, so ["a", "b"] becomes "1.
    // a" and "2. b".
    errors.forEachIndexed { index, error ->
      menuList.add(BottomSheetMenu(index, "${index + 1}. $error"))
    }
    val title = getString(R.string.title_kesalahan)
    ListBottomSheet.newInstance(menuList, title, enableSearch = false)
      .show(supportFragmentManager, "error-bottom-sheet")
  }

  override fun onViewMoreFeedback(feedbacks: List<Feedback>) {
    FeedbackBottomSheet.newInstance(feedbacks).show(supportFragmentManager, "feedback-dialog")
  }
}
