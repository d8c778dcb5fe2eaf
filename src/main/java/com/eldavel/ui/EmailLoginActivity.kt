/*
 * Lets a user ask for a login by email: the typed address is checked as it changes, and the next
 * button is enabled only while the address matches EMAIL_REGEX. A click sends the address and the
 * device id through UserViewModel, then reacts to each resource state. If the login succeeds
 * without a user, the screen slides to a confirmation scene where the user can open Gmail or close
 * it. If it succeeds with a user, that user is stored and a fresh main activity task starts. Every
 * subscription goes into one CompositeDisposable, which is disposed in onDestroy.
 */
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
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.regex.Pattern

class EmailLoginActivity : BaseActivity<ActivityEmailLoginBinding>() {

    companion object {
        const val GMAIL_PACKAGE = "com.google.android.gm"

        /**
         * validateForm compiles this with CASE_INSENSITIVE, so the lowercase classes also accept
         * uppercase letters. It uses matches(), so the whole input must fit the pattern, not just
         * part of it.
         */
        const val EMAIL_REGEX =
            "[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?"
    }


    /**
     * Holds every subscription made in onCreate; it is cleared only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Built once in onCreate over rootContainer, and shown only when a login succeeds with no
     * user.
     */
    private lateinit var emailConfirmationScene: Scene

    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    /**
     * Set in onCreate before any click can fire, and sent with each login request.
     */
    lateinit var deviceId: String


    override val bindingInflater: (LayoutInflater) -> ActivityEmailLoginBinding =
        ActivityEmailLoginBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deviceId = Util.getDeviceUniqueID(this)
        Timber.i("Device id : $deviceId")

        // Inflated against binding.root for its layout params but not attached; it is handed to
        // Scene with rootContainer instead.
        val confirmationView =
            LayoutInflater.from(this).inflate(
                R.layout.view_email_login_confirmation,
                binding.root,
                false
            )

        val confirmationBinding =
            ViewEmailLoginConfirmationBinding.bind(confirmationView)

        emailConfirmationScene = Scene(binding.rootContainer, confirmationView)


        binding.emailEditText.requestFocus()


        // skip(1) drops the text that RxBinding emits on subscribe, so the empty field shows no
        // error before the user types.
        val emailStream = binding.emailEditText.textChanges()
            .skip(1L)
            .map { it.toString() }
            .distinctUntilChanged()


        val emailAndStringObservable =
            Observable.combineLatestArray(
                arrayOf(emailStream)
            )
            { t ->
                validateForm(t[0] as String)
            }.distinctUntilChanged()

        compositeDisposable.add(
            emailAndStringObservable.subscribe { isValid: Boolean ->
                binding.nextButton.isEnabled = isValid
                // The invalid tint here is disable_button, while enableForm(false) uses
                // black_transparent, so a pending request looks different from an invalid address.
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

        // The address is read from the field at click time. The form is locked before the request
        // so further taps are ignored while it is pending.
        compositeDisposable.add(
            binding.nextButton.clicks().subscribe {
                val email = binding.emailEditText.text.toString()
                val message = String.format(getString(R.string.text_email_instructions), email)
                confirmationBinding.instructionTextView.text = message

                enableForm(false)
                executeEmailLogin(email)
            }
        )


        compositeDisposable.add(
            binding.backButton.clicks().subscribe {
                finish()
            }
        )

        compositeDisposable.add(
            confirmationBinding.closeButton.clicks().subscribe {
                finish()
            }
        )

        compositeDisposable.add(
            confirmationBinding.openEmailButton.clicks().subscribe {
                openEmailApp()
            }
        )
    }

    private fun openEmailApp() {
        try {
            val intent = packageManager.getLaunchIntentForPackage(GMAIL_PACKAGE)
            // A package that is not installed gives a null intent; the toast is shown then.
            if (intent != null) {
                startActivity(intent)
                // The screen finishes only after the mail app has been started, so a failed launch
                // leaves it open.
                finish()
            } else {
                Util.showToastMessage(this, getString(R.string.text_cannot_find_email_app))
                Timber.i("cannot find any email app")
            }
        } catch (e: Exception) {
            Util.showToastMessage(this, getString(R.string.text_cannot_find_email_app))
            Timber.i("cannot find any email app")
        }
    }

    /**
     * Locks the button during a request and unlocks it after an error; true uses the same primary
     * tint as a valid address.
     */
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

        // The result is observed with this activity as its lifecycle owner, and each click adds a
        // new observer.
        userViewModel.emailLogin(emailLoginBody)
            .observe(this, Observer { data: Resource<LoginResponse> ->
                    handleLoginData(data)
                }
            )
    }


    /**
     * LOADING shows the progress bar, and SUCCESS branches on the user. Any other state shows the
     * error and unlocks the form for a retry. A SUCCESS with null data only hides the progress bar
     * and leaves the form locked.
     */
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
                            // emailConfirmationScene to TransitionManager.go; the next button stays disabled.
                            TransitionManager.go(emailConfirmationScene, Slide())
                        } else {
                            // The user is stored before the main activity starts.
                            preferenceProvider.loggedUser = data.user

                            val intent = intentFactory.createIntentMainActivity(this)
                            // NEW_TASK with CLEAR_TASK clears the current task, so pressing back
                            // on the main screen does not return here.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        }

                    }

                }

                else -> {
                    hideProgress()
                    // A null errorMessage shows nothing, but the form is still re-enabled.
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

    /**
     * Also sets or clears the field error, so every distinct text change updates the message.
     */
    private fun validateForm(email: String): Boolean {
        val pattern = Pattern.compile(EMAIL_REGEX, Pattern.CASE_INSENSITIVE)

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
        compositeDisposable.dispose()
        super.onDestroy()
    }

}
