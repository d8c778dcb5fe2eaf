/*
 * Runs a live camera screen that feeds each frame through a TensorFlow Lite object detector and
 * saves frames with detections as photos of an inspection report. The activity binds a CameraX
 * preview and an ImageAnalysis use case. Its ImageAnalyzer turns each YUV frame into an upright
 * bitmap, runs the detector on the camera executor thread and hands results to
 * ObjectDetectionViewModel through RecognitionListener. The activity observes that view model to
 * draw boxes and write the first recognition's frame to disk, then saves the report, whose
 * observer refreshes the photo count. Location updates and EventBus activity-transition events
 * supply photo coordinates and the status text.
 */
package com.eldavel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Matrix
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.tflite.client.TfLiteInitializationOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldavel.base.BaseLocationActivity
import com.eldavel.databinding.ActivityObjectDetectionBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AppConfig
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Photo
import com.eldavel.entity.Recognition
import com.eldavel.location.ActivityTransitionHelper
import com.eldavel.ml.YuvToRgbConverter
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ObjectDetectionViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.service.ActivityTransitionService
import com.eldavel.service.DownloadModelHelper
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.eldavel.view.Box
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R

import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.task.gms.vision.TfLiteVision
import org.tensorflow.lite.task.gms.vision.detector.ObjectDetector
import timber.log.Timber

class ObjectDetectionActivity : BaseLocationActivity<ActivityObjectDetectionBinding>() {

    companion object {
        /**
         * Date pattern for saved photo names, precise to the second, so it also limits saving to
         * at most one photo per second.
         */
        private const val FILENAME = "yyyyMMddHH-mm-ss"
        /**
         * Caps how many detections the detector returns per frame.
         */
        private const val MAX_RESULT_DISPLAY = 3

        const val PROCESSOR_MODE_CPU = 1
        const val PROCESSOR_MODE_GPU = 2

        const val INPUT_SIZE = 640
    }

    private lateinit var camera: Camera
    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    /**
     * A single background thread runs analyze, so frames are processed one at a time and off the
     * main thread.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set from the intent extra in onCreate and replaced by every non-null value the report
     * observer emits, so photos are appended to the latest stored copy.
     */
    private lateinit var baseReport: InspectionReport
    private var detectedCounter = 0
    private var modelPath = ""

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var transitionHelper: ActivityTransitionHelper

    @Inject
    lateinit var objectDetectionViewModel: ObjectDetectionViewModel
    /**
     * Only ever set through processOn, which initObjectDetector calls with PROCESSOR_MODE_CPU; it
     * chooses the label shown by updateCameraAcc.
     */
    var processorMode: Int = PROCESSOR_MODE_CPU
    private var activityType = DetectedActivity.UNKNOWN
    /**
     * Score threshold in the 0 to 1 range passed to the detector; the default 0.7 applies when no
     * AppConfig is stored.
     */
    private var minDetectionAccuracy = 0.7f

    @Inject
    lateinit var reportViewModel: InspectionReportViewModel

    var appConfig: AppConfig? = null
    @Inject
    lateinit var downloadHelper: DownloadModelHelper
    private var currentLocation: Location? = null

    /**
     * Created on the first startCamera callback and kept for the activity's lifetime, so later
     * resumes rebind the same analyzer and detector.
     */
    lateinit var analyzer: ImageAnalyzer

    var isDownloading = false
    /**
     * Runs on the main dispatcher; startNewDownload uses it to save the model and reinitialise the
     * detector.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Name of the last saved photo, compared in storeDetectedObject to skip repeats within one
     * second.
     */
    private var lastFileName = ""

