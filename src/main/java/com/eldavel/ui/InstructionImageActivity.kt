/*
 * Lets the user attach photos of one mode ("sebelum" or "others") to a report passed in the intent
 * and shows them through an Epoxy controller. After onCreate reads the report, it observes the
 * stored copy through the inspection or general report view model, chosen by type 6. Each emission
 * replaces baseReport, refreshes the list and toggles the add button. A click runs the GPS check,
 * then the automatic-time check, then the permission check, and only then launches the camera.
 * Each returned image is compressed, turned into a Photo with the last known coordinates, appended
 * to the report and saved, which triggers the next emission.
 */
package com.eldavel.ui

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseLocationActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityInstructionImageBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AppConfig
import com.eldavel.entity.BaseReport
import com.eldavel.entity.GalleryItem
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Photo
import com.eldavel.entity.Report
import com.eldavel.epoxy.controller.ImageGroupController
import com.eldavel.epoxy.listener.ImageListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.PermissionManager
import com.eldavel.util.PermissionManager.PermissionCallback
import com.eldavel.util.Util.Companion.deleteTemporaryImage
import com.eldavel.util.Util.Companion.isGpsAvailable
import com.eldavel.util.Util.Companion.isTimeAutomatic
import com.eldavel.util.Util.Companion.selectedLocalPhotoFilter
import com.eldavel.util.DialogUtil.showConfirmationDialog
import com.eldavel.util.Util.Companion.showMessage
import com.eldavel.util.DialogUtil.showTimeSettingDialog
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

