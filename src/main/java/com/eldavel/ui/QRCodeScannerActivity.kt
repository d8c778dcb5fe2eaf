package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityQrCodeScannerBinding
import com.eldavel.util.PermissionManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Scans the web sign-in QR code with the back camera. The first code read opens
 * QRCodeConfirmationActivity with its text as the auth token, and this screen closes.
 */
class QRCodeScannerActivity : BaseActivity<ActivityQrCodeScannerBinding>(),
    PermissionManager.PermissionCallback {

    override val bindingInflater: (LayoutInflater) -> ActivityQrCodeScannerBinding =
        ActivityQrCodeScannerBinding::inflate

    private val compositeDisposable = CompositeDisposable()
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var camera: Camera? = null
    private var torchOn = false

    /**
     * Frames keep arriving until the camera is unbound, so only the first decoded code is used.
     */
    private var codeFound = false

    override fun permissionList(): Array<String> = arrayOf(cameraPermission)

    override fun permissionCallback(): PermissionManager.PermissionCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The box is sized from the overlay's own size, so it is set once the layout has run.
        binding.overlay.post { binding.overlay.setViewFinder() }
        compositeDisposable.add(binding.backButton.clicks().subscribe { finish() })
        compositeDisposable.add(binding.flashButton.clicks().subscribe { toggleTorch() })
        permissionManager.request()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        analysisExecutor.shutdown()
        super.onDestroy()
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
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(analysisExecutor, QrAnalyzerAdapter(this)) }
            provider.unbindAll()
            camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            // The flash button works only on cameras that have a torch.
            binding.flashButton.isEnabled = camera?.cameraInfo?.hasFlashUnit() == true
        }, ContextCompat.getMainExecutor(this))
    }

    private fun toggleTorch() {
        camera?.let {
            torchOn = !torchOn
            it.cameraControl.enableTorch(torchOn)
            binding.flashButton.isSelected = torchOn
        }
    }

    private fun onCodeFound(token: String) {
        if (codeFound) return
        codeFound = true
        startActivity(intentFactory.createIntentQRCodeConfirmationActivity(this, token))
        finish()
    }

    companion object {
        /**
         * Called by QrAnalyzerAdapter on the analysis thread for every frame. The luminance (Y)
         * plane is decoded as a QR code; the proxy is always closed so CameraX sends the next frame.
         */
        @JvmStatic
        fun analyzeFrame(activity: QRCodeScannerActivity, image: ImageProxy) {
            image.use {
                val plane = it.planes[0]
                val buffer = plane.buffer
                val data = ByteArray(buffer.remaining()).also { bytes -> buffer.get(bytes) }
                // rowStride may exceed the width, so the row stride is the data width and the
                // image width the crop.
                val source = PlanarYUVLuminanceSource(
                    data, plane.rowStride, it.height, 0, 0, it.width, it.height, false
                )
                val token = try {
                    QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
                } catch (e: ReaderException) {
                    null
                }
                if (token != null) activity.runOnUiThread { activity.onCodeFound(token) }
            }
        }
    }
}