    override fun onlyOneTime(): Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityObjectDetectionBinding
        get() = ActivityObjectDetectionBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getParcelableExtra overload is used; older versions cast the
        // untyped result.
        val report = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra-inspection-report", InspectionReport::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra-inspection-report") as? InspectionReport
        }
        report?.let { baseReport = it }
        EventBus.getDefault().register(this)

        appConfig = preferenceProvider.appConfig
        appConfig?.let {
            // A configured accuracy of 70 becomes 0.7 here.
            minDetectionAccuracy = it.detectionAccuracy / 100.0f
        }
        // Resolved before the camera starts, because ImageAnalyzer reads modelPath when it is
        // built.
        modelPath = downloadHelper.getFilePath(appConfig?.detectionModel)

        binding.detectedImageTextView.text =
            String.format(getString(R.string.text_detected_pothole_format), detectedCounter)

        compositeDisposable.add(binding.backButton.clicks().subscribe {
            handleOnBackPressed()
        })

        compositeDisposable.add(binding.orientationButton.clicks().subscribe {
            requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        })

        // Each stored update of the report replaces baseReport and redraws the photo count,
        // including the update caused by storeDetectedObject.
        reportViewModel.getReport(baseReport.reportUuid).observe(this) {
            if (it != null) {
                baseReport = it
                updateDetectedPhotoView(it.photos)
            }
        }

        // Receives the list posted by the analyzer's detected callback; an empty list still clears
        // old boxes, and only the first recognition is saved.
        objectDetectionViewModel.recognitionList.observe(this) { list ->
            // Draw the detection result on the bounding boxes
            drawBoundingBox(list)
            if (list.isNotEmpty()) {
                storeDetectedObject(list[0])
            }
        }

        startLocationUpdate()
        // Seeds the location so a photo taken before the first continuous update can still get
        // coordinates.
        currentLocation = latestLocation()

        val bIntent = Intent(this, ActivityTransitionService::class.java)
        startService(bIntent)
    }

    /**
     * Writes the recognition's full frame to the report folder and appends a Photo to baseReport,
     * at most once per file name.
     */
    private fun storeDetectedObject(recognition: Recognition) {
        val processedBitmap = recognition.processedBitmap
        if (processedBitmap != null) {
            // The bitmap was already rotated upright in toBitmap.
            val matrix = Matrix()

            // An identity matrix is passed, so the bitmap keeps its orientation and size.
            val rotatedBitmap = Bitmap.createBitmap(
                processedBitmap, 0, 0,
                processedBitmap.width, processedBitmap.height, matrix, true
            )

            val fileName = generateFileName()
            // Two detections in the same second give the same name, so only the first is written
            // and added.
            if (fileName != lastFileName) {
                val filePath = writeBitmapToFile(this, baseReport.reportUuid, rotatedBitmap, fileName)
                val newPhoto = Photo(
                    0,
                    "inspection",
                    path = filePath,
                    uuid = baseReport.reportUuid
                )
                // Latitude and longitude stay unset when no location has been received yet.
                currentLocation?.let {
                    newPhoto.latitude = it.latitude
                    newPhoto.longitude = it.longitude
                }
                baseReport.photos.add(newPhoto)
                // Persists the report; the report observer then updates baseReport and the counter
                // text.
                reportViewModel.updateUserReport(baseReport)
                lastFileName = fileName
            }
        }
    }

    private fun updateDetectedPhotoView(photos: List<Photo>) {
        val size = photos.size
        // The counter text is hidden while the report has no photos.
        binding.detectedImageTextView.visibility = if (size == 0) View.GONE else View.VISIBLE
        binding.detectedImageTextView.text =
            String.format(getString(R.string.text_detected_pothole_format), size)
    }

    // Saves the bitmap as a JPEG inside the report's folder and returns its path
    private fun writeBitmapToFile(context: Context, reportUuid: String?, bitmap: Bitmap, fileName: String): String {
        val outputFileName = String.format("detected-object-%s.jpg", fileName)
        // Files land in filesDir/<reportUuid>/detected-object-<name>.jpg, at JPEG quality 80.
        val directory = File(context.filesDir, reportUuid!!)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val outputFile = File(directory, outputFileName)
        FileOutputStream(outputFile).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        }
        return outputFile.absolutePath
    }

    // Process the image and update it on UI
    private fun drawBoundingBox(results: List<Recognition>) {
        // Old boxes are removed first so each call shows only the current frame's detections.
        binding.boxView.removeAllViews()
        for (result in results) {
            val boundingBox = result.box
            if (boundingBox != null) {
                // The label text is whatever Recognition's toString produces.
                val item = Box(this, boundingBox, "${result}")
                binding.boxView.addView(item)
            }
        }
    }

    /**
     * Generate and image filename
     */
    private fun generateFileName(): String {
        val formatter = SimpleDateFormat(FILENAME, Locale.getDefault())
        return formatter.format(Date(System.currentTimeMillis()))
    }

    /**
     * Start Camera
     */
    private fun startCamera() {
        // Called from every onResume, so the use cases are rebuilt and rebound each time the
        // activity returns to the foreground.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // CameraProvider
            val cameraProvider = cameraProviderFuture.get()

            // Build and bind the camera use cases
            preview = Preview.Builder().build()
            val screenRect = Util.getPhysicalScreenRectDp(this@ObjectDetectionActivity)
            // The analyzer is built on the first resume and reused afterwards, so its detector is
            // initialized only once.
            if (!::analyzer.isInitialized) analyzer = ImageAnalyzer(this, modelPath, minDetectionAccuracy, object: RecognitionListener {
                // Called when the user declines the re-download dialog, which closes the screen.
                override fun abortDetection() {
                    finish()
                }

                // Deletes the stored model, downloads it again and then rebuilds the detector from
                // the same modelPath.
                override fun downloadNewModel() {
                    // Delete current model
                    if (appConfig?.detectionModel != null) {
                        downloadHelper.removeDownloadedModel(appConfig?.detectionModel)
                    }

                    startNewDownload {
                        analyzer.initObjectDetector()
                    }
                }

                override fun processOn(mode: Int) {
                    processorMode = mode
                    updateCameraAcc()
                }

                override fun detected(results: List<Recognition>) {
                    objectDetectionViewModel.updateData(results)
                }
            })

            // Target resolution based on the physical screen size
            val targetResolution = Size(screenRect.right.toInt(), screenRect.bottom.toInt())

            imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(targetResolution)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            imageAnalysis.setAnalyzer(cameraExecutor, analyzer)

            // Select back camera as a default
            var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Falls back to the front camera on devices without a back one.
            if (!cameraProvider.hasCamera(cameraSelector)) {
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            }

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageAnalysis)
                preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            } catch (exc: Exception) {
                // Binding failures are only logged, so the screen stays open without a camera
                // feed.
                Timber.e("Use case binding failed")
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Downloads the file named by the last path segment of the configured model URL and runs
     * callback once it is saved.
     */
    fun startNewDownload(callback: () -> Unit) {
        val url = Uri.parse(appConfig?.detectionModel)
        val filename = url.lastPathSegment
        objectDetectionViewModel.downloadFile(filename).observe(this) {
            when (it.status) {
                // While loading, isDownloading is true and a progress snackbar is shown.
                ResourceState.LOADING -> {
                    isDownloading = true
                    downloadHelper.showSnackBar(this, true)
                }
                ResourceState.SUCCESS -> {
                    downloadHelper.showSnackBar(this)
                    // The response body is saved on the main-dispatcher scope; callback runs only
                    // after saveModelToFile returns, and isDownloading is cleared after it.
                    it.data?.body()?.let { body ->
                        scope.launch {
                            val fileName = appConfig?.detectionModel
                            Util.saveModelToFile(this@ObjectDetectionActivity, fileName, body)
                            callback.invoke()
                            isDownloading = false
                        }
                    }
                }
                else -> {
                    // Any other status hides the snackbar, clears the flag and shows the error
                    // message if there is one.
                    downloadHelper.showSnackBar(this)
                    isDownloading = false
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    fun updateCameraAcc() {
        // PROCESSOR_MODE_GPU is shown with the NNAPI label; every other mode shows the CPU label.
        val processMode = if (processorMode == PROCESSOR_MODE_GPU) {
            getString(R.string.text_process_mode_nnapi)
        } else {
            getString(R.string.text_process_mode_cpu)
        }

        binding.speedTextView.visibility = View.VISIBLE
        binding.speedTextView.text = String.format(
                getString(R.string.text_activity_recognition_format),
                transitionHelper.activityTypeName(activityType),
                processMode)
    }

    override fun onContinuesUpdate(location: Location) {
        // Keeps the newest location so later photos are tagged with it.
        currentLocation = location
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(transitionEvent: ActivityTransitionService.TransitionEvent) {
       // Called on the main thread by EventBus, so the text view can be updated directly.
       activityType = transitionEvent.event.activityType
       updateCameraAcc()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun updateInterval(): Long {
        // Returns 10 * 1000 = 10000.
        return 10 * 1000L
    }

    override fun onDestroy() {
        // Subscriptions, EventBus registration, the transition service and the analysis executor
        // are released before the base class tears down.
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)

        val bIntent = Intent(this, ActivityTransitionService::class.java)
        stopService(bIntent)
        cameraExecutor.shutdown()

        super.onDestroy()
    }

    override fun handleOnBackPressed() {
        finish()
    }

    /**
     * Runs on the camera executor: converts each frame to an upright bitmap, runs the detector
     * once TfLiteVision is ready, and reports results through listener.
     */
    class ImageAnalyzer(val ctx: Context,
                        val modelPath: String,
                        val minAccuracy: Float,
                        private val listener: RecognitionListener): ImageAnalysis.Analyzer {

        /**
         * Set only by the asynchronous TfLiteVision.initialize callbacks; frames arriving before
         * success yield empty result lists.
         */
        private var initialized = false

        private var bitmapBuffer: Bitmap? = null
        private var rotationMatrix: Matrix? = null

        private var detector: ObjectDetector? = null

        // Creating a YUVToRGBConverter instance.
        private val yuvToRgbConverter = YuvToRgbConverter()

        init {
            // Initialisation is asynchronous; the detector is built only in the success listener.
            val initializeTask = TfLiteVision.initialize(ctx, TfLiteInitializationOptions.builder().build())
            initializeTask.addOnSuccessListener {
                initialized = true
                initObjectDetector()

                Timber.d("init success")
            }.addOnFailureListener {
                initialized = false
                Timber.d("init failed")
            }

        }

        /**
         * Confirming starts downloadNewModel; cancelling calls abortDetection, which closes the
         * activity.
         */
        private fun showRedownloadConfirmation() {
            DialogUtil.showDeleteConfirmationDialog(
                ctx,
                ctx.getString(R.string.title_download),
                ctx.getString(R.string.text_download_model),
                R.string.button_teruskan,
                R.string.button_batal,
                noAction = {
                    listener.abortDetection()
                }
            ) {
                listener.downloadNewModel()
            }
        }

        override fun analyze(imageProxy: ImageProxy) {
            val recognitions = mutableListOf<Recognition>()

            val bitmap = toBitmap(imageProxy)
            val img = TensorImage.fromBitmap(bitmap)

            // Without initialisation or a detector, the empty list is still sent so the screen
            // clears any old boxes.
            if (initialized) {
                detector?.let {
                    val tryResults = it.detect(img)
                    tryResults?.forEach { detection ->
                        val category = detection.categories[0]
                        if (detection.boundingBox != null) {
                            val label = category.label
                            val confidence = category.score
                            val box = detection.boundingBox
                            // The frame's rotation is stored with the recognition.
                            val rotate = imageProxy.imageInfo.rotationDegrees
                            // Every recognition of a frame shares the same rotated bitmap, which
                            // is the one storeDetectedObject saves.
                            recognitions.add(Recognition(label, confidence, box, bitmap, rotate))
                        }
                    }
                }
            } else {
                Timber.d("still not analyzed")
            }

            listener.detected(recognitions.toList())

            // Closing the proxy lets CameraX deliver the next frame under the keep-only-latest
            // strategy.
            imageProxy.close()
        }

        /**
         * Builds the detector from the model file at modelPath; called after TfLiteVision
         * initialises and again after a re-download.
         */
        fun initObjectDetector() {
            // Create the base options for the detector using specifies max results and score threshold
            val optionsBuilder =
                ObjectDetector.ObjectDetectorOptions.builder()

            // Always reports CPU mode, which updates the activity's status text.
            listener.processOn(ObjectDetectionActivity.PROCESSOR_MODE_CPU)
            // This built options object is discarded; the detector below uses a second build of
            // the same builder with the same settings.
            optionsBuilder.setMaxResults(MAX_RESULT_DISPLAY)
                    .setScoreThreshold(minAccuracy)
                            .build()


            // Create a new object detector from the model buffer
            try {
                val modelBuffer = modelLoader(modelPath)
                detector = ObjectDetector.createFromBufferAndOptions(
                    modelBuffer,
                    optionsBuilder.build())
            } catch (exception: Exception) {
                Timber.d(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
                // A missing or unreadable model leads to the re-download dialog instead of a
                // crash.
                showRedownloadConfirmation()
            }
        }

        /**
         * Maps the whole file read-only; the mapping stays valid after the stream is closed by
         * use.
         */
        fun modelLoader(modelLocation: String): MappedByteBuffer {
            val file = File(modelLocation)
            return FileInputStream(file).use { inputStream ->
                val fileChannel = inputStream.channel
                fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            }
        }

        @SuppressLint("UnsafeOptInUsageError")
        private fun toBitmap(imageProxy: ImageProxy): Bitmap? {
            // Returns null when the proxy holds no image.
            val image = imageProxy.image ?: return null

            // The rotation and buffer size come from the first frame and are reused for all later
            // frames.
            if (bitmapBuffer == null) {
                // The image rotation and RGB image buffer are initialized only once.
                rotationMatrix = Matrix().apply {
                    postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
                }

                bitmapBuffer = Bitmap.createBitmap(
                    imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888
                )
            }

            // Convert YUV to RGB
            val rgbBuffer = ByteBuffer.wrap(yuvToRgbConverter.yuvToRgb(image))
            // The converter output must fill the ARGB_8888 buffer of width times height pixels.
            bitmapBuffer!!.copyPixelsFromBuffer(rgbBuffer)

            // Rotating through the matrix makes a new upright bitmap, so the shared buffer can be
            // overwritten by the next frame.
            return Bitmap.createBitmap(
                bitmapBuffer!!, 0, 0,
                bitmapBuffer!!.width, bitmapBuffer!!.height, rotationMatrix, false
            )
        }
    }
}
