package com.eldavel.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityEmailLoginBinding
import com.eldavel.databinding.ViewEmailLoginConfirmationBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.body.EmailLoginBody
import com.eldavel.rest.response.LoginResponse
import com.eldavel.util.Util
import com.rutin.ypm.R
import lg.f_2
import w4.k_2
import w4.m_2
import w4.p_2
import ze.d_2
import java.util.regex.Pattern

/**
 * Takes an email address, sends it with the device id for login, and either opens the main screen
 * or shows the confirmation view.
 */
class EmailLoginActivity : BaseActivity<ActivityEmailLoginBinding>() {

    companion object {
        const val GMAIL_PACKAGE = "com.google.android.gm"

        /**
         * Pattern.CASE_INSENSITIVE in validateForm lets upper-case letters match these lower-case
         * classes.
         */
        const val EMAIL_REGEX =
            "[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?"
    }


    private val compositeDisposable = pg.a_2()

    private lateinit var emailConfirmationScene: k_2

    /**
     * Neither field is assigned in this class; both must be set before the next button is tapped.
     */
    lateinit var userViewModel: UserViewModel
    lateinit var preferenceProvider: PreferenceProvider
    lateinit var deviceId: String


    private val bindingInflater: (LayoutInflater) -> ActivityEmailLoginBinding =
        ActivityEmailLoginBinding::inflate

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEmailLoginBinding {
        return bindingInflater
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent in every EmailLoginBody, so it must be set before any login call.
        deviceId = Util.getDeviceUniqueID(this)
        wj.a_2.a.f("Device id : $deviceId")

        // Inflated against binding.root for its layout params but not attached; it is handed to
        // k_2 with rootContainer instead.
        val confirmationView =
            LayoutInflater.from(this).inflate(
                R.layout.view_email_login_confirmation,
                binding.root,
                false
            )

        val confirmationBinding =
            ViewEmailLoginConfirmationBinding.bind(confirmationView)

        emailConfirmationScene = k_2(binding.rootContainer, confirmationView)


        binding.emailEditText.requestFocus()


        val emailStream = d_2.a(binding.emailEditText)
            .t(1L)
            .o { it.toString() }
            .k()


        val emailAndStringObservable =
            f_2.f(
                arrayOf(emailStream)
            )
            { t ->
                validateForm(t[0] as String)
            }.k()

        compositeDisposable.b(
            emailAndStringObservable.u { isValid: Boolean ->
                binding.nextButton.isEnabled = isValid
                // Invalid input uses disable_button, while a pending request uses
                // black_transparent in enableForm.
                if (isValid) {
                    binding.nextButton.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.nextButton.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.disable_button
                        )
                    )
                }
            }
        )

        compositeDisposable.b(
            ye.a_2.a(binding.nextButton).u {
                val email = binding.emailEditText.text.toString()
                // Filled before the request so the text is ready if the confirmation view is
                // reached.
                val message = String.format(getString(R.string.text_email_instructions), email)
                confirmationBinding.instructionTextView.text = message

                // Keeps a second tap from sending another request while one is pending.
                enableForm(false)
                executeEmailLogin(email)
            }
        )


        compositeDisposable.b(
            ye.a_2.a(binding.backButton).u {
                finish()
            }
        )

        compositeDisposable.b(
            ye.a_2.a(confirmationBinding.closeButton).u {
                finish()
            }
        )

        compositeDisposable.b(
            ye.a_2.a(confirmationBinding.openEmailButton).u {
                openEmailApp()
            }
        )
    }

    private fun openEmailApp() {
        try {
            val intent = packageManager.getLaunchIntentForPackage(GMAIL_PACKAGE)
            // A package that is not installed gives a null intent; nothing happens then and no
            // toast is shown.
            if (intent != null) {
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            Util.showToastMessage(this, getString(R.string.text_cannot_find_email_app))
            wj.a_2.a.f("cannot find any email app")
        }
    }

    private fun enableForm(state: Boolean) {
        binding.nextButton.isEnabled = state
        if (state) {
            binding.nextButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        } else {
            binding.nextButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.black_transparent
                )
            )
        }
    }

    private fun executeEmailLogin(email: String) {
        val emailLoginBody = EmailLoginBody(
            email = email,
            deviceId = deviceId
        )

        userViewModel.emailLogin(emailLoginBody)
            .observe(this, Observer { data: Resource<LoginResponse> ->
                    handleLoginData(data)
                }
            )
    }


    private fun handleLoginData(resource: Resource<LoginResponse>?) {
        resource?.let {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()

                    it.data?.let { data ->

                        if (data.user == null) {
                            // A success with no user stays on this screen and passes
                            // emailConfirmationScene to p_2.d; the next button stays disabled.
                            p_2.d(emailConfirmationScene, m_2())
                        } else {
                            preferenceProvider.setLoggedUser(data.user)

                            val intent = intentFactory.createIntentMainActivity(this)
                            // Makes the main activity the new task root, so back cannot return to
                            // this login screen.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        }

                    }

                }

                else -> {
                    // Any state other than LOADING or SUCCESS lands here; the form is re-enabled
                    // so the same address can be retried.
                    hideProgress()
                    it.errorMessage?.show(this)
                    enableForm(true)
                }


            }
        }
    }

    private fun hideProgress() {
        binding.emailLoginProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.emailLoginProgressBar.visibility = View.VISIBLE
    }

    private fun validateForm(email: String): Boolean {
        val pattern = Pattern.compile(EMAIL_REGEX, Pattern.CASE_INSENSITIVE)

        // An empty field is rejected and gets the same error text as a malformed address.
        val valid = email.isNotEmpty() // the item must nt be blank
                && pattern.matcher(email).matches() // it must be a valid email


        if (!valid) {
            binding.emailInputLayout.error = getString(R.string.text_invalid_email)
        } else {
            binding.emailInputLayout.error = null
        }

        return valid
    }

    override fun onDestroy() {
        // compositeDisposable collects every subscription made in onCreate; it is handled before
        // super.onDestroy().
        compositeDisposable.a()
        super.onDestroy()
    }

}
