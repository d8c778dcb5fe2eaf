/*
 * Confirms a QR authentication token received as an intent extra, closing the screen on success or
 * switching the next button to a rescan action when the server answers 403. Button clicks come
 * through RxBinding and are held in a disposable that is cleared in onDestroy. The buttonMode
 * field links the two paths: showLoading sets it from the response code, and the next-button click
 * reads it to choose between confirming and opening the scanner.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityQrCodeConfirmationBinding
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.SnackBarErrorMessage
import com.eldavel.presentation.UserViewModel
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks

class QRCodeConfirmationActivity : BaseActivity<ActivityQrCodeConfirmationBinding>() {
    companion object {
        const val EXTRA_AUTH_TOKEN = "extra-auth-token"
        private const val BUTTON_MODE_CONFIRM = 1
        private const val BUTTON_MODE_RESCAN = 2
    }

    override val bindingInflater: (LayoutInflater) -> ActivityQrCodeConfirmationBinding =
        ActivityQrCodeConfirmationBinding::inflate

    @Inject
    lateinit var userViewModel: UserViewModel
    private val compositeDisposable = CompositeDisposable()
    private var token: String? = null
    /**
     * Only showLoading(false, ...) changes this, so it stays in confirm mode until a confirmation
     * attempt ends.
     */
    private var buttonMode = BUTTON_MODE_CONFIRM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        token = intent.getStringExtra(EXTRA_AUTH_TOKEN)
        Timber.d("auth token ${if (token == null) "missing" else "received"}")
        bindProgressButton(binding.nextButton)
        compositeDisposable.add(binding.cancelButton.clicks().subscribe { finish() })
        compositeDisposable.add(binding.nextButton.clicks().subscribe {
            if (buttonMode == BUTTON_MODE_CONFIRM) {
                // Disabled so repeated taps cannot start overlapping confirmations; it is
                // re-enabled only on the error branch, because success finishes the activity.
                binding.nextButton.isEnabled = false
                confirmToken()
            } else {
                startActivity(intentFactory.createIntentQRCodeScannerActivity(this))
                finish()
            }
        })
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun confirmToken() {
        // Each confirm tap attaches a new observer with this activity as lifecycle owner; token
        // may be null if the extra was absent.
        userViewModel.qrConfirmation(token).observe(this) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showLoading(true)
                ResourceState.SUCCESS -> {
                    showLoading(false)
                    finish()
                }
                else -> {
                    binding.nextButton.isEnabled = true
                    if (resource.errorMessage != null) {
                        // A non-null error message is cast to SnackBarErrorMessage; a null
                        // response gives a null code, which is not 403, so confirm mode is
                        // restored.
                        val response = (resource.errorMessage as SnackBarErrorMessage).response
                        showLoading(false, response?.code)
                    }
                    resource.errorMessage?.show(this)
                }
            }
        }
    }

    private fun showLoading(isStart: Boolean = false, respondCode: Int? = 200) {
        if (isStart)
            binding.nextButton.showProgress {
                // progress indicator color
                progressColorRes = R.color.white
            }
        else {
            // A 403 gives rescan mode with the expired image and text, while 200, 500 or null
            // restore the next label and confirm mode.
            if (respondCode != 403) {
                buttonMode = BUTTON_MODE_CONFIRM
                binding.nextButton.hideProgress(getString(R.string.button_next))
            } else {
                buttonMode = BUTTON_MODE_RESCAN
                binding.nextButton.hideProgress(getString(R.string.button_scan))
                binding.imageView5.setImageResource(R.drawable.ic_qr_expired)
                binding.textView2.text = getString(R.string.text_qr_expired_desc)
            }
        }
    }
}
