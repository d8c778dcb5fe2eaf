/*
 * Lets the user capture one worker photo for a report and store it together with the worker count.
 * The Report comes in through the intent and is then observed through ReportViewModel by its UUID.
 * Each emission refreshes the count label, the image and the visibility of the controls. Clicks go
 * through a permission check to CameraActivity. Its result saves the count, compresses the image
 * and appends a Photo of type "pekerja". The resulting report update flows back into the same
 * observer. The latitude and longitude stamped on that photo come from the location fixes
 * delivered to onSuccess.
 */
package com.eldavel.ui

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.base.BaseLocationActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityReportWorkerBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.Photo
import com.eldavel.entity.Report
import com.eldavel.location.AppLocation
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.DialogUtil
import com.eldavel.util.GlideApp
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class ReportWorkerActivity : BaseLocationActivity<ActivityReportWorkerBinding>(),
    PermissionManager.PermissionCallback {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Both stay 0.0 until onSuccess delivers a location, so a photo created before then is stored
     * at 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var isEditMode: Boolean = false

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * Mirrors the observed report's count and is passed to the camera as the starting worker
     * count.
     */
    private var numberOfWorker: Int = 0

    internal lateinit var report: Report

    /**
     * Drives validateForm: it controls which of the capture button or the image is shown, and
     * whether saving is allowed.
     */
    internal var isImageCaptured: Boolean = false

    override fun permissionList() = appCameraAndStoragePermission()

    override fun permissionCallback() = this

    override val bindingInflater: (LayoutInflater) -> ActivityReportWorkerBinding =
        ActivityReportWorkerBinding::inflate

    override fun updateInterval(): Long = 0L
    override fun onlyOneTime(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        startLocationUpdate()

        // From API 33 the typed getParcelableExtra is used; older versions fall back to the
        // untyped call with a safe cast, so an extra of another type gives null.
        val extraReport = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra-report", Report::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra-report") as? Report
        }
        // The intent must carry a Report under "extra-report"; otherwise report stays
        // uninitialized and reading report.reportUuid below throws.
        if (extraReport != null) {
            report = extraReport
        }

        // The observer fires again after every updateUserReport call in this class, so all UI
        // changes after a capture or retake happen here.
        reportViewModel.getReport(report.reportUuid).observe(this) {
            if (it != null) {
                numberOfWorker = it.numberOfWorker
                binding.numberWorkerView.text = String.format(getString(R.string.text_worker_format), numberOfWorker)
                // If photos is non-empty but none has type "pekerja", isImageCaptured keeps its
                // previous value.
                if (it.photos.isNotEmpty()) {
                    val photo = slicePhotoList(it.photos)
                    Timber.i("image worker $photo")
                    if (photo != null) {
                        isEditMode = true
                        isImageCaptured = true
                        loadImage(photo.path)
                    }
                } else {
                    isImageCaptured = false
                }
                // The count label and the retake chip appear only once a worker photo exists.
                binding.numberWorkerView.isGone = !isImageCaptured
                binding.retakeChip.isGone = !isImageCaptured
                validateForm()
            }
        }

        compositeDisposable.add(
            binding.buttonContainer.clicks()
                .subscribe {
                    // When permissions are missing, the request's outcome arrives in onAllGranted,
                    // which opens the camera, or in the two denial callbacks, which point to
                    // settings.
                    if (PermissionManager.areAllGranted(this, permissionList())) {
                        openCamera()
                    } else {
                        permissionManager.request()
                    }
                }
        )

        compositeDisposable.add(
            binding.saveButton.clicks()
                .subscribe {
                    // Nothing is written here; every change was already persisted through
                    // updateUserReport as it happened.
                    finish()
                }
        )

        compositeDisposable.add(
            binding.retakeChip.clicks()
                .subscribe {
                    val message = getString(R.string.text_delete_image_confimation)
                    DialogUtil.showConfirmationDialog(this@ReportWorkerActivity, message) {
                        // Acts on the report field rather than the observed copy; with no worker
                        // photo, photo is null, so nothing is removed and a null path is passed
                        // for deletion.
                        val photo = slicePhotoList(report.photos)
                        report.photos.remove(photo)
                        report.numberOfWorker = 0
                        reportViewModel.updateUserReport(report)

                        Util.deleteTemporaryImage(photo?.path)

                        isImageCaptured = false
                        openCamera()
                    }
                }
        )
    }

    /**
     * Disposing stops the click subscriptions before the activity is torn down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    internal fun openCamera() {
        // The camera opens only when the device uses automatic time; otherwise a dialog about time
        // settings is shown instead.
        if (Util.isTimeAutomatic(this)) {
            // If launcher is null, the safe call skips the launch and nothing happens.
            launcher?.launch(
                intentFactory.createIntentCameraActivity(
                    this, CameraOptions(
                        numberOfWorker = numberOfWorker,
                        captureWorkerPhoto = true,
                    )
                )
            )
        } else {
            DialogUtil.showTimeSettingDialog(this)
        }
    }

    override fun onAllGranted() {
        openCamera()
    }

    override fun onAnyNotGranted() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    override fun onAnyDeny() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    private fun loadImage(url: String) {
        // CenterCrop runs before RoundedCorners(10), so the corners are rounded on the cropped
        // bitmap.
        val option = RequestOptions()
            .placeholder(R.drawable.shape_placeholder)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))

        GlideApp.with(this).asBitmap()
            .load(url)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(option)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.workerImageView)
    }

    override fun activityResult(resultCode: Int, intent: Intent?, requestCode: Int) {

        if (!CameraActivity.shouldHandleRequest(resultCode, intent)) return

        // Only the first returned item is used; a null item ends handling silently.
        val galleryItem = CameraActivity.getFirstGalleryItemOrNull(intent)

        if (galleryItem != null) {
            // Items with any other location type are ignored without feedback.
            if (galleryItem.locationType == LocationType.Private) {
                if (Util.isTimeAutomatic(this)) {
                    // The count is saved before compression starts, so it persists even when
                    // compression reports an error.
                    saveNumberWorker(galleryItem.numberOfWorker)
                    reportViewModel.compressImages(this, galleryItem.contentUrl.path, report.reportUuid, onCompressCompleted = { filePath ->
                        handleCompressedImage(filePath)
                    }, onError = {
                        Util.showMessage(this@ReportWorkerActivity, getString(R.string.text_photo_file_is_missing))
                    })
                } else {
                    DialogUtil.showTimeSettingDialog(this)
                }
            }
        }
    }

    /**
     * The "pekerja" type is exactly what slicePhotoList matches, so the observer picks up this
     * photo. The photo has id 0, a random UUID and the last known coordinates.
     */
    private fun handleCompressedImage(path: String) {
        val photo = Photo(
            type = "pekerja",
            longitude = longitude,
            latitude = latitude,
            path = path,
            id = 0,
            uuid = UUID.randomUUID().toString()
        )

        report.photos.add(photo)
        reportViewModel.updateUserReport(report)
    }

    private fun saveNumberWorker(workerCount: Int) {
        // Skips the database write when the count is unchanged, e.g. 3 returned for a report
        // already holding 3.
        if (workerCount != report.numberOfWorker) {
            report.numberOfWorker = workerCount
            reportViewModel.updateUserReport(report)
        }
    }

    override fun onContinuesUpdate(location: Location) {}

    /**
     * Only the first location of the batch is kept.
     */
    override fun onSuccess(locations: ArrayList<Location>) {
        if (locations.isNotEmpty()) {
            latitude = locations[0].latitude
            longitude = locations[0].longitude
        }
    }

    override fun onFailure(locationFailedEnum: AppLocation.LocationFailedEnum) {}

    // Returns the first photo of the worker type, if any
    internal fun slicePhotoList(list: List<Photo>): Photo? {
        // For a list of types [x, pekerja, pekerja], the second item is returned. An empty list or
        // no match returns null.
        var workerPhoto: Photo? = null
        for (item in list) {
            if (item.type == "pekerja") {
                workerPhoto = item
                break
            }
        }
        return workerPhoto
    }

    private fun validateForm() {
        // isInvisible keeps the views' layout space, so swapping between the capture button and
        // the image does not shift the layout.
        binding.buttonContainer.isInvisible = isImageCaptured
        binding.workerImageView.isInvisible = !isImageCaptured
        enableSaveButton(isImageCaptured)
    }

    private fun enableSaveButton(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
        // The tint follows the enabled state: black when saving is allowed, the disable_button
        // colour otherwise.
        val buttonTint = if (isEnabled) {
            ContextCompat.getColorStateList(this, R.color.black)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }
        binding.saveButton.backgroundTintList = buttonTint
    }
}
