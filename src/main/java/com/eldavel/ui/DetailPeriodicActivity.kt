/*
 * Shows one periodic record whose id comes from the launching intent. onCreate sets up a
 * horizontal snapping photo strip and a detail list, each driven by its own controller, along with
 * the click streams and the status-bar insets. getDetailPeriodic then observes the view model and
 * fills the controllers, the photo counter and the bookmark, share and edit buttons. A bookmark
 * toggle updates the UI at once, is rolled back if the request fails, and is followed by a reload
 * without the progress bar. An EventBus subscription either closes the screen or sets a refresh
 * flag that onResume consumes.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityDetailPeriodicBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.UpdatePeriodicBookmarkUseCase
import com.eldavel.entity.DetailPeriodic
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.PeriodicPhoto
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.epoxy.controller.DetailPeriodicController
import com.eldavel.epoxy.controller.ImageThumbnailController
import com.eldavel.epoxy.listener.DetailPeriodicListener
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.Util
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import app.intent.intentPhotoOption
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailPeriodicActivity : BaseBackActivity<ActivityDetailPeriodicBinding>(), DetailPeriodicListener {

    @Inject
    lateinit var viewModel: PeriodicViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * -1 means the intent carried no id; onCreate then skips the first fetch.
     */
    private var periodicId = -1
    private var detailPeriodic: DetailPeriodic? = null
    /**
     * Local copy of the record's collectionStatus; applyBookmark flips it before the server
     * answers and restores it on failure.
     */
    private var currentPeriodicBookmark = false
    /**
     * Set from a PeriodicTaskEvent and cleared by onResume after exactly one reload.
     */
    private var refreshData = false

    private val compositeDisposable = CompositeDisposable()
    private lateinit var periodicController: DetailPeriodicController
    private lateinit var thumbnailImageController: ImageThumbnailController
    // Keeps the image counter in sync with the snapped photo
    private val pageSnapHelper = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
            val targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // When no snap target is found, the counter keeps its current text.
            if(targetPosition != RecyclerView.NO_POSITION) {
                updateImageDescription(targetPosition)
            }
            return targetPosition
        }
    }

    /**
     * Backing list shared by the thumbnail controller, the counter and the image viewer. It is
     * replaced only when a fetch returns at least one photo, so a later result with no photos
     * leaves the earlier images in place.
     */
    private val imagesReport = mutableListOf<PeriodicPhoto>()

    override val bindingInflater: (LayoutInflater) -> ActivityDetailPeriodicBinding
            = { ActivityDetailPeriodicBinding.inflate(it) }

    /**
     * Each call creates and observes a new LiveData owned by this activity. Passing withProgress =
     * false keeps the progress bar hidden during LOADING, which is how bookmark, action-button and
     * resume reloads run silently.
     */
    private fun getDetailPeriodic(id: Int, withProgress: Boolean = true) {
        val data = viewModel.fetchDetailPeriodic(id)
        data.observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress(withProgress)
                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.let { detailResult ->
                        detailPeriodic = detailResult.detailPeriodic
                        // With no photos, the strip, the counter and the viewer button are left as
                        // they were.
                        if (detailResult.detailPeriodic.photos.isNotEmpty()) {
                            imagesReport.clear()
                            imagesReport.addAll(detailResult.detailPeriodic.photos)
                            thumbnailImageController.setData(imagesReport)
                            binding.detailCounterTextView.visibility = View.VISIBLE
                            binding.detailViewImageButton.visibility = View.VISIBLE
                            // Resets the counter to the first photo, position 0, since the list
                            // has just been replaced.
                            updateImageDescription()
                        }
                        periodicController.setData(detailPeriodic, hasConnection)

                        currentPeriodicBookmark = detailResult.detailPeriodic.collectionStatus
                        if(detailResult.detailPeriodic.showCollection) {
                            binding.bookmarkButton.show()
                            val bookmarkDrawable = if(currentPeriodicBookmark) R.drawable.ic_bookmark_added else R.drawable.ic_bookmark_add
                            binding.bookmarkButton.setImageResource(bookmarkDrawable)
                        } else {
                            binding.bookmarkButton.hide()
                        }
                        if (detailResult.detailPeriodic.shareLink != null) {
                            binding.detailShareButton.show()
                        } else {
                            binding.detailShareButton.hide()
                        }

                        // The edit button needs both conditions: for example, progress 100 hides
                        // it even when showButtonUpdate is true, and progress 40 hides it when
                        // showButtonUpdate is false.
                        if(detailResult.detailPeriodic.progress < 100 && detailResult.detailPeriodic.showButtonUpdate) {
                            binding.detailEditReport.show()
                        } else {
                            binding.detailEditReport.hide()
                        }
                    }
                }
                else -> {
                    // On any non-success status the controller receives null, and the app bar is
                    // collapsed so the photo header is not left expanded.
                    showProgress()
                    periodicController.setData(null, hasConnection)
                    binding.detailAppBar.setExpanded(false)
                }
            }
        }
    }

    /**
     * Builds one ReportPhotoWrapper per distinct category, in the order categories first appear.
     * Each wrapper holds the photos that Util.selectedRemotePhotoFilter returns for that category.
     * For example, categories A, B, A yield two wrappers, A then B. Nothing opens while
     * detailPeriodic is still null.
     */
    private fun openImageViewer(images: List<PeriodicPhoto>) {
        detailPeriodic?.let {
            val listImages = mutableListOf<ReportPhotoWrapper>()
            val categorySet = hashSetOf<String?>()
            val uniqueCategoryImages = mutableListOf<PeriodicPhoto>()
            images.forEach { image ->
                if(categorySet.add(image.category)) {
                    uniqueCategoryImages.add(image)
                }
            }

            uniqueCategoryImages.forEach {
                val selectedImages = Util.selectedRemotePhotoFilter(images, it.category)
                listImages += ReportPhotoWrapper(it.category, selectedImages)
            }
            val title = "${it.route} - ${it.section}"
            startActivity(intentFactory.intentPhotoOption(
                this, listImages, title
            ))
        }
    }

    /**
     * The icon changes before the request so the tap gets immediate feedback; previousBookmark is
     * kept for the rollback in the failure branch.
     */
    private fun applyBookmark() {
        val previousBookmark = currentPeriodicBookmark
        currentPeriodicBookmark = !currentPeriodicBookmark
        val bookmarkDrawable = if(currentPeriodicBookmark) R.drawable.ic_bookmark_added else R.drawable.ic_bookmark_add
        binding.bookmarkButton.setImageResource(bookmarkDrawable)

        val param = UpdatePeriodicBookmarkUseCase.BookmarkParam(periodicId, currentPeriodicBookmark)
        val data = viewModel.updatePeriodicBookmark(param)
        data.observe(this) {
            when(it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.let { statusMessage ->
                        Util.showMessage(this, statusMessage.msg)
                    }
                    // Reloads without the progress bar so collectionStatus and the other fields
                    // match the server after the change.
                    getDetailPeriodic(periodicId, false)
                }
                else -> {
                    showProgress()
                    // Undoes the optimistic flip, restoring both the flag and the icon, so the
                    // next tap sends the correct opposite value.
                    currentPeriodicBookmark = previousBookmark
                    binding.bookmarkButton.setImageResource(if(previousBookmark) R.drawable.ic_bookmark_added else R.drawable.ic_bookmark_add)
                }
            }
        }
    }

    private fun shareReport() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Periodic")
        // The share button is shown only when shareLink is non-null, so this normally sends a real
        // link.
        intent.putExtra(Intent.EXTRA_TEXT, detailPeriodic?.shareLink)
        startActivity(Intent.createChooser(intent, "Share report to:"))
    }

    private fun showProgress(visible: Boolean = false) {
        binding.detailProgressBar.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * position is zero-based and shown one-based: position 2 of 5 photos passes 3 and 5 to the
     * format string.
     */
    private fun updateImageDescription(position: Int = 0) {
        binding.detailCounterTextView.text = String.format(getString(R.string.text_image_counter_format), position + 1, imagesReport.size)
    }

    /**
     * Delivered on the main thread. The refresh flag is acted on at the next onResume, while a
     * deleting event closes the screen at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: PeriodicTaskViewActivity.PeriodicTaskEvent) {
        refreshData = event.refresh
        if(event.isDeleting) {
            finish()
        }
    }

    /**
     * Button 0 closes the screen; any other value refetches the record without the progress bar.
     */
    override fun onActionButtonClicked(button: Int) {
        if(button == 0) {
            finish()
        } else {
            getDetailPeriodic(periodicId, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.detailToolbar)
        EventBus.getDefault().register(this)

        periodicId = intent.getIntExtra("extra-periodic-id", -1)
        periodicController = DetailPeriodicController(this, this)
        val aspectRatio = Util.findProperAspectRatio(windowManager, resources.getDimension(R.dimen.backdrop_image_height))
        thumbnailImageController = ImageThumbnailController(this, false, customAspectRatio = aspectRatio) {
            // Only PeriodicPhoto items open the viewer, and it always receives the whole image
            // list rather than only the tapped photo.
            if(it is PeriodicPhoto) openImageViewer(imagesReport)
        }

        binding.detailPhotoRecyclerView.apply {
            setController(thumbnailImageController)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, so the listener is cleared first.
            onFlingListener = null
            pageSnapHelper.attachToRecyclerView(this)
        }
        binding.detailRecyclerView.apply {
            setController(periodicController)
            layoutManager = LinearLayoutManager(this@DetailPeriodicActivity)
        }

        compositeDisposable.add(binding.detailCloseButton.clicks().subscribe { finish() })
        // The share, bookmark and edit buttons start hidden; getDetailPeriodic shows them only
        // when the loaded record allows it.
        binding.detailShareButton.hide()
        compositeDisposable.add(binding.detailShareButton.clicks().subscribe { shareReport() })
        binding.bookmarkButton.hide()
        compositeDisposable.add(binding.bookmarkButton.clicks().subscribe { applyBookmark() })
        compositeDisposable.add(binding.detailViewImageButton.clicks().subscribe { openImageViewer(imagesReport) })
        binding.detailEditReport.hide()
        compositeDisposable.add(binding.detailEditReport.clicks().subscribe { onEditClicked() })

        // The edit button shrinks to its icon once the app bar has scrolled through its whole
        // range, and extends again at any other offset.
        binding.detailAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // App bar fully collapsed
            if(appBarLayout != null && Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                binding.detailEditReport.shrink()
            } else {
                binding.detailEditReport.extend()
            }
        })

        // Gives the toolbar a top margin equal to the status-bar height so it sits below the
        // status bar. Returning CONSUMED stops the insets from reaching the app bar's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.detailAppBar) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            (binding.detailToolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight
            WindowInsetsCompat.CONSUMED
        }

        // Without a valid id there is nothing to fetch, so the screen keeps its hidden buttons and
        // empty lists.
        if(periodicId != -1) {
            getDetailPeriodic(periodicId)
        }
    }

    override fun onDestroy() {
        // Unregisters from the bus and disposes the click subscriptions so neither outlives this
        // activity.
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onEditClicked() {
        startActivity(intentFactory.createIntentPeriodicTaskViewActivity(this, periodicId))
    }

    override fun onEditHistoryClicked() {
        startActivity(intentFactory.createIntentPeriodicChangeHistoryActivity(this, periodicId))
    }

    override fun onMapClicked() {
        detailPeriodic?.let {
            startActivity(intentFactory.createIntentMapActivity(this, MapIntentParam(
                it.latitude, it.longitude, 0, categoryName = it.categoryName, routeName = it.route, section = it.section
            )))
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the reload, so one event triggers only one refresh no matter
        // how many times the screen resumes.
        if(refreshData) {
            getDetailPeriodic(periodicId, false)
            refreshData = false
        }
    }
}
