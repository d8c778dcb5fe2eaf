/*
 * Builds a report detail screen with a horizontal photo strip that snaps one page at a time, a
 * detail list whose content the subclass supplies, header buttons, an edit button, a bottom bar
 * and a confetti effect. Subclasses supply the detail controller and the share, edit, image viewer
 * and subscription actions. They call bindData after onCreate, because bindData needs the
 * thumbnail controller that onCreate creates. imagesReport is shared by the strip, the image
 * counter and the viewer calls. subscribeBody is built in bindHeader, changed by the notification
 * sheet, then handed to sendSubscription. Click subscriptions go into compositeDisposable, which
 * onDestroy disposes.
 */
package com.eldavel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.bottomsheet.NotificationOptionBottomSheet
import com.eldavel.databinding.ActivityBaseDetailReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.BaseDetailReport
import com.eldavel.entity.RemotePhoto
import com.eldavel.epoxy.controller.ImageThumbnailController
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener
import timber.log.Timber

abstract class BaseDetailReportActivity : BaseBackActivity<ActivityBaseDetailReportBinding>(),
    LoadMoreCallback {

    companion object {
        const val EXTRA_REPORT_ID = "extra-report-id"
    }

    abstract fun shareReport()
    abstract fun showEditReportChoice()
    abstract fun openImageViewer(photos: List<RemotePhoto>)

    /**
     * Called once in onCreate, and the controller it returns drives baseDetailRecyclerView.
     */
    abstract fun detailUiController(): EpoxyController
    /**
     * Checked on every load-more event. Returning true hides the edit button and resets the
     * listener's loading flag.
     */
    abstract fun hideEditFabWhenReachDown(): Boolean
    /**
     * Receives subscribeBody as it stands when the sheet is submitted. It is null if bindData has
     * not run yet.
     */
    abstract fun sendSubscription(subscribeBody: SubscribeBody?)

    /**
     * Both layout params are captured in onCreate and then changed and reapplied by
     * setOverlapTopItem.
     */
    private var coordinatorLayoutParams : CoordinatorLayout.LayoutParams? =null
    private var constrainLayoutParams : ConstraintLayout.LayoutParams? = null

    private var subscribeBody: SubscribeBody? = null

    private lateinit var thumbnailImageController: ImageThumbnailController
    private val compositeDisposable = CompositeDisposable()
    /**
     * Gets this activity as its callback, so its load-more events arrive in onLoadMore.
     */
    private val loadMoreListener =
        EndlessRecyclerViewScrollListener(this)

    /**
     * Created on the first startParty call. It emits up to 100 particles over 100 ms in every
     * direction (spread 360), from the horizontal centre at 30% of the view height.
     */
    private val party by lazy {
        val colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
        Party(
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            spread = 360,
            colors = colors,
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
            position = Position.Relative(0.5, 0.3)
        )
    }

    private val pageSnapHelper = object : PagerSnapHelper() {

        // The snap helper calls this when it handles a fling, so the counter follows pages changed
        // by flinging.
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // NO_POSITION is skipped so the counter never shows position 0. A target of 2 is shown
            // as image 3.
            if (position != RecyclerView.NO_POSITION)
                updateImageDescription(position)
            return position
        }
    }

    /**
     * Holds the photos shown in the strip and passed to the image viewer. bindData rebuilds it
     * from the report, with any docket image added last.
     */
    private val imagesReport = mutableListOf<RemotePhoto>()

    override val bindingInflater: (LayoutInflater) -> ActivityBaseDetailReportBinding =
        { ActivityBaseDetailReportBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.baseToolbar)

        binding.baseShareButton.hide()
        binding.baseNotificationButton.hide()

        val backdropHeight = resources.getDimension(R.dimen.backdrop_image_height)

        // The aspect ratio comes from the window size and the backdrop height. The click lambda
        // opens the viewer with the whole list, but ignores rain and dummy placeholder photos.
        thumbnailImageController = ImageThumbnailController(this, false, false,
            Util.findProperAspectRatio(windowManager, backdropHeight)) {
            if (it is RemotePhoto) {
                if (it.category != "rain" && it.category != "dummy")
                    openImageViewer(imagesReport)
            }
        }
        binding.basePhotoRecyclerView.apply {
            setController(this@BaseDetailReportActivity.thumbnailImageController)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            //need to clear another fling listener before attaching the snap helper
            onFlingListener = null
            pageSnapHelper.attachToRecyclerView(this)
        }

        val controller = detailUiController()
        binding.baseDetailRecyclerView.apply {
            setController(controller)
            layoutManager = LinearLayoutManager(this@BaseDetailReportActivity)
            // Lets loadMoreListener detect when the detail list reaches its end.
            addOnScrollListener(loadMoreListener)
        }

        compositeDisposable.add(binding.baseCloseButton.clicks()
            .subscribe {
                finish()
            })

        compositeDisposable.add(binding.baseEditReport.clicks()
            .subscribe {
                showEditReportChoice()
            })

        binding.baseAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { barLayout, i ->
            if (barLayout != null && Math.abs(i) == barLayout.totalScrollRange) {
                binding.baseEditReport.shrink()
            } else {
                binding.baseEditReport.extend()
            }
        })

        // Pushes the toolbar down by the status bar height. Returning CONSUMED stops the insets
        // from reaching the app bar's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.baseAppBar) { _, windowInsets ->
            val margin = binding.baseToolbar.layoutParams as ViewGroup.MarginLayoutParams
            val typeWith = WindowInsetsCompat.Type.statusBars()
            val insetWith = windowInsets.getInsets(typeWith).top
            margin.topMargin = insetWith
            WindowInsetsCompat.CONSUMED
        }

        // These casts assume dummyLine sits in a ConstraintLayout and the detail list in a
        // CoordinatorLayout. If either parent is a different type, the cast throws.
        constrainLayoutParams = binding.dummyLine.layoutParams as ConstraintLayout.LayoutParams
        coordinatorLayoutParams = binding.baseDetailRecyclerView.layoutParams as CoordinatorLayout.LayoutParams

        binding.konfettiView.onParticleSystemUpdateListener = object : OnParticleSystemUpdateListener {

            // Clears the finished particle system from the view so it is ready for the next
            // startParty.
            override fun onParticleSystemEnded(system: KonfettiView, party: Party, activeSystems: Int) {
                system.reset()
            }

            override fun onParticleSystemStarted(system: KonfettiView, party: Party, activeSystems: Int) {
                Timber.d("Konfetti started")
            }
        }
    }

    override fun onDestroy() {
        // Disposes the click streams first so no handler runs while the activity is torn down.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun bindData(report: BaseDetailReport, preferenceProvider: PreferenceProvider) {
        bindHeader(report, preferenceProvider)

        // True when there are no photos or the first photo is a rain or dummy placeholder.
        val isSingleUSGS = report.remotePhoto.isEmpty() || (report.remotePhoto.isNotEmpty() &&
                (report.remotePhoto[0].category == "rain" || report.remotePhoto[0].category == "dummy"))
        // The counter and the view button show when there is more than one photo or the first
        // photo is real. With a single rain photo, the size is 1 and isSingleUSGS is true, so they
        // stay hidden.
        updateUIVisibility(report.remotePhoto.size > 1 || !isSingleUSGS)
        // If the report has no photos, or only static_map ones, imagesReport keeps its previous
        // contents.
        sortReportImages(report.remotePhoto)
        // Removes a docket entry left by an earlier bindData call so that calling bindData again
        // does not add a second one.
        imagesReport.removeAll { it.category == "docket" }
        val docket = report.docketImage()
        if (docket != null) {
            // The docket is shown as an extra photo with the fixed id 1 and zero coordinates.
            val remotePhoto = RemotePhoto(photoId = 1, category = "docket",
                url = docket.image, createdAt = docket.dateCreated,
                latitude = 0.0, longitude = 0.0)
            imagesReport.add(remotePhoto)
        }
        thumbnailImageController.setData(imagesReport)
        // Resets the counter to the first image, for example "1" of 4.
        updateImageDescription()
    }

    fun bindProgramProgress(visible: Boolean = false, percentage: Int, remainReport: String?) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.baseProgramProgressView.apply {
            setVisibility(visibility)
            setProgress(percentage)
            setTotalReport(remainReport)
        }
    }

    /**
     * Each call adds new click subscriptions for the share, notification and view buttons.
     */
    private fun bindHeader(data: BaseDetailReport, preferenceProvider: PreferenceProvider) {
        binding.baseShareButton.show()
        if (data.hasNotification()) binding.baseNotificationButton.show() else binding.baseNotificationButton.hide()

        compositeDisposable.add(binding.baseShareButton.clicks()
            .subscribe({ shareReport() },
                { Util.showMessage(this, getString(R.string.text_no_app_found)) }))
        compositeDisposable.add(binding.baseNotificationButton.clicks()
            .subscribe { showNotificationOption(data) })
        compositeDisposable.add(binding.baseViewImageButton.clicks()
            .subscribe { openImageViewer(imagesReport) })

        // Holds the report's company, district and category ids together with the stored push
        // token.
        subscribeBody = SubscribeBody(
            company = data.companyId(),
            district = data.districtId(),
            pushyToken = preferenceProvider.pushyToken, categoryId = data.categoryId()
        )
    }

    private fun showNotificationOption(data: BaseDetailReport) {
        // Does nothing when the report has no notification option. companyName() must not be null
        // here, or the !! throws.
        data.notificationOption()?.apply {
            companyName = data.companyName()!!
            districtName = "${data.categoryName()} - ${data.districtName()}"

            // Starts the subscription flags from the option's current company and district values.
            subscribeBody?.companySubscribe = company
            subscribeBody?.districtSubscribe = district

            // Inside apply, this is the notification option, so the sheet is built from it.
            NotificationOptionBottomSheet.newInstance(this).apply {
                setListener(object : NotificationOptionBottomSheet.NotificationOptionListener {
                    override fun onSubmitButtonClicked() {
                        sendSubscription(subscribeBody)
                    }

                    override fun onSwitchCheckChanged(index: Int, checked: Boolean) {
                        // Index 1 toggles the company subscription, and any other index toggles
                        // the district subscription.
                        if (index == 1) subscribeBody?.companySubscribe = checked
                        else subscribeBody?.districtSubscribe = checked
                    }

                })
            }.show(supportFragmentManager, "notif-option")

        }
    }

    private fun sortReportImages(imageReports: List<RemotePhoto>) {
        //remove static map from report photo, this also to handle on empty remotePhoto
        val collections = mutableListOf<RemotePhoto>()
        for (photo in imageReports) {
            if (photo.category != "static_map") collections.add(photo)
        }
        // imagesReport is only replaced when at least one photo remains after filtering.
        if (collections.isNotEmpty()) {
            imagesReport.clear()
            imagesReport.addAll(collections)
        }
    }

    private fun updateUIVisibility(visible: Boolean = false) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.baseCounterTextView.visibility = visibility
        binding.baseViewImageButton.visibility = visibility
    }

    /**
     * position is zero-based. With position 0 and 4 images, the text is formatted with 1 and 4.
     */
    private fun updateImageDescription(position: Int = 0) {
        val text = String.format(getString(R.string.text_image_counter_format), position + 1, imagesReport.size)
        binding.baseCounterTextView.text = text
    }

    /**
     * Called by loadMoreListener near the end of the detail list. The loading flag is reset only
     * when the edit button is hidden.
     */
    override fun onLoadMore() {
        if (hideEditFabWhenReachDown()) {
            binding.baseEditReport.hide()
            loadMoreListener.setLoading(false)
        }
    }

    fun scrollToTop(isScrollBack: Boolean = false) {
        // Does nothing unless isScrollBack is true.
        if (isScrollBack)
            binding.baseDetailRecyclerView.scrollToPosition(0)
    }

    fun setAppbarExpanded(expand: Boolean) {
        binding.baseAppBar.setExpanded(expand)
    }

    /**
     * hasReportId picks the status colour and the button's text and tint. It is also passed to
     * actionButton, so the caller knows whether to open the existing report or create a new one.
     */
    fun setBottomBarVisibility(
        showBottomBar: Boolean = false,
        hasReportId: Boolean = false, canCreate: Boolean = false,
        status: String? = "", actionButton: (Boolean) -> Unit
    ) {
        val visibility = if (showBottomBar) View.VISIBLE else View.GONE
        binding.apply {
            bottomBar.visibility = visibility
            statusTextView.text = status

            //set status color and create button
            statusTextView.setTextColor(
                if (hasReportId) ContextCompat.getColor(this@BaseDetailReportActivity,
                    R.color.black)
                else ContextCompat.getColor(this@BaseDetailReportActivity, R.color.validation_color))

            createReportButton.apply {
                // canCreate controls only the create button, separately from the whole bottom bar.
                this.visibility = if (canCreate) View.VISIBLE else View.GONE
                //set center button text
                text = getString(if (hasReportId) R.string.button_view_report
                else R.string.button_create_report)
                //set center button background
                setBackgroundTintList(if (hasReportId)
                    ContextCompat.getColorStateList(this@BaseDetailReportActivity,
                        R.color.draft_item_color)
                else ContextCompat.getColorStateList(this@BaseDetailReportActivity, R.color.black))
            }
            // Each call adds another click subscription to createReportButton.
            compositeDisposable.add(binding.createReportButton.clicks()
                .subscribe { actionButton(hasReportId) })
        }
    }

    /**
     * When no arguments are given, the button uses the update text and the white edit icon.
     */
    fun setEditVisibility(visible: Boolean,
                          textFab: String = getString(R.string.button_kemaskini),
                          icon : Int = R.drawable.ic_edit_white) {

        binding.baseEditReport.apply {
            if (visible) show() else hide()
            text = textFab
            setIcon(ContextCompat.getDrawable(this@BaseDetailReportActivity, icon))
        }
    }

    /**
     * With a top image, a negative top margin pulls the detail list up over the photo area, and
     * dummyLine gets a 30dp bottom margin instead of 16dp.
     */
    fun setOverlapTopItem(hasTopImage: Boolean = false) {
        coordinatorLayoutParams?.topMargin =
            if (hasTopImage) resources.getDimensionPixelOffset(R.dimen.margin_minus_20dp) else 0
        // The changed params are set again so the view lays itself out with the new margins.
        binding.baseDetailRecyclerView.layoutParams = coordinatorLayoutParams
        constrainLayoutParams?.bottomMargin =
            if (hasTopImage) resources.getDimensionPixelOffset(R.dimen.margin_30dp)
            else resources.getDimensionPixelOffset(R.dimen.margin_16dp)
        binding.dummyLine.layoutParams = constrainLayoutParams
    }

    fun showProgress(show : Boolean = false){
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.baseDetailProgressBar.visibility = visibility
    }

    fun startParty(){
        // The first call here also creates the lazy party configuration.
        binding.konfettiView.start(party)
    }

}
