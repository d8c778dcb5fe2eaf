/*
 * Runs a two-step phone sign-in screen. The user enters a phone number, the number is checked, a
 * code is requested over WhatsApp, and the six-digit code is verified before moving on.
 * currentMode switches between the phone step and the code step, and it decides what the single
 * next button, the back key and the toolbar arrow do. Each server call returns observable data
 * whose LOADING, SUCCESS and error states drive the button's progress indicator and enabled state.
 * The mode and phone number survive recreation through the saved state bundle.
 */
package com.eldavel.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.firebase.auth.FirebaseAuth
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityMobileLoginBinding
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.body.VerifyWhatsAppCodeBody
import com.eldavel.rest.response.LoginResponse
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class MobileLoginActivity : BaseBackActivity<ActivityMobileLoginBinding>() {

    /**
     * Holds the text-change and click subscriptions made in onCreate so onDestroy can clear them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read from the "extra-deep-link" intent extra; when present, a successful login opens this
     * URI instead of the main screen.
     */
    private var deepLink: String? = null
    @Inject
    lateinit var userViewModel: UserViewModel
    /**
     * Starts at the phone step. Only a successful loginUsingWhatsApp response moves it to
     * VIEW_MODE_VERIFICATION_CODE, and restored state can also set it directly.
     */
    private var currentMode: Int = VIEW_MODE_PHONE_NUMBER
    private var sendToWhatsApp: Boolean = false

    /**
     * Whitespace-stripped number from the phone step. It is sent with the code for verification
     * and shown in the code-step subtitle, so it must be set before updateUI runs.
     */
    private var currentPhone: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivityMobileLoginBinding
        get() = ActivityMobileLoginBinding::inflate

    private lateinit var auth: FirebaseAuth

    lateinit var deviceId: String

    companion object {
        const val VIEW_MODE_PHONE_NUMBER = 1
        const val VIEW_MODE_VERIFICATION_CODE = 2
        private const val EXTRA_VIEW_MODE = "extra-view-mode"
        private const val EXTRA_PHONE_NUMBER = "extra-phone-number"
    }

    /**
     * Only on SUCCESS does it go on to request the WhatsApp code. A rejected number shows the
     * error and re-enables the button so the user can try again.
     */
    private fun checkPhoneNumber(phone: String) {
        userViewModel.checkMobileNumber(phone).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> loginUsingWhatsApp(phone)
                else -> {
                    showProgress(false)
                    it.errorMessage?.show(this)
                    enableButton(true)
                }
            }
        }
    }

    /**
     * The button turns on only for exactly six characters in the code step; for example, "12345"
     * keeps it off and "123456" turns it on.
     */
    private fun codeInputValidation() {
        val valid = binding.codeEditText.text.toString().isNotEmpty() && binding.codeEditText.text?.length == 6
        enableButton(valid && currentMode == VIEW_MODE_VERIFICATION_CODE)
    }

    /**
     * Sets the enabled state and the tint together so the button colour matches whether it can be
     * pressed.
     */
    private fun enableButton(enable: Boolean) {
        binding.nextButton.isEnabled = enable
        if (enable) {
            binding.nextButton.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.nextButton.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.disable_button))
        }
    }

    /**
     * Handles the verification result. A null resource is ignored, success leaves the screen, and
     * any other state re-enables the button for a retry.
     */
    private fun handleLoginData(it: Resource<LoginResponse>?) {
        if (it == null) return
        when (it.status) {
            ResourceState.LOADING -> showProgress()
            ResourceState.SUCCESS -> {
                showProgress(false)
                navigateToNextPage()
            }
            else -> {
                showProgress(false)
                it.errorMessage?.show(this)
                enableButton(true)
            }
        }
    }

    /**
     * On success the screen switches to the code step. The button stays disabled from showProgress
     * until codeInputValidation sees six characters.
     */
    private fun loginUsingWhatsApp(phone: String) {
        userViewModel.loginUsingWhatsApp(phone).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    currentMode = VIEW_MODE_VERIFICATION_CODE
                    updateUI()
                    showProgress(false)
                    Util.showMessage(this, it.data?.msg)
                }
                else -> {
                    showProgress(false)
                    it.errorMessage?.show(this)
                    enableButton(true)
                }
            }
        }
    }

    /**
     * Both branches end with finish(). The main-screen intent clears the task so back cannot
     * return here, while the deep-link path starts its own activity stack through startActivities.
     */
    private fun navigateToNextPage() {
        if (deepLink == null) {
            val intent = intentFactory.createIntentMainActivity(this)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            val uri = Uri.parse(deepLink)
            intentFactory.createIntentForDeepLink(this, uri, true).startActivities()
        }
        finish()
    }

    /**
     * Uses currentPhone, which comes from the phone step or from restored state.
     */
    private fun sendWhatsAppVerifyCode(code : String) {
        val body = VerifyWhatsAppCodeBody(currentPhone, code)
        userViewModel.verifyWhatAppCode(body).observe(this) {
            handleLoginData(it)
        }
    }

    /**
     * Leaving during the code step asks for confirmation first; the activity closes only if the
     * user confirms.
     */
    private fun showDialog() {
        val message = getString(R.string.text_message_leave_process)
        DialogUtil.showConfirmationDialog(this, message) {
            finish()
        }
    }

    /**
     * Showing progress also disables the button, which blocks repeat taps during a request. Hiding
     * it only restores the label and leaves enabling to the caller.
     */
    private fun showProgress(show: Boolean = true) {
        if (show) {
            enableButton(false)
            binding.nextButton.showProgress {
                progressColor = ContextCompat.getColor(this@MobileLoginActivity, R.color.white)
            }
        } else {
            binding.nextButton.hideProgress(R.string.button_next)
        }
    }

    /**
     * Swaps the phone field for the code field and retitles the screen, filling currentPhone into
     * the subtitle format.
     */
    private fun updateUI() {
        binding.phoneInputLayout.visibility = View.GONE
        binding.codeEditText.visibility = View.VISIBLE
        binding.codeEditText.isFocusable = true
        binding.codeEditText.requestFocus()
        binding.titleTextView.text = getString(R.string.text_kod_saya)
        binding.subTitleTextView.text = String.format(getString(R.string.text_phone_format), currentPhone)
        supportActionBar?.title = getString(R.string.text_verification)
    }

    /**
     * Matches the toolbar arrow: the phone step closes at once, and the code step asks first.
     */
    override fun handleOnBackPressed() {
        if (currentMode == VIEW_MODE_PHONE_NUMBER) {
            finish()
        } else {
            showDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.mobileLoginToolbar)

        deepLink = intent.getStringExtra("extra-deep-link")

        deviceId = Util.getDeviceUniqueID(this)
        Timber.i("Device id : $deviceId")

        auth = FirebaseAuth.getInstance()

        // Registers the next button with the progress library so showProgress and hideProgress can
        // draw on it.
        bindProgressButton(binding.nextButton)

        binding.mobileLoginToolbar.setNavigationOnClickListener {
            if (currentMode == VIEW_MODE_PHONE_NUMBER) {
                finish()
            } else {
                showDialog()
            }
        }
        binding.phoneEditText.requestFocus()

        // textChanges emits the current text on subscription, so the button starts disabled while
        // the field is empty. Edits made during the code step never enable it.
        binding.phoneEditText.textChanges().subscribe {
            enableButton(it.isNotEmpty() && currentMode == VIEW_MODE_PHONE_NUMBER)
        }.let { compositeDisposable.add(it) }

        // One button serves both steps and branches on currentMode. Spaces are removed from the
        // phone, so "812 345 678" is sent as "812345678".
        binding.nextButton.clicks().subscribe {
            if (currentMode == VIEW_MODE_PHONE_NUMBER) {
                val phone = binding.phoneEditText.text.toString()
                        .replace(" ", "")
                currentPhone = phone
                sendToWhatsApp = true
                checkPhoneNumber(phone)
            } else {
                val pin = binding.codeEditText.text.toString()
                sendWhatsAppVerifyCode(pin)
            }
        }.let { compositeDisposable.add(it) }

        // Re-checks the code length after each edit.
        binding.codeEditText.textChanges().subscribe {
            codeInputValidation()
        }.let { compositeDisposable.add(it) }

        // Restores the step after recreation. The views are freshly inflated, so updateUI must run
        // again to show the code field.
        savedInstanceState?.let {
            currentMode = it.getInt(EXTRA_VIEW_MODE, VIEW_MODE_PHONE_NUMBER)
            currentPhone = it.getString(EXTRA_PHONE_NUMBER)
            if (currentMode == VIEW_MODE_VERIFICATION_CODE) updateUI()
        }
    }

    /**
     * Clears the subscriptions before the views go away.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Intercepts the hardware back key in the code step to show the leave dialog.
        if (currentMode == VIEW_MODE_VERIFICATION_CODE && keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both onSaveInstanceState overloads write the same two keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putInt(EXTRA_VIEW_MODE, currentMode)
        outState.putString(EXTRA_PHONE_NUMBER, currentPhone)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_VIEW_MODE, currentMode)
        outState.putString(EXTRA_PHONE_NUMBER, currentPhone)
    }

}
