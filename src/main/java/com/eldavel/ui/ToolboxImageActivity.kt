/*
 * Shows the photos attached to one toolbox, lets the user take new ones with the camera, and
 * uploads or deletes them. onCreate reads the tool id, starts location updates and fetches the
 * photo list, and the add button opens the camera once permissions are granted. Camera results are
 * compressed and then sent as a multipart upload tagged with the last known coordinates. Several
 * photos are uploaded one after another, with selectedImage and uploadedImage tracking progress.
 * Each successful upload or delete refetches the list and posts an event.
 */
package com.eldavel.ui

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseLocationActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityWarningSiteImageBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.UploadToolboxImageUseCase
import com.eldavel.entity.GalleryItem
import com.eldavel.entity.RemotePhoto
import com.eldavel.epoxy.controller.ResponseImageController
import com.eldavel.epoxy.listener.RemoteImageListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.ToolboxViewModel
import com.eldavel.util.DialogUtil
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.rutin.ypm.R
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks
import java.io.File
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ToolboxImageActivity :
        BaseLocationActivity<ActivityWarningSiteImageBinding>(), RemoteImageListener,
        PermissionManager.PermissionCallback {

    @Inject
    lateinit var toolboxViewModel: ToolboxViewModel

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Holds the add-button click subscription so onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays 0 when the starting intent has no EXTRA_TOOL_ID; it is sent with every fetch and
     * upload.
     */
    private var toolId: Int = 0

    private val imageGroupController = ResponseImageController(this, this)

    /**
     * Photo limit per toolbox: it decides whether the add button shows and, together with
     * uploadedResponseImage, the camera's remaining count.
     */
    private var maxToolboxPhoto: Int = 10

    /**
     * Size of the most recently fetched photo list, written only by manageViewVisibility.
     */
    private var uploadedResponseImage: Int = 0

    /**
     * lat and lng stay 0.0 until onSuccess receives a non-empty list, so an earlier upload sends
     * 0.0 for both.
     */
    private var lat: Double = 0.0

    private var lng: Double = 0.0

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Releases the click subscription and stops the executor before the base class tears the
     * activity down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        if (!executor.isShutdown) {
            executor.shutdownNow()
        }
        super.onDestroy()
    }

    /**
     * Wraps the file as an image/jpeg part named "photo" under its own file name and sends it with
     * toolId, lat and lng; the result is observed for as long as this activity's lifecycle allows.
     */
    private fun uploadImage(filePath: String) {
        val imageFile = File(filePath)
        val requestFile = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body =
                MultipartBody.Part.createFormData("photo", imageFile.name, requestFile)

        val param = UploadToolboxImageUseCase.ToolboxImageParam(body, toolId, lat, lng)

        toolboxViewModel.uploadToolboxImage(param).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgressBar()
                }
                ResourceState.SUCCESS -> {
                    showProgressBar(false)
                    // Refetching updates uploadedResponseImage and the add button; in a batch, the
                    // next image is started only here, after this one succeeded.
                    getToolboxImage()
                    notifyChanges()

                    if (multipleUpload) {
                        handleSequenceUpload()
                    }
                }
                else -> {
                    showProgressBar(false)
                    it.errorMessage?.show(this)
                    // A failure ends the batch: the flags reset and both lists empty, so a later
                    // camera result starts at index 0 instead of resuming.
                    if (multipleUpload) {
                        multipleUpload = false
                        isUploading = false
                        selectedImage.clear()
                        uploadedImage.clear()
                    }
                }
            }
        }
    }

    /**
     * selectedImage holds every image picked for a batch; uploadedImage holds those already passed
     * on to compression, so its size is the index of the next one.
     */
    private var selectedImage: MutableList<GalleryItem> = mutableListOf()
    private var uploadedImage: MutableList<GalleryItem> = mutableListOf()
    private var multipleUpload: Boolean = false
    private var isUploading: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityWarningSiteImageBinding =
            { ActivityWarningSiteImageBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        toolId = intent.getIntExtra(EXTRA_TOOL_ID, 0)

        binding.toolbar.title = getString(R.string.title_gambar_aktiviti)

        binding.warningImageRecyclerView.apply {
            setController(imageGroupController)
            layoutManager = LinearLayoutManager(this@ToolboxImageActivity)
        }

        startLocationUpdate()
        getToolboxImage()
        compositeDisposable.add(binding.addImage.clicks().subscribe { openCamera() })
    }

    private fun manageViewVisibility(images: List<RemotePhoto>) {
        uploadedResponseImage = images.size
        // With the limit at 10, a list of 9 keeps the button visible and a list of 10 hides it.
        if (images.size < maxToolboxPhoto) {
            binding.addImage.show()
        } else {
            binding.addImage.hide()
        }
    }

    internal fun getToolboxImage() {
        toolboxViewModel.fetchToolboxImage(toolId).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgressBar()
                }
                ResourceState.SUCCESS -> {
                    showProgressBar(false)
                    // A null payload leaves the list and button state unchanged.
                    it.data?.let { resp ->
                        imageGroupController.setData(resp.data)
                        manageViewVisibility(resp.data)
                    }
                }
                else -> {
                    showProgressBar(false)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    private fun openCamera() {
        // Without the permissions a request is made, and onAllGranted launches the camera once
        // they are given.
        if (PermissionManager.areAllGranted(this, permissionList())) {
            launchCameraPage()
        } else {
            permissionManager.request()
        }
    }

    private fun launchCameraPage() {
        // The camera receives the photos still allowed under maxToolboxPhoto as its limit.
        launcher?.launch(
                intentFactory.createIntentCameraActivity(
                        this, CameraOptions(true, maxToolboxPhoto - uploadedResponseImage)
                )
        )
    }

    /**
     * Nothing is deleted until the user confirms; success refetches the list and notifies
     * subscribers, as an upload does.
     */
    override fun onDeleteImageClicked(photo: RemotePhoto) {
        val message = getString(R.string.text_image_delete_confirmation)
        DialogUtil.showConfirmationDialog(this, message) {
            toolboxViewModel.deleteToolboxImage(photo.photoId).observe(this) {
                when (it.status) {
                    ResourceState.LOADING -> showProgressBar()
                    ResourceState.SUCCESS -> {
                        showProgressBar(false)
                        getToolboxImage()
                        notifyChanges()
                    }
                    else -> {
                        showProgressBar(false)
                        it.errorMessage?.show(this)
                    }
                }
            }
        }
    }

    internal fun showProgressBar(value: Boolean = true) {
        binding.responseProgressBar.visibility =
                if (value) View.VISIBLE else View.GONE
    }

    /**
     * A first item with a private location is compressed straight from its content path.
     * Otherwise, more than one image starts a batch; for three photos, multipleUpload becomes
     * true, selectedImage gets all three, and handleSequenceUpload loads index 0. A single image
     * goes through loadGalleryItem.
     */
    override fun activityResult(
        requestCode: Int,
        intent: Intent?,
        resultCode: Int,
    ) {
        if (CameraActivity.shouldHandleRequest(requestCode, intent)) {
            val galleryItem = CameraActivity.getFirstGalleryItemOrNull(intent)
            if (galleryItem?.locationType == LocationType.Private) {
                binding.addImage.hide()
                reportViewModel.compressImages(
                        this, galleryItem.contentUrl.path, "warning-images", false, {
                    Util.showMessage(
                            this, getString(R.string.text_photo_file_is_missing)
                    )
                }, {
                    handleCompressedImage(it)
                }
                )
            } else {
                val imagesForUpload = CameraActivity.getImages(intent)
                if (imagesForUpload.size > 1) {
                    multipleUpload = true
                    selectedImage.addAll(imagesForUpload)
                    handleSequenceUpload()
                } else {
                    loadGalleryItem(galleryItem)
                }
            }
        }
    }

    private fun loadGalleryItem(galleryItem: GalleryItem?) {
        // When the cache returns null, nothing else happens, so no upload starts.
        reportViewModel.loadImageCache(this, galleryItem?.contentUrl) {
            it?.let {
                // In a batch the item is counted as soon as its cached file exists, before
                // compression or upload, which moves handleSequenceUpload on to the next index.
                if (multipleUpload) {
                    galleryItem?.let { image ->
                        uploadedImage.add(image)
                    }
                }

                // The add button stays hidden while compression runs and is shown again by
                // handleCompressedImage.
                binding.addImage.hide()
                reportViewModel.compressImages(
                        this, it.absolutePath, "warning-images", false, {
                    Util.showMessage(
                            this, getString(R.string.text_photo_file_is_missing)
                    )
                }, {
                    handleCompressedImage(it)
                }
                )
            }
        }
    }

    /**
     * The upload runs asynchronously, so the button shown here is corrected by
     * manageViewVisibility after the refetch.
     */
    internal fun handleCompressedImage(photoPath: String) {
        uploadImage(photoPath)
        binding.addImage.show()
    }

    // Uploads the selected images one at a time; the next one starts after a successful upload.
    private fun handleSequenceUpload() {
        // With 3 selected and 1 counted, selectedImage[1] is loaded next; once both sizes are 3,
        // the batch flags are cleared.
        if (uploadedImage.size < selectedImage.size) {
            loadGalleryItem(selectedImage[uploadedImage.size])
        } else {
            isUploading = false
            multipleUpload = false
        }
    }

    /**
     * Posts ToolboxEvent(true) on the default bus so subscribers in other screens can refresh.
     */
    internal fun notifyChanges() {
        EventBus.getDefault().post(ToolboxActivity.ToolboxEvent(true))
    }

    /**
     * Continuous updates are ignored; only onSuccess sets coordinates.
     */
    override fun onContinuesUpdate(location: Location) {}

    /**
     * Only the first location in the list is used.
     */
    override fun onSuccess(locations: ArrayList<Location>) {
        if (locations.isNotEmpty()) {
            lat = locations[0].latitude
            lng = locations[0].longitude
        }
    }

    /**
     * Supplies this activity as the receiver of permission results.
     */
    override fun permissionCallback() = this

    override fun onAllGranted() {
        launchCameraPage()
    }

    /**
     * A denial and a refusal both lead to the same settings prompt with the camera rationale.
     */
    override fun onAnyDeny() {
        val message = getString(R.string.text_permission_camera_rationale)
        openSetting(message)
    }

    /**
     * The same list is checked in openCamera and requested by permissionManager.
     */
    override fun permissionList(): Array<String> {
        return appCameraAndStoragePermission()
    }

    override fun onAnyNotGranted() {
        val message = getString(R.string.text_permission_camera_rationale)
        openSetting(message)
    }

    /**
     * Together with updateInterval, this configures the base location activity: a single location
     * request, and 10_000 as the interval.
     */
    override fun onlyOneTime(): Boolean {
        return true
    }

    override fun updateInterval(): Long {
        return 10_000L
    }

    companion object {

        /**
         * Key under which callers pass the tool id that onCreate reads into toolId.
         */
        const val EXTRA_TOOL_ID = "extra-tool-id"
    }
}
