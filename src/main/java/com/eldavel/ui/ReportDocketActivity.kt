/*
 * Lets the user capture one docket photo for a report, or edit the docket number and quantity of a
 * report that already exists. onCreate reads the launch intent and picks a mode: edit mode shows
 * stored metadata, and Save sends an edit request; capture mode observes the report through
 * ReportViewModel and shows either its docket photo or the capture button. A camera result passes
 * through activityResult, which writes the docket fields into the report, compresses the image and
 * appends it as a Photo. The permission callbacks and the automatic-time check both decide whether
 * openCamera can launch the camera.
 */
package com.eldavel.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityReportDocketBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.Photo
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.RemoteQuantity
import com.eldavel.entity.Report
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditReportBody
import com.eldavel.util.DialogUtil
import com.eldavel.util.GlideApp
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class ReportDocketActivity : BaseBackActivity<ActivityReportDocketBinding>(),
    PermissionManager.PermissionCallback {

    private val compositeDisposable = CompositeDisposable()

    private var longitude = 0.0
    private var latitude = 0.0
    /**
     * True while a docket photo is shown or expected; setViewVisibility sets it as the inverse of
     * its argument, and bindDocketData reads it to decide whether the text views appear.
     */
    private var isImageCaptured = false

    private var isEditMode = false
    /**
     * Read from the "extra-edit-mode" extra; it picks the path in onCreate, the Save action and
     * the visibility of the see button.
     */
    private var isEditDocketMode = false

    /**
     * Hold the last raw values given to bindDocketData; openCamera passes them on to prefill the
     * camera, and editReport sends them.
     */
    private var docketQuantity: String? = ""
    private var noDocket: String? = ""

    /**
     * Set only in edit mode; in capture mode it stays null, so reportId in editReport would be
     * null.
     */
    private var editMetaData: EditMetaData? = null

    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    /**
     * Capture mode needs this from the "extra-report" extra, because initDocketReport reads
     * report.reportUuid straight away.
     */
    lateinit var report: Report

    private var guidelinesImageUrl: String? = null
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Only the first gallery item counts, and only when its location type is Private. Without
     * automatic time the time dialog is shown and the photo is dropped. Docket data is saved
     * before compression starts, so the report gets the number and weight even if compression
     * fails.
     */
    private fun activityResult(resultCode: Int, data: Intent?) {
        if (CameraActivity.shouldHandleRequest(resultCode, data)) {
            val galleryItem = CameraActivity.getFirstGalleryItemOrNull(data) ?: return

            if (galleryItem.locationType == LocationType.Private) {
                if (Util.isTimeAutomatic(this)) {
                    saveDocketData(galleryItem.docketNumber, galleryItem.hotMixWeight)

                    val imagePath = galleryItem.contentUrl.path
                    reportViewModel.compressImages(this, imagePath, report.reportUuid,
                        onError = { Util.showMessage(this, getString(R.string.text_photo_file_is_missing)) },
                        onCompressCompleted = { handleCompressedImage(it) })
                } else {
                    DialogUtil.showTimeSettingDialog(this)
                }
            }
        }
    }

    override fun permissionList(): Array<String> = appCameraAndStoragePermission()
    override fun permissionCallback(): PermissionManager.PermissionCallback = this

    override fun onAllGranted() {
        openCamera()
    }

    /**
     * Both refusal paths send the user to settings with the same camera rationale.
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

        intent.apply {
            isEditDocketMode = getBooleanExtra("extra-edit-mode", false)

            if (isEditDocketMode) {
                // From API 33 the typed getParcelableExtra is used; older versions use the untyped
                // call with a safe cast, so a wrong type yields null.
                editMetaData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra("extra-edit-meta-data", EditMetaData::class.java)
                } else {
                    getParcelableExtra<Parcelable>("extra-edit-meta-data") as? EditMetaData
                }
                bindReport()
            } else {
                val intentReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra("extra-report", Report::class.java)
                } else {
                    getParcelableExtra<Parcelable>("extra-report") as? Report
                }
                intentReport?.let {
                    report = it
                }
                initDocketReport()
            }
        }

        // Created in onCreate, so the launcher exists before any click can call openCamera.
        cameraLauncher = intentFactory.createActivityResultLauncher(this) {
            activityResult(it.resultCode, it.data)
        }

        val appConfig = preferenceProvider.appConfig
        // The see button appears only when the config has an example URL and not in edit mode, so
        // guidelinesImageUrl is set whenever the see click runs.
        appConfig?.docketReceiptExample?.let {
            guidelinesImageUrl = it
            binding.seeButton.visible(!isEditDocketMode)
        }

        compositeDisposable.add(binding.buttonContainer.clicks().subscribe {
            if (PermissionManager.areAllGranted(this, permissionList())) {
                openCamera()
            } else {
                permissionManager.request()
            }
        })

        // In capture mode the photo and docket data have already gone through updateUserReport, so
        // Save only closes the screen.
        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            if (!isEditDocketMode) {
                finish()
            } else {
                editReport()
            }
        })

        // Removes the first docket photo, saves the report, deletes the temporary file, then shows
        // the capture button and reopens the camera. If there is no docket photo, photo is null
        // and the remove changes nothing.
        compositeDisposable.add(binding.deleteImage.clicks().subscribe {
            val string = getString(R.string.text_delete_image_confimation)
            DialogUtil.showConfirmationDialog(this, string, yesAction = {
                slicePhotoList(report.photos).let { photo ->
                    report.photos.remove(photo)
                    reportViewModel.updateUserReport(report)
                    Util.deleteTemporaryImage(photo?.path)
                }

                setViewVisibility(true)
                openCamera()
            })
        })

        compositeDisposable.add(binding.seeButton.clicks().subscribe {
            // Wraps the example URL in a single RemotePhoto so that the image viewer can show it.
            val photos = arrayListOf(
                RemotePhoto(
                    photoId = 1, category = "docket", latitude = 0.0, longitude = 0.0,
                    createdAt = System.currentTimeMillis(),
                    url = guidelinesImageUrl!!)
            )

            startActivity(
                intentFactory.createIntentImageViewerActivity(this, "docket", photos,
                    true, -1, -1))
        })
    }

    override val bindingInflater: (LayoutInflater) -> ActivityReportDocketBinding = {
        ActivityReportDocketBinding.inflate(it)
    }

    /**
     * Asks for a single capture, passing the report type id and the current docket values along
     * with the photo request.
     */
    internal fun openCamera() {
        if (Util.isTimeAutomatic(this)) {
            cameraLauncher?.launch(intentFactory.createIntentCameraActivity(
                this,
                CameraOptions(
                    maxSelection = 1,
                    captureDocketPhoto = true,
                    docketType = report.typeId,
                    docketNumber = this.noDocket,
                    hotMixWeight = this.docketQuantity)
            ))
        } else {
            DialogUtil.showTimeSettingDialog(this)
        }
    }

    /**
     * Crops to the view, then rounds the corners by 10 pixels. The listener switches the screen
     * between photo and capture button. Returning false lets Glide still handle the target, so the
     * placeholder or image appears as usual.
     */
    private fun loadImage(imageUrl: String) {
        val options = RequestOptions()
            .placeholder(R.drawable.shape_placeholder)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))

        GlideApp.with(this)
            .asBitmap()
            .load(imageUrl)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(options)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    setViewVisibility(true)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    setViewVisibility(false)
                    return false
                }
            })
            .into(binding.workerImageView)
    }

    /**
     * The argument means the capture button should show. For example, setViewVisibility(true) sets
     * isImageCaptured to false, shows buttonContainer, hides workerImageView and disables Save.
     */
    fun setViewVisibility(hasPhoto: Boolean) {
        isImageCaptured = !hasPhoto
        binding.buttonContainer.invisible(!hasPhoto)
        binding.workerImageView.invisible(hasPhoto)
        enableSaveButton(isImageCaptured)
    }

    /**
     * With the default argument the progress bar is hidden.
     */
    private fun showProgress(state: Boolean = false) {
        binding.createReportProgressBar.visible(state)
    }

    /**
     * An enabled button is tinted black and a disabled one gets the disable colour.
     */
    private fun enableSaveButton(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
        val backgroundButton = if (isEnabled) {
            ContextCompat.getColorStateList(this, R.color.black)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }

        binding.saveButton.backgroundTintList = backgroundButton
    }

    /**
     * Null values are stored as empty strings before the report is saved through the view model.
     */
    private fun saveDocketData(docketNumber: String?, docketQuantity: String?) {
        report.apply {
            this.docketNumber = docketNumber.orEmpty()
            this.docketQuantity = docketQuantity.orEmpty()
            reportViewModel.updateUserReport(report)
        }
    }

    /**
     * Visibility depends on isImageCaptured at call time, so callers set that flag first. A
     * quantity with a dash shows only the trimmed part before the first dash, so "12.5 - ton"
     * shows "12.5". The raw values are stored for openCamera and editReport.
     */
    private fun bindDocketData(noDocket: String?, docketQuantity: String?) {
        binding.docketNumberTextView.apply {
            visible(isImageCaptured)
            text = noDocket
        }

        binding.docketQuantityTextView.apply {
            visible(isImageCaptured)
            text = if (docketQuantity?.contains("-") == true) {
                docketQuantity.split("-")[0].trim()
            } else {
                docketQuantity
            }
        }

        this.docketQuantity = docketQuantity
        this.noDocket = noDocket
    }

    /**
     * Builds a docket Photo from the compressed file with a fresh random uuid and id 0, appends it
     * to the report and saves the report.
     */
    private fun handleCompressedImage(imagePath: String) {
        val photo = Photo(
            path = imagePath,
            type = "docket",
            latitude = latitude,
            longitude = longitude,
            id = 0,
            uuid = UUID.randomUUID().toString())

        report.photos.add(photo)
        reportViewModel.updateUserReport(report)
    }

    /**
     * Starts with the capture button shown. On each emission a docket photo is loaded if one
     * exists. If the photos are not empty but none is a docket, isImageCaptured keeps its previous
     * value. The delete icon and Save then follow that flag.
     */
    private fun initDocketReport() {
        setViewVisibility(true)
        reportViewModel.getReport(report.reportUuid).observe(this) {
            it?.also { report ->
                if (report.photos.isEmpty()) {
                    isImageCaptured = false
                } else {
                    val photo = slicePhotoList(report.photos)
                    photo?.let {
                        isEditMode = true
                        isImageCaptured = true
                        loadImage(it.path)
                    }
                }

                binding.deleteImage.visible(isImageCaptured)

                bindDocketData(report.docketNumber, report.docketQuantity)
                enableSaveButton(isImageCaptured)
            }
        }
    }

    /**
     * Disposes the click subscriptions and unregisters the launcher before the superclass
     * teardown.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        cameraLauncher?.unregister()
        super.onDestroy()
    }

    /**
     * Sends only the docket fields, tagged with the "docket" record type. On success it posts an
     * AmaranEvent with refresh set for the edited report id and closes; any other non-loading
     * state hides progress and shows the error, if there is one.
     */
    private fun editReport() {
        val editReportBody = EditReportBody(
            recordType = "docket",
            reportId = editMetaData?.reportId,
            docketNumber = noDocket,
            docketQuantity = docketQuantity)

        reportViewModel.editReport(editReportBody).observe(this) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }
                ResourceState.SUCCESS -> {
                    showProgress()
                    EventBus.getDefault().post(AmaranEvent(refresh = true, reportId = editMetaData?.reportId))
                    finish()
                }
                else -> {
                    showProgress()
                    resource.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the capture button and image in the layout while hiding them.
     * isImageCaptured is set to true before bindDocketData, so the number and quantity views are
     * visible.
     */
    private fun bindReport() = with(binding) {
        buttonContainer.invisible(true)
        workerImageView.invisible(true)
        seeButton.gone(true)
        isImageCaptured = true

        editMetaData?.let { bindDocketData(it.noDocket, it.docketQuantity) }
    }

    private fun findDocketTypeHeavyPatching(quantities: List<RemoteQuantity>): Boolean {
        return quantities.any { it.typeId == TYPE_ID_HEAVY_PATCHING }
    }

    /**
     * Returns the first photo typed "docket", or null when there is none.
     */
    internal fun slicePhotoList(photos: List<Photo>): Photo? {
        return photos.find { it.type == "docket" }
    }

    companion object {
        const val TYPE_ID_HEAVY_PATCHING = 37

        const val TYPE_ID_POTHOLE_HOTMIX_1 = 1
        const val TYPE_ID_POTHOLE_HOTMIX_2 = 5
        const val TYPE_ID_POTHOLE_HOTMIX_3 = 30
        const val TYPE_ID_TOPPING_LATERIETE = 8
        const val TYPE_ID_TOPPING_CRUSHER_RUN = 34
    }

    // Visibility helpers for the views of this screen.
    private fun View.visible(show: Boolean) { visibility = if (show) View.VISIBLE else View.GONE }

    /**
     * Unlike visible and gone, this keeps the hidden view's space in the layout.
     */
    private fun View.invisible(hide: Boolean) { visibility = if (hide) View.INVISIBLE else View.VISIBLE }

    private fun View.gone(hide: Boolean) { visibility = if (hide) View.GONE else View.VISIBLE }
}
