/*
 * Runs a one-shot CameraX screen. onCreate reads CameraOptions from the intent, wires the buttons
 * through one CompositeDisposable and asks for the camera permission, and a grant starts the
 * camera. startCamera binds a preview and a new ImageCapture; the flash, flip and shutter handlers
 * share it through imageCapture, lensFacing and flashOn. A saved photo goes either straight to
 * deliver or to CapturedImageBottomSheet, whose next and retake callbacks finish or discard the
 * shot held in capturedItem. The companion functions read the result back for callers.
 */
package com.eldavel.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.eldavel.base.BaseActivity
import com.eldavel.bottomsheet.CapturedImageBottomSheet
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityCameraBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.GalleryItem
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

/**
 * Takes one photo with CameraX into the app's files dir, or forwards a pick from GalleryActivity.
 * Either way the images come back under EXTRA_SELECTED_IMAGES: a taken photo as one Private item,
 * gallery picks as they were selected.
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>(), CapturedImageBottomSheet.CaptureListener,
    PermissionManager.PermissionCallback {

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override val bindingInflater: (LayoutInflater) -> ActivityCameraBinding = ActivityCameraBinding::inflate

    private var options = CameraOptions()
    /**
     * Stays null until startCamera's listener has run; takePhoto returns without doing anything
     * while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Together with flashOn, this is read again on every startCamera call, so a flip keeps the
     * flash setting.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashOn = false
    /**
     * Holds the saved photo while the confirmation sheet is open; a retake clears it, and the next
     * save sets it again.
     */
    private var capturedItem: GalleryItem? = null
    /**
     * Non-null only while a countdown runs, which makes extra shutter taps in that time do
     * nothing.
     */
    private var timer: CountDownTimer? = null
    private val compositeDisposable = CompositeDisposable()

    override fun permissionList(): Array<String> = arrayOf(cameraPermission)

    override fun permissionCallback(): PermissionManager.PermissionCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used. Below that, the deprecated call plus the as?
            // cast leaves options at its default when the extra is missing or is of another type.
            intent.getParcelableExtra(EXTRA_CAMERA_PARAM, CameraOptions::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_CAMERA_PARAM) as? CameraOptions
        })?.let { options = it }

        binding.galleryButton.visibility = if (options.hasGallery) View.VISIBLE else View.GONE
        // The countdown text stays hidden until a timed shot starts.
        binding.timerTextView.visibility = View.GONE

        // Every click subscription goes into compositeDisposable, which onDestroy disposes.
        compositeDisposable.add(binding.closeButton.clicks().subscribe { finish() })
        compositeDisposable.add(binding.galleryButton.clicks().subscribe {
            // If launcher is null, the tap does nothing. Otherwise GalleryActivity's answer comes
            // back through activityResult.
            launcher?.launch(intentFactory.createIntentGalleryActivity(this, options))
        })
        compositeDisposable.add(binding.flashButton.clicks().subscribe {
            // The flash change reaches the bound capture at once. If nothing is bound yet,
            // startCamera picks up flashOn later.
            flashOn = !flashOn
            binding.flashButton.isSelected = flashOn
            imageCapture?.setFlashMode(if (flashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
        })
        compositeDisposable.add(binding.flipButton.clicks().subscribe {
            // The lens switches between back and front, and the camera is bound again with the
            // other lens.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            startCamera()
        })
        compositeDisposable.add(binding.shutterButton.clicks().subscribe { onShutterClicked() })

        // The camera starts from onAllGranted once this request is granted. Both denial callbacks
        // send the user to settings with the same rationale text.
        permissionManager.request()
    }

    override fun onDestroy() {
        // Cancelling stops a countdown that is still running, so onFinish cannot call takePhoto
        // after the activity is destroyed.
        timer?.cancel()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    // GalleryActivity answers with the same key, so its selection is passed on unchanged.
    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        // A cancelled result or an empty selection is ignored, and the camera screen stays open.
        if (shouldHandleRequest(resultCode, data)) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onAllGranted() {
        startCamera()
    }

    override fun onAnyNotGranted() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    override fun onAnyDeny() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, where CameraX expects bindToLifecycle and the
        // surface provider to be set.
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            // A new capture use case is built on each bind, with the current flash mode, and it
            // replaces the one in imageCapture.
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(if (flashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
                .build()
            imageCapture = capture
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            // Releasing the earlier use cases first lets a flip bind the new lens without clashing
            // with what is already bound.
            provider.unbindAll()
            provider.bindToLifecycle(this, selector, preview, capture)
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * With withTimer the photo is taken after a 3 s countdown shown in timerTextView.
     */
    private fun onShutterClicked() {
        if (!options.withTimer) {
            takePhoto()
            return
        }
        if (timer != null) return
        binding.timerTextView.visibility = View.VISIBLE
        timer = object : CountDownTimer(3_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: a first tick near 2999 ms left shows 2999 / 1000 + 1 = 3, and
                // ticks near 1999 and 999 ms show 2 and 1.
                binding.timerTextView.text = ((millisUntilFinished / 1_000L) + 1).toString()
            }

            override fun onFinish() {
                binding.timerTextView.visibility = View.GONE
                // The timer is cleared before the shot, so the next shutter tap can start a new
                // countdown.
                timer = null
                takePhoto()
            }
        }.start()
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        // The shutter stays disabled until the save succeeds or fails, which blocks overlapping
        // captures.
        binding.shutterButton.isEnabled = false
        val folder = File(filesDir, "camera").apply { mkdirs() }
        // Each shot gets its own file under filesDir/camera, named after the current time in
        // milliseconds.
        val file = File(folder, "IMG_${System.currentTimeMillis()}.jpg")
        // The callbacks run on the main executor, so they can touch the views directly.
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    binding.shutterButton.isEnabled = true
                    onPhotoSaved(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    binding.shutterButton.isEnabled = true
                    Util.showMessage(this@CameraActivity, exception.message)
                }
            })
    }

    private fun onPhotoSaved(file: File) {
        // The options prefill the worker and docket fields of the confirmation sheet.
        val item = GalleryItem(
            contentUrl = Uri.fromFile(file),
            locationType = LocationType.Private,
            numberOfWorker = options.numberOfWorker,
            docketNumber = options.docketNumber,
            hotMixWeight = options.hotMixWeight
        )
        capturedItem = item
        // The sheet appears if any one of the three flags is set; with none set, the photo is
        // returned right away.
        if (options.showSaveConfirmation || options.captureWorkerPhoto || options.captureDocketPhoto) {
            CapturedImageBottomSheet.newInstance(
                item, options.captureWorkerPhoto, options.captureDocketPhoto, options.docketType
            ).also { it.listener = this }
                .show(supportFragmentManager, "captured-image")
        } else {
            deliver(item)
        }
    }

    private fun deliver(item: GalleryItem) {
        // The result always holds a list with exactly one item, under the same key that getImages
        // reads.
        setResult(Activity.RESULT_OK, Intent().apply {
            putParcelableArrayListExtra(EXTRA_SELECTED_IMAGES, arrayListOf(item))
        })
        finish()
    }

    override fun onNextClicked(numberOfWorker: Int) {
        // If capturedItem is null, for example after a retake, the tap does nothing.
        capturedItem?.let {
            // The sheet's worker count replaces the prefilled value only when captureWorkerPhoto
            // is set; otherwise the value from options stays.
            if (options.captureWorkerPhoto) it.numberOfWorker = numberOfWorker
            deliver(it)
        }
    }

    /**
     * Both docket fields are overwritten every time. quarryId is not stored on the item.
     */
    override fun onNextClicked(docketNumber: String, berat: String, quarryId: Int) {
        capturedItem?.let {
            it.docketNumber = docketNumber
            it.hotMixWeight = berat
            deliver(it)
        }
    }

    override fun onRetakeClicked() {
        // The discarded shot is removed so only delivered photos stay in the files dir.
        capturedItem?.contentUrl?.path?.let { File(it).delete() }
        capturedItem = null
    }

    override fun onError(message: String?) {
        Util.showMessage(this, message)
    }

    /**
     * Gives the sheet the list of quarries saved in preferences.
     */
    override fun quarryList(): List<CommonIdNameItem> = preferenceProvider.quarryList

    companion object {
        const val EXTRA_CAMERA_PARAM = "extra-camera-param"
        const val EXTRA_SELECTED_IMAGES = "extra-selected-images"

        /**
         * code is the result code handed to activityResult; true for RESULT_OK with at least one
         * image.
         */
        fun shouldHandleRequest(code: Int, intent: Intent?): Boolean =
            code == Activity.RESULT_OK && getImages(intent).isNotEmpty()

        /**
         * Both the API 33 path and the older one return an empty list when the intent is null or
         * has no images extra.
         */
        fun getImages(intent: Intent?): List<GalleryItem> =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES, GalleryItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableArrayListExtra<GalleryItem>(EXTRA_SELECTED_IMAGES)
            }) ?: emptyList()

        fun getFirstGalleryItemOrNull(intent: Intent?): GalleryItem? = getImages(intent).firstOrNull()
    }
}
