/*
 * Shows the response photos of one record and lets the user add photos up to a configured limit,
 * or delete them. Adding runs as a chain. The add button requests permissions, and a grant
 * launches the camera. activityResult then either compresses a private capture directly or queues
 * the gallery picks. Each queued item is cached, compressed and uploaded, and a successful upload
 * notifies listeners, reloads the list and starts the next item. pendingImages and uploadedCount
 * are shared across this chain, and uploadedCount is refreshed only by getImages. Deleting asks
 * for confirmation, then deletes and refetches the list.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityWarningSiteImageBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.UploadResponseImageUseCase
import com.eldavel.entity.GalleryItem
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.RemoteReport
import com.eldavel.epoxy.controller.ResponseImageController
import com.eldavel.epoxy.listener.RemoteImageListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Response (action) photos of one record. EXTRA_REPORT_TYPE picks the endpoints: 110 a warning
 * site, 120 a report warning (rating), anything else an inspection.
 */
class WarningSiteImageActivity : BaseBackActivity<ActivityWarningSiteImageBinding>(),
    RemoteImageListener, PermissionManager.PermissionCallback {

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private val compositeDisposable = CompositeDisposable()
    private val imageController = ResponseImageController(this, this)
    /**
     * Stays 0 when neither the id extra nor the report provides an id.
     */
    private var warningId = 0
    private var reportType = REPORT_TYPE_WARNING_SITE
    /**
     * Default limit, replaced in onCreate by the app config's maxActionPhoto when a config exists.
     */
    private var maxPhoto = 10
    /**
     * Photo count from the last successful fetch. It decides whether the add button shows and how
     * many picks the camera allows.
     */
    private var uploadedCount = 0

    /**
     * Gallery picks still to upload; each starts after the previous upload succeeded.
     */
    private val pendingImages = mutableListOf<GalleryItem>()

    /**
     * Binding factory that the base activity uses to inflate this screen's views.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityWarningSiteImageBinding =
        ActivityWarningSiteImageBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.text_gambar_tindakan)

        // API 33 and later use the typed getter. Older versions use the deprecated one with a safe
        // cast, which gives null for any other Parcelable. The report serves only as a fallback
        // source of the id.
        val report = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_WARNING_SITE_REPORT, RemoteReport::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_WARNING_SITE_REPORT) as? RemoteReport
        }
        // The id extra wins; without it the report's own id is used.
        warningId = intent.getIntExtra(EXTRA_WARNING_ID, 0).takeIf { it != 0 } ?: report?.reportId ?: 0
        // Without the extra, the screen treats the record as a warning site (110).
        reportType = intent.getIntExtra(EXTRA_REPORT_TYPE, REPORT_TYPE_WARNING_SITE)
        preferenceProvider.appConfig?.let { maxPhoto = it.maxActionPhoto }

        binding.warningImageRecyclerView.apply {
            setController(imageController)
            layoutManager = LinearLayoutManager(this@WarningSiteImageActivity)
        }
        // Every click asks for permissions again. The subscription is disposed in onDestroy.
        compositeDisposable.add(binding.addImage.clicks().subscribe { permissionManager.request() })
        getImages()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun getImages() {
        // Each call registers another observer with this activity as lifecycle owner. It is called
        // on create, after every successful upload and after every delete.
        reportViewModel.fetchResponseImage(reportType, warningId).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgressBar()
                ResourceState.SUCCESS -> {
                    showProgressBar(false)
                    it.data?.let { response ->
                        imageController.setData(response.data)
                        uploadedCount = response.data.size
                        // Example: with maxPhoto 10 and 7 photos, the button shows and the camera
                        // later allows 3 picks. With 10 photos, the button hides.
                        if (uploadedCount < maxPhoto) binding.addImage.show() else binding.addImage.hide()
                    }
                }
                else -> {
                    showProgressBar(false)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    private fun launchCamera() {
        val config = preferenceProvider.appConfig
        // The gallery option depends on the type. A warning site uses warningSiteEnableGallery, a
        // rating never allows it, and any other type uses inspectionEnableGallery. A missing
        // config counts as false.
        val enableGallery = when (reportType) {
            REPORT_TYPE_WARNING_SITE -> config?.warningSiteEnableGallery == true
            REPORT_TYPE_RATING -> false
            else -> config?.inspectionEnableGallery == true
        }
        // When launcher is null, nothing is launched and the chain stops here.
        launcher?.launch(
            intentFactory.createIntentCameraActivity(
                this, CameraOptions(hasGallery = enableGallery, maxSelection = maxPhoto - uploadedCount)
            )
        )
    }

    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        // Results that CameraActivity says are not to be handled end here.
        if (!CameraActivity.shouldHandleRequest(resultCode, data)) return
        val first = CameraActivity.getFirstGalleryItemOrNull(data)
        // Only the first item is checked. When it is private, only its path is compressed and any
        // other returned items are dropped.
        if (first?.locationType == LocationType.Private) {
            compress(first.contentUrl.path)
        } else {
            // New picks are appended after any items still queued from an earlier batch.
            pendingImages.addAll(CameraActivity.getImages(data))
            uploadNext()
        }
    }

    /**
     * Gallery images are copied through the image cache first, then compressed like a camera shot.
     */
    private fun uploadNext() {
        // An empty queue ends the chain.
        if (pendingImages.isEmpty()) return
        // Items are taken in pick order, first in, first out.
        val item = pendingImages.removeAt(0)
        // The cached file's absolute path is what gets compressed and uploaded.
        reportViewModel.loadImageCache(this, item.contentUrl) { compress(it.absolutePath) }
    }

    private fun compress(path: String?) {
        // The button stays hidden through compress and upload. A failure shows it again. On
        // success, getImages decides its visibility from the new count.
        binding.addImage.hide()
        // The first callback handles a missing file by showing a message, dropping the rest of the
        // queue and restoring the button. The second callback receives the compressed path.
        reportViewModel.compressImages(this, path, "warning-images", false, {
            Util.showMessage(this, getString(R.string.text_photo_file_is_missing))
            pendingImages.clear()
            binding.addImage.show()
        }, { uploadImage(it) })
    }

    private fun uploadImage(filePath: String) {
        val imageFile = File(filePath)
        // Sent as the multipart field "photo" with the file's own name and a JPEG media type.
        val part = MultipartBody.Part.createFormData(
            "photo", imageFile.name, imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        val param = UploadResponseImageUseCase.ResponseImageParam(part, warningId, reportType)
        reportViewModel.uploadResponseImage(param).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgressBar()
                ResourceState.SUCCESS -> {
                    showProgressBar(false)
                    // Listeners are notified and the list refetched before the next queued item
                    // starts. The next upload does not wait for that refetch.
                    notifyChanges()
                    getImages()
                    uploadNext()
                }
                else -> {
                    showProgressBar(false)
                    // A failed upload ends the batch.
                    pendingImages.clear()
                    binding.addImage.show()
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    override fun onDeleteImageClicked(photo: RemotePhoto) {
        // The delete runs only after the user confirms the dialog.
        DialogUtil.showConfirmationDialog(this, getString(R.string.text_image_delete_confirmation)) {
            reportViewModel.deleteResponseImage(reportType, photo.photoId).observe(this) {
                when (it.status) {
                    ResourceState.LOADING -> showProgressBar()
                    ResourceState.SUCCESS -> {
                        showProgressBar(false)
                        notifyChanges()
                        getImages()
                    }
                    else -> {
                        showProgressBar(false)
                        it.errorMessage?.show(this)
                    }
                }
            }
        }
    }

    /**
     * The detail screens of warning sites (110) and report warnings (120) reload on this event;
     * inspections reload on their own event.
     */
    private fun notifyChanges() {
        // This event is posted for every type. Types other than 110 and 120 also get the
        // inspection event.
        EventBus.getDefault().post(ReportFragment.ReportEvent(true, reportType))
        if (reportType != REPORT_TYPE_WARNING_SITE && reportType != REPORT_TYPE_RATING) {
            EventBus.getDefault().post(DetailInspectionActivity.InspectionReportEvent(true))
        }
    }

    private fun showProgressBar(show: Boolean = true) {
        // GONE also removes the bar's space from the layout.
        binding.responseProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun permissionList(): Array<String> = appCameraAndStoragePermission()

    override fun permissionCallback(): PermissionManager.PermissionCallback = this

    override fun onAllGranted() {
        launchCamera()
    }

    /**
     * A denial and a missing grant are handled the same way, with the settings prompt and the
     * camera rationale.
     */
    override fun onAnyNotGranted() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    override fun onAnyDeny() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    companion object {
        const val EXTRA_WARNING_SITE_REPORT = "extra-warning-site-report"
        const val EXTRA_WARNING_ID = "extra-warning-id"
        const val EXTRA_REPORT_TYPE = "extra-report-type"
        /**
         * Type codes sent to the endpoints and used in notifyChanges. Any value other than these
         * two is treated as an inspection.
         */
        const val REPORT_TYPE_WARNING_SITE = 110
        const val REPORT_TYPE_RATING = 120
    }
}
