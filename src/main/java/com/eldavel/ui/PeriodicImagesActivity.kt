/*
 * Shows a periodic task's photos in three pager tabs, keeps each tab's count badge and the add
 * button in step with the latest photo response, and uploads photos taken with the camera. A click
 * on the add button requests permissions, then onAllGranted opens the camera. Its result goes
 * through activityResult, is cached and compressed, and reaches uploadImage through
 * handleCompressedImage. Several photos from one result are sent one after another, with
 * selectedImage holding the queue and uploadedImage counting progress. The selected page at upload
 * time decides the category, and the coordinates come from the stored last position or later live
 * location.
 */
package com.eldavel.ui

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import com.eldavel.adapter.PeriodicImagePagerAdapter
import com.eldavel.base.BaseLocationActivity
import com.eldavel.bottomsheet.PeriodicPhotoTipsBottomSheet
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActionMenuLayoutBinding
import com.eldavel.databinding.ActivityPeriodicImagesBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.UploadPeriodicPhotoUseCase
import com.eldavel.entity.GalleryItem
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.UploadPeriodicPhotoBody
import com.eldavel.rest.response.PeriodicPhotoResponse
import com.eldavel.ui.fragment.PeriodicImageFragment
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PeriodicImagesActivity :
    BaseLocationActivity<ActivityPeriodicImagesBinding>(),
    PermissionManager.PermissionCallback {

    /**
     * These indexes are shared by the tab titles, the badge placement, the add-button rule in
     * bindBadges and the upload category in uploadImage.
     */
    companion object {
        const val TAB_INDEX_BEFORE = 0
        const val TAB_INDEX_CURRENT = 1
        const val TAB_INDEX_AFTER = 2
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var viewModel: PeriodicViewModel

    @Inject
    lateinit var reportViewModel: ReportViewModel

    private val executor = Executors.newSingleThreadExecutor()

    private val compositeDisposable = CompositeDisposable()

    private var cameraLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Stays -1 when the intent has no "extra-periodic-id" extra, and is then passed unchanged to
     * the adapter, the fetch and every upload.
     */
    private var periodicId: Int = -1

    private lateinit var adapter: PeriodicImagePagerAdapter

    /**
     * Both coordinates stay 0.0 until onCreate loads a stored position or live location arrives,
     * so an earlier upload sends 0.0 for both.
     */
    private var latitude: Double = 0.0

    private var longitude: Double = 0.0

    override fun updateInterval(): Long {
        return 0
    }

    override fun onContinuesUpdate(location: Location) {
    }

    override fun onlyOneTime(): Boolean {
        return true
    }

    /**
     * Read by bindBadges to decide on the add button and by uploadImage to pick the category, so
     * both follow whichever page is shown.
     */
    private var currentActivePage: Int = 0

    /**
     * Cached so that a page change can re-evaluate the add button without a new fetch.
     */
    private var lastPhotoResponse: PeriodicPhotoResponse? = null

    /**
     * True while a batch from one camera result is being sent one photo at a time. isUploading
     * stops a second result from starting a parallel chain, so its photos are only appended to the
     * queue.
     */
    private var multipleUpload = false

    private var isUploading = false

    /**
     * Its size is the index of the next queued item in selectedImage. For example, with 3 selected
     * and 2 recorded, the next item is selectedImage[2].
     */
    private val uploadedImage = mutableListOf<GalleryItem>()

    private val selectedImage = mutableListOf<GalleryItem>()

    override val bindingInflater: (LayoutInflater) -> ActivityPeriodicImagesBinding =
        ActivityPeriodicImagesBinding::inflate

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun permissionList(): Array<String> {
        return appCameraAndStoragePermission()
    }

    override fun permissionCallback(): PermissionManager.PermissionCallback {
        return this
    }

    /**
     * Runs only after every requested permission is granted, and uses the launcher created in
     * onCreate, so the result comes back to activityResult.
     */
    override fun onAllGranted() {
        cameraLauncher?.launch(
            intentFactory.createIntentCameraActivity(
                this,
                CameraOptions(true, 3, showSaveConfirmation = true)
            )
        )
    }

    /**
     * Both refusal paths call openSetting with the same camera rationale text.
     */
    override fun onAnyDeny() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    override fun onAnyNotGranted() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        EventBus.getDefault().register(this)

        periodicId = intent.getIntExtra("extra-periodic-id", -1)

        // Registered in onCreate, before any click can reach onAllGranted, and unregistered in
        // onDestroy.
        cameraLauncher = intentFactory.createActivityResultLauncher(this) {
            activityResult(it.resultCode, it.data)
        }

        adapter = PeriodicImagePagerAdapter(supportFragmentManager, this, periodicId)

        binding.imagesViewPager.also {
            it.adapter = adapter

            // A page change re-runs bindBadges with the cached response, so the add button follows
            // the new page's allow flag.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentActivePage = position
                    bindBadges(lastPhotoResponse)
                }
            })
        }

        // Any position other than 0 or 1 gets the after-title text.
        TabLayoutMediator(binding.tabLayout, binding.imagesViewPager) { tab, position ->

            when (position) {
                TAB_INDEX_BEFORE -> tab.setText(getString(R.string.text_title_sebelum))
                TAB_INDEX_CURRENT -> tab.setText(getString(R.string.text_title_semasa))
                else -> tab.setText(getString(R.string.text_title_selepas))
            }
        }.attach()

        startLocationUpdate()

        //Fetch updated photos badges
        fetchPeriodicImage()

        // Clicks on the add button ask for the camera permissions first
        compositeDisposable.add(
            binding.addImageFab.clicks().subscribe {
                permissionManager.request()
            }
        )

        // The stored position seeds the coordinates. Each non-null live location then overwrites
        // them, and null values are ignored.
        preferenceProvider.lastUserPosition?.let {
            latitude = it.latitude
            longitude = it.longitude
        }

        latestLocationLiveData().observe(this) {
            it?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.menu_tips, menu)

        val menuItem = menu.findItem(R.id.actionTips)

        // If the tips item has no action view, no tips button is wired. Returning true keeps the
        // menu shown.
        menuItem.actionView?.let {

            val bind = ActionMenuLayoutBinding.bind(it)

            bind.actionButton.also { tipsButton ->
                tipsButton.text = getString(R.string.text_tips)
                tipsButton.rippleColor = ContextCompat.getColorStateList(this, R.color.gray_light)

                tipsButton.setOnClickListener {
                    showImageTips()
                }
            }
        }

        return true
    }

    /**
     * Unregistering from EventBus here matches the register call in onCreate. Without it, the bus
     * would keep delivering events to the destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        cameraLauncher?.unregister()

        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    private fun fetchPeriodicImage() {
        // Each call starts a new observation bound to this activity's lifecycle. It runs from
        // onCreate and after every successful upload. Any state other than loading or success
        // hides the progress bar and shows the error, if there is one.
        viewModel.fetchPeriodicImage(periodicId).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)

                    bindBadges(it.data)

                }
                else -> {
                    showProgress(false)

                    it.errorMessage?.show(this)
                }
            }
        }
    }

    private fun showProgress(progress: Boolean) {
        binding.imageProgressBar.visibility = if (progress) View.VISIBLE else View.GONE
    }

    private fun bindBadges(response: PeriodicPhotoResponse?) {

        // A null response keeps the cached one and changes nothing on screen.
        lastPhotoResponse = response ?: lastPhotoResponse

        response?.let {
            showBadges(TAB_INDEX_BEFORE, it.beforeBadge)

            showBadges(TAB_INDEX_CURRENT, it.currentBadge)

            showBadges(TAB_INDEX_AFTER, it.afterBadge)

            // The add button is shown only when the response allows adding for the page that is
            // selected now. It is recomputed when a response arrives and when the page changes.
            if ((it.isAllowAddBefore && currentActivePage == TAB_INDEX_BEFORE) ||
                (it.isAllowAddCurrent && currentActivePage == TAB_INDEX_CURRENT) ||
                (it.isAllowAddAfter && currentActivePage == TAB_INDEX_AFTER)
            ) {
                binding.addImageFab.show()
            } else {
                binding.addImageFab.hide()
            }
        }

    }

    /**
     * With maxCharacterCount 2, a count of 12 is shortened by the badge to "9+". A count of 0
     * hides the badge.
     */
    private fun showBadges(index: Int, number: Int) {
        binding.tabLayout.getTabAt(index)?.let {
            val badge = it.getOrCreateBadge()

            badge?.let {
                it.maxCharacterCount = 2

                it.number = number

                it.badgeGravity = Gravity.TOP or Gravity.END

                it.isVisible = number != 0
            }
        }
    }

    private fun showImageTips() {
        PeriodicPhotoTipsBottomSheet.newInstance().show(
            supportFragmentManager,
            "tips-photo"
        )
    }

    private fun activityResult(intentResult: Int, intent: Intent?) {

        // For a Private location type only the first gallery item is used. It is compressed
        // straight from its content path, skipping the cache load and the batch tracking.
        if (CameraActivity.shouldHandleRequest(intentResult, intent)) {

            val item = CameraActivity.getFirstGalleryItemOrNull(intent)

            if (item?.locationType == LocationType.Private) {
                reportViewModel.compressImages(
                    this@PeriodicImagesActivity,
                    item.contentUrl.path,
                    "periodic-images",
                    false,
                    {
                        Util.showMessage(
                            this@PeriodicImagesActivity,
                            getString(R.string.text_photo_file_is_missing)
                        )
                    },
                    {
                        handleCompressedImage(it)
                    }
                )
            } else {
                val selectedImages = CameraActivity.getImages(intent)

                // Appending while a batch runs extends that batch. The running chain compares list
                // sizes, so it picks up the new items.
                if (selectedImages.size > 1) {

                    multipleUpload = true

                    selectedImage.addAll(selectedImages)

                    if (!isUploading) {
                        isUploading = true

                        handleSequenceUpload()
                    }
                } else {
                    //Use this to load image
                    loadGalleryItem(item)
                }

            }


        }
    }

    /**
     * Starts a batch and is called again after each successful upload. When the counts match, it
     * resets the flags but keeps both lists. A later batch is therefore appended after the earlier
     * items, and indexing carries on from uploadedImage.size.
     */
    private fun handleSequenceUpload() {
        if (uploadedImage.size < selectedImage.size) {
            loadGalleryItem(selectedImage[uploadedImage.size])
        } else {
            isUploading = false

            multipleUpload = false
        }
    }

    private fun loadGalleryItem(item: GalleryItem?) {
        // When no file comes back, nothing is compressed or uploaded.
        reportViewModel.loadImageCache(this@PeriodicImagesActivity, item?.contentUrl) { file ->

            file?.let {

                if (multipleUpload) {
                    // The item is counted here, once its cached file exists and before its upload
                    // finishes, so the next handleSequenceUpload moves on to the following index.
                    item?.let { uploadedImage += it }
                }

                reportViewModel.compressImages(
                    this@PeriodicImagesActivity,
                    it.absolutePath,
                    "periodic-images",
                    false,
                    {
                        Util.showMessage(
                            this@PeriodicImagesActivity,
                            getString(R.string.text_photo_file_is_missing)
                        )
                    },
                    {
                        handleCompressedImage(it)
                    }
                )

            }

        }
    }

    /**
     * Shared end point of both compression paths in activityResult and loadGalleryItem.
     */
    internal fun handleCompressedImage(path: String) {
        uploadImage(path)
    }

    private fun uploadImage(path: String) {
        val file = File(path)

        // Sent as the multipart field "photo" with type image/jpeg, keeping the compressed file's
        // own name.
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        val bodyPart = MultipartBody.Part.createFormData(
            "photo",
            file.name,
            requestFile
        )

        // The category is fixed when the upload starts, from the page selected at that moment, not
        // the page where the camera was opened.
        val type = when (currentActivePage) {
            TAB_INDEX_BEFORE -> "sebelum"
            TAB_INDEX_CURRENT -> "semasa"
            else -> "selepas"
        }

        val params = UploadPeriodicPhotoUseCase.UploadPeriodicPhotoParam(
            bodyPart,
            UploadPeriodicPhotoBody(
                periodicId = periodicId,
                category = type,
                latitude = latitude,
                longitude = longitude
            )
        )

        // On success, the badges are fetched again, AddImageEvent is posted with the same
        // category, PeriodicTaskEvent(true) is posted, and any batch continues. On failure, a
        // batch is dropped and both lists are cleared, so the next batch starts again at index 0.
        viewModel.uploadPeriodicImage(params).observe(this@PeriodicImagesActivity) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)

                    fetchPeriodicImage()

                    EventBus.getDefault().post(PeriodicImageFragment.AddImageEvent(type))

                    updateTaskMenu()

                    if (multipleUpload) {
                        handleSequenceUpload()
                    }
                }
                else -> {
                    showProgress(false)

                    it.errorMessage?.show(this@PeriodicImagesActivity)

                    if (multipleUpload) {
                        multipleUpload = false
                        isUploading = false
                        uploadedImage.clear()
                        selectedImage.clear()
                    }
                }
            }
        }
    }

    private fun updateTaskMenu() {
        EventBus.getDefault().post(PeriodicTaskViewActivity.PeriodicTaskEvent(true))
    }

    /**
     * Delivered on the main thread. Because the response is non-null, each event replaces the
     * cache and redraws the badges and the add button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: ImageTransactionEvent) {
        /**
         * Update badges base on:
         * a) response
         * b) allowBefore
         * a) allowCurrent
         * a) allowAfter
         */

        bindBadges(event.photoResponse)

    }

    /**
     * Carries a photo response from any EventBus poster into bindBadges.
     */
    data class ImageTransactionEvent(val photoResponse: PeriodicPhotoResponse)
}