class InstructionImageActivity :
    BaseLocationActivity<ActivityInstructionImageBinding>(),
    ImageListener,
    PermissionCallback {

    companion object {
        /**
         * Cap for "others" mode. Every other mode uses maxActionPhoto, which starts at 10 and is
         * replaced from the app config in onCreate.
         */
        private const val OTHER_MAX_PHOTO = 6

        const val IMAGE_TYPE_BEFORE = "sebelum"
        const val IMAGE_TYPE_OTHER = "others"
        const val EXTRA_IMAGE_MODE = "extra-image-mode"
    }

    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Count of the current mode's photos, set in manageViewVisibility. launchCameraPage subtracts
     * it from the cap to get how many more the camera may return.
     */
    private var numberAddedReportImage = 0
    private var imageMode = IMAGE_TYPE_BEFORE
    private var maxActionPhoto = 10

    /**
     * State for a multi-image result: selectedImage holds every picked item and addedImage those
     * already sent for compression. The next item to process is at index addedImage.size.
     */
    private var multipleUpload = false
    private var addedImage = mutableListOf<GalleryItem>()
    private var selectedImage = mutableListOf<GalleryItem>()

    private var isGpsOn = false
    /**
     * Stay 0.0 until onSuccess receives a fix, so photos added earlier carry 0.0 coordinates.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private val compositeDisposable = CompositeDisposable()
    private var appConfig: AppConfig? = null

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private val imageGroupController = ImageGroupController(this@InstructionImageActivity, 3, this)
    private lateinit var baseReport: BaseReport

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    /**
     * Registered while the activity is constructed, as the result API requires registration before
     * the activity starts. It only forwards to activityResult.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data

        activityResult(resultCode, data)
    }

    private fun activityResult(resultCode: Int, data: Intent?) {
        if (CameraActivity.shouldHandleRequest(resultCode, data)) {

            if (isTimeAutomatic(this)) {
                val galleryItem = CameraActivity.getFirstGalleryItemOrNull(data)
                // Private-location images are compressed straight from the content URL path. The
                // add button stays hidden until compression succeeds or the missing-file message
                // is shown.
                if (galleryItem?.locationType == LocationType.Private) {
                    binding.addImage.hide()

                    reportViewModel.compressImages(
                        this,
                        galleryItem.contentUrl.path,
                        baseReport.reportUniqueId,
                        false,
                        {
                            showMessage(this, getString(R.string.text_photo_file_is_missing))
                            binding.addImage.show()
                        },
                        { imagePath -> handleCompressedImage(imagePath) }
                    )
                } else {

                    val images = CameraActivity.getImages(data)
                    // More than one image starts the sequential chain; a single image goes through
                    // the cache load in loadGalleryItem.
                    if (images.size > 1) {
                        multipleUpload = true
                        selectedImage.addAll(images)
                        handleSequenceUpload()
                    } else {
                        loadGalleryItem(galleryItem)
                    }
                }
            } else {
                // With manual time the returned images are dropped and only the settings dialog
                // appears.
                showTimeSettingDialog(this)
            }
        }
    }

    /**
     * Mutates the in-memory report's photo list and persists it. The view model's observer then
     * calls dataConsumer, which redraws the list. Each Photo gets id 0 and a fresh UUID, and its
     * type is the current imageMode.
     */
    fun handleCompressedImage(imagePath: String) {
        val uniqueId = UUID.randomUUID().toString()

        val photo = Photo(
            id = 0,
            path = imagePath,
            type = imageMode,
            latitude = latitude,
            longitude = longitude,
            uuid = uniqueId
        )

        // Type 6 is treated as an InspectionReport; every other type is cast to Report.
        when (baseReport.type) {
            6 -> {
                val report = baseReport as InspectionReport
                report.photos.add(photo)

                inspectionReportViewModel.updateUserReport(report)
            }
            else -> {
                val report = baseReport as Report
                report.photos.add(photo)
                reportViewModel.updateUserReport(report)
            }
        }

        // Advances the multi-image chain one item per compressed image, so images are processed
        // one after another rather than in parallel.
        if (multipleUpload) {
            handleSequenceUpload()
        }

        binding.addImage.show()
    }

    private fun handleSequenceUpload() {
        // Example: with 3 selected images, after the third is added addedImage.size is 3, so the
        // chain stops. The chain advances only through handleCompressedImage, so a cache load that
        // yields no file does not move it on.
        if (addedImage.size >= selectedImage.size) {
            multipleUpload = false
            return
        }

        loadGalleryItem(selectedImage[addedImage.size])
    }

    override val bindingInflater: (LayoutInflater) -> ActivityInstructionImageBinding = {
        ActivityInstructionImageBinding.inflate(it)
    }

    /**
     * Example: in "sebelum" mode with maxActionPhoto 10, the tenth matching photo hides the add
     * button and deleting one shows it again.
     */
    private fun manageViewVisibility(photos: List<Photo>) {
        val selectedPhotos = selectedLocalPhotoFilter(photos, imageMode, 0)
        val selectedMaxPhoto = if (imageMode == IMAGE_TYPE_OTHER) OTHER_MAX_PHOTO else maxActionPhoto
        numberAddedReportImage = selectedPhotos.size
        if (selectedPhotos.size < selectedMaxPhoto) {
            binding.addImage.show()
        }else {
            binding.addImage.hide()
        }
    }

    private fun launchCameraPage() {
        // report type 6 is an inspection, type 5 a warning site
        val enableGallery = if (appConfig != null) {
            val inspectionEnabled = appConfig!!.inspectionEnableGallery && baseReport.type == 6
            val warningEnabled = appConfig!!.warningSiteEnableGallery && baseReport.type == 5
            inspectionEnabled || warningEnabled
        }else {
            false
        }

        val maxPhoto = if (imageMode == IMAGE_TYPE_OTHER) OTHER_MAX_PHOTO else maxActionPhoto

        // Example: in "others" mode with 4 photos already added, the camera may return at most 6 -
        // 4 = 2 images.
        val cameraConfig = CameraOptions(
            hasGallery = enableGallery,
            maxSelection = maxPhoto - numberAddedReportImage
        )
        cameraLauncher.launch(intentFactory.createIntentCameraActivity(this, cameraConfig))
    }

    private fun openCamera() {
        // If permissions are missing, the request result comes back through onAllGranted, which
        // launches the camera, or through the deny callbacks, which open settings.
        if (PermissionManager.areAllGranted(this, permissionList())) {
            launchCameraPage()
        }else {
            permissionManager.request()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.let {
            setSupportActionBar(it)
        }

        // The report extra is required. baseReport is lateinit and is read a few lines below, and
        // reading it before assignment throws.
        val bundle = intent
        @Suppress("DEPRECATION")
        val report: BaseReport? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableExtra("extra-report", BaseReport::class.java)
        }else {
            bundle.getParcelableExtra<Parcelable>("extra-report") as? BaseReport
        }

        if (report != null) {
            baseReport = report
        }

        // The image mode extra is also required, because the cast to String throws when the extra
        // is absent.
        imageMode = bundle.getStringExtra(EXTRA_IMAGE_MODE) as String
        supportActionBar?.setTitle(if (imageMode == IMAGE_TYPE_OTHER) getString(R.string.text_title_other) else getString(R.string.text_gambar))

        // Without a stored config, maxActionPhoto keeps its default of 10 and gallery selection
        // stays disabled.
        appConfig = preferenceProvider.appConfig
        if (appConfig != null) {
            maxActionPhoto = appConfig!!.maxActionPhoto
        }

        val layoutManager = LinearLayoutManager(this)
        binding.reportImageRecyclerView.let {
            it.setController(imageGroupController)
            it.layoutManager = layoutManager
        }

        startLocationUpdate()

        // Observation is bound to this activity's lifecycle. Every change saved by
        // handleCompressedImage or the delete action comes back through dataConsumer.
        if (baseReport.type == 6) {
            inspectionReportViewModel.getReport(baseReport.reportUniqueId).observe(this) { report ->
                dataConsumer(report)
            }
        }else {
            reportViewModel.getReport(baseReport.reportUniqueId).observe(this) { report ->
                dataConsumer(report)
            }
        }

        // GPS is checked first: when it is off, the GPS screen is opened and neither the time
        // check nor the camera runs.
        compositeDisposable.add(
            binding.addImage.clicks().subscribe {
                if (isGpsOn) {
                    if (isTimeAutomatic(this)) {
                        openCamera()
                    }else {
                        showTimeSettingDialog(this)
                    }
                }else {
                    startActivity(intentFactory.createIntentTurnOnGpsActivity(this))
                }
            }
        )
    }

    /**
     * Copies the picked content into a local file before compressing it. Only a successful copy
     * adds the item to addedImage. A compression failure here shows the message but leaves the add
     * button hidden.
     */
    private fun loadGalleryItem(galleryItem: GalleryItem?) {
        reportViewModel.loadImageCache(this, galleryItem?.contentUrl) { imageFile ->
            if (imageFile != null) {

                if (multipleUpload && galleryItem != null) {
                    addedImage.add(galleryItem)
                }

                binding.addImage.hide()

                reportViewModel.compressImages(this, imageFile.absolutePath, baseReport.reportUniqueId, false, {
                    showMessage(this, getString(R.string.text_photo_file_is_missing))
                }, { imagePath -> handleCompressedImage(imagePath) })
            }
        }
    }

    private fun dataConsumer(baseReport: BaseReport?) {
        if (baseReport == null) return

        // Replacing the field with the latest emission makes later photo additions and deletions
        // mutate the stored copy rather than the intent's copy.
        this.baseReport = baseReport

        val photos = if (baseReport.type == 6) {
            (baseReport as InspectionReport).photos
        }else {
            (baseReport as Report).photos
        }

        Timber.i("image size : ${photos.size}")
        imageGroupController.setData(photos, imageMode)
        manageViewVisibility(photos)
    }

    override fun onSuccess(locations: ArrayList<Location>) {
        // Only the first location of a non-empty batch is used, and receiving any batch also marks
        // GPS as on.
        if (locations.isNotEmpty()) {
            isGpsOn = true

            latitude = locations[0].latitude
            longitude = locations[0].longitude
        }
    }

    override fun onContinuesUpdate(location: Location) {

    }

    override fun permissionList(): Array<String> = appCameraAndStoragePermission()
    override fun onAllGranted() = launchCameraPage()
    override fun onAnyDeny() = openSetting(getString(R.string.text_permission_camera_rationale))
    override fun onAnyNotGranted() = openSetting(getString(R.string.text_permission_camera_rationale))
    override fun permissionCallback(): PermissionCallback = this
    override fun updateInterval(): Long = 10000
    override fun onlyOneTime() = true

    override fun onDeletePhotoClicked(photo: Photo) {
        val message = getString(R.string.text_image_delete_confirmation)
        // Runs only after confirmation: the photo is removed from the list by equality, the report
        // is saved, and then the compressed file at photo.path is deleted.
        showConfirmationDialog(this, message, yesAction = {
            when (baseReport.type) {
                6 -> {
                    val report = (baseReport as InspectionReport)
                    report.photos.remove(photo)

                    inspectionReportViewModel.updateUserReport(report)
                }
                else -> {
                    val report = baseReport as Report
                    report.photos.remove(photo)
                    reportViewModel.updateUserReport(report)
                }
            }

            deleteTemporaryImage(photo.path)
        })
    }

    override fun onPhotoClicked(photo: Photo) {

    }

    override fun onDestroy() {
        // Stops the click subscription and unregisters the launcher before the executor is shut
        // down and the base class cleans up.
        compositeDisposable.dispose()
        cameraLauncher.unregister()

        if (!executor.isShutdown) {
            executor.shutdownNow()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so that returning from the GPS screen opened by the click
        // handler lets the next click reach the camera.
        isGpsOn = isGpsAvailable(this)
    }
}
