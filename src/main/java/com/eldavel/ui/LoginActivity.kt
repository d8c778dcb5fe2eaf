/*
 * Shows the login landing screen: a three-page pager that auto-advances behind a countdown bar, a
 * language picker that relabels the buttons, and buttons for SMS, email and Google sign-in. Google
 * sign-in tries One Tap through signInClient first and falls back to the googleSignInClient
 * intent. Both results come back through activityResult, which extracts an ID token for
 * sendGoogleSignInToken. An email token passed in the starting intent is sent at once. Both token
 * paths observe a userViewModel call and end in handleLoginData, which opens the deep link or the
 * main screen on success and re-enables the buttons on failure.
 */
package com.eldavel.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.adapter.LandingPagePagerAdapter
import com.eldavel.base.BaseActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityLoginBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.Language
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.body.GoogleLoginBody
import com.eldavel.rest.body.SendTokenBody
import com.eldavel.rest.response.LoginResponse
import com.eldavel.util.LocaleManager
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * onCreate reads preferenceProvider right after super.onCreate, so the injected lateinit fields
 * must be set by then or the first access throws.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var signInClient: SignInClient

    @Inject
    lateinit var signInRequest: BeginSignInRequest

    /**
     * Taken from EXTRA_EMAIL_TOKEN in onCreate; null means the activity was started without one,
     * and then no email login is sent.
     */
    private var emailLoginToken: String? = null
    private val compositeDisposable = CompositeDisposable()
    private var adapter: LandingPagePagerAdapter? = null
    /**
     * Set in onCreate before any button can be clicked; every GoogleLoginBody carries it alongside
     * the token.
     */
    lateinit var deviceId: String
    /**
     * Records the last button pressed; handleLoginData checks it on failure to decide whether to
     * sign out of signInClient.
     */
    private var loginMode = LOGIN_MODE_GOOGLE
    private var deepLink: String? = null
    /**
     * Created in onCreate and unregistered in onDestroy; stays null before that, so launches go
     * through a null-safe call.
     */
    private var senderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Starts as true and is replaced by the stored app config value when a config exists.
     */
    private var useFirebasePhoneAuth = true

    // drives the auto scroll of the landing pager
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Filled in step in onCreate, so index i of imageIds, titleIds and subTitleIds together
     * describe pager page i.
     */
    private val imageIds = ArrayList<Int>()
    private val titleIds = ArrayList<Int>()
    private val subTitleIds = ArrayList<Int>()

    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate

    companion object {
        /**
         * Request codes passed to activityResult to choose how the returned intent is parsed.
         */
        const val RC_GOOGLE_SIGN_IN = 2020
        const val RC_ONE_TAP_SIGN_IN = 2021

        /**
         * Paired with a language code to build the Locale used in updateView, for example
         * Locale("ms", "MY").
         */
        const val COUNTRY_CODE_MALAYSIA = "MY"
        const val COUNTRY_CODE_BANGLADESH = "BD"
        const val COUNTRY_CODE_TAMIL = "TA"

        /**
         * Values for loginMode.
         */
        private const val LOGIN_MODE_MOBILE = 1
        private const val LOGIN_MODE_GOOGLE = 2
        private const val LOGIN_MODE_EMAIL = 3

        const val EXTRA_FOR_DEEP_LINK = "extra-deep-link"
        const val EXTRA_EMAIL_TOKEN = "extra-email-token"

        /**
         * Length of one countdown; the pager moves one page each time the animator restarts, so
         * about every 3000 ms.
         */
        private const val PERIOD_MS = 3000L

        /**
         * Values stored in preferenceProvider.appLanguage and matched in updateView and
         * showLanguageSelection.
         */
        const val LANG_CODE_MALAYSIA = "ms"
        const val LANG_CODE_BANGLADESH = "bd"
        const val LANG_CODE_TAMIL = "ta"
        const val LANG_CODE_US = "en"
        const val COUNTRY_CODE_US = "US"
    }

    /**
     * Objects that ask this activity for an injector get the injected dispatching one.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * The steps run in order: read the deep link, register the One Tap result handler, read config
     * and device id, fill the page lists before initViewPager reads them, label the views, send
     * any email token, then wire the buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        deepLink = intent.getStringExtra(EXTRA_FOR_DEEP_LINK)

        // One Tap results arrive here and are tagged RC_ONE_TAP_SIGN_IN, so activityResult reads
        // them with signInClient and not GoogleSignIn.
        senderLauncher = intentFactory.createActivitySenderResultLauncher(this) { result ->
            activityResult(result.resultCode, result.data, RC_ONE_TAP_SIGN_IN)
        }

        preferenceProvider.appConfig?.let {
            useFirebasePhoneAuth = it.useFirebasePhone
        }

        deviceId = Util.getDeviceUniqueID(this)
        Timber.i("Device id : $deviceId")

        imageIds.add(R.drawable.ic_landing_page_1)
        imageIds.add(R.drawable.ic_landing_page_2)
        imageIds.add(R.drawable.ic_landing_page_3)

        titleIds.add(R.string.landing_page_title_1)
        titleIds.add(R.string.landing_page_title_2)
        titleIds.add(R.string.landing_page_title_3)

        subTitleIds.add(R.string.landing_page_subtitle_1)
        subTitleIds.add(R.string.landing_page_subtitle_2)
        subTitleIds.add(R.string.landing_page_subtitle_3)

        initViewPager()

        updateView(preferenceProvider.appLanguage)


        emailLoginToken = intent.getStringExtra(EXTRA_EMAIL_TOKEN)
        // emailLoginToken is a mutable property, so Kotlin cannot smart-cast it after the null
        // check; hence the !! on the next line.
        if (emailLoginToken != null) {
            sendEmailLoginToken(emailLoginToken!!)
        }

        // Each click subscription goes into compositeDisposable, which onDestroy disposes so no
        // handler runs after the activity is gone.
        compositeDisposable.add(binding.smsButton.clicks()
            .subscribe {
                loginMode = LOGIN_MODE_MOBILE
                sendEvent("sms")
                startActivity(intentFactory.createIntentMobileLoginActivity(this, deepLink))
            })

        compositeDisposable.add(binding.googleButton.clicks()
            .subscribe {
                loginMode = LOGIN_MODE_GOOGLE
                sendEvent("google")
                signInWithGoogle()
            })

        compositeDisposable.add(binding.languageSpinner.clicks()
            .subscribe {
                showLanguageSelection()
            })

        // With no stored config, or the flag false, the email button is hidden.
        binding.emailButton.visibility =
            if (preferenceProvider.appConfig?.enableSignWithEmail == true) View.VISIBLE else View.GONE
        compositeDisposable.add(binding.emailButton.clicks()
            .subscribe {
                loginMode = LOGIN_MODE_EMAIL
                sendEvent("email")
                startActivity(intentFactory.createIntentEmailLoginActivity(this))
            })
    }

    /**
     * Cancelling the animator fires onAnimationCancel before onAnimationEnd, so the canceled flag
     * is already true and the countdown loop does not restart.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        objectAnimator?.cancel()
        senderLauncher?.unregister()
        super.onDestroy()
    }

    /**
     * Both branches show progress and hand a Google ID token to sendGoogleSignInToken; an
     * ApiException hides progress, logs the status code and re-enables the buttons. Unknown
     * request codes are ignored.
     */
    override fun activityResult(resultCode: Int, intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // The fallback sign-in returns through the base launcher, which reports request code -1.
            RC_GOOGLE_SIGN_IN, -1 -> {
                showProgress()
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                try {
                    val account = task.getResult(ApiException::class.java)
                    val authToken = account.idToken!!
                    sendGoogleSignInToken(authToken)

                } catch (e: ApiException) {
                    showProgress(false)
                    Timber.e("error google sign in : ${e.statusCode}")
                    enableForm(true)
                }
            }
            RC_ONE_TAP_SIGN_IN -> {
                showProgress()
                try {
                    // getSignInCredentialFromIntent throws ApiException when the One Tap flow was
                    // cancelled or failed, which the catch below handles.
                    val credential = signInClient.getSignInCredentialFromIntent(intent)
                    val idToken = credential.googleIdToken!!
                    sendGoogleSignInToken(idToken)
                } catch (e: ApiException) {
                    showProgress(false)
                    Timber.e("error google sign in : ${e.statusCode}")
                    enableForm(true)
                }
            }
        }
    }

    /**
     * Logs a "LOGIN" analytics event whose "method" parameter names the button, for example
     * "google".
     */
    private fun sendEvent(method: String) {
        val bundle = Bundle()
        bundle.putString("method", method)
        FirebaseAnalytics.getInstance(this).logEvent("LOGIN", bundle)
    }

    /**
     * Only the SMS and Google buttons are toggled.
     */
    private fun enableForm(enable: Boolean) {
        binding.smsButton.isEnabled = enable
        binding.googleButton.isEnabled = enable
    }

    /**
     * Called with no argument it shows the progress bar; showProgress(false) hides it.
     */
    private fun showProgress(show: Boolean = true) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A null resource is ignored. LOADING only shows progress, SUCCESS leaves the login flow, and
     * every other state is treated as a failure.
     */
    private fun handleLoginData(response: Resource<LoginResponse>?) {
        if (response != null) {
            when (response.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    // When a deep link was passed in, it is parsed to a Uri and the activities
                    // built for it are started in place of the main screen.
                    deepLink?.run {
                        val uri = Uri.parse(this)
                        intentFactory.createIntentForDeepLink(this@LoginActivity, uri, true)
                            .startActivities()
                    } ?: run {
                        val intent = intentFactory.createIntentMainActivity(this@LoginActivity)
                        // NEW_TASK with CLEAR_TASK and CLEAR_TOP leaves the main screen as the only
                        // task entry, so Back cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }

                    // Runs after either branch, so the login screen is finished on every success.
                    this@LoginActivity.finish()
                }
                else -> {
                    showProgress(false)
                    val error = response.errorMessage
                    // The error message may be null, and then nothing is shown.
                    error?.show(this)

                    if (loginMode == LOGIN_MODE_GOOGLE) {
                        // Only a failed Google login signs out of signInClient; SMS and email
                        // failures leave it untouched.
                        signInClient.signOut()
                    }

                    enableForm(true)
                }
            }
        }
    }

    /**
     * Each call starts a new view model request and observes it for as long as this activity's
     * lifecycle allows.
     */
    private fun sendGoogleSignInToken(token: String) {
        val googleLoginBody = GoogleLoginBody(token, deviceId)
        userViewModel.googleLogin(googleLoginBody)
            .observe(this) {
                handleLoginData(it)
            }
    }

    /**
     * The body holds only the token; deviceId is not sent on this path.
     */
    private fun sendEmailLoginToken(token: String) {
        val sendTokenBody = SendTokenBody(token)
        userViewModel.sendEmailToken(sendTokenBody)
            .observe(this) {
                handleLoginData(it)
            }
    }

    /**
     * Disables the buttons first so a second tap cannot start another sign-in while One Tap is
     * pending. The listeners are tied to this activity, so they are not called after it stops.
     */
    private fun signInWithGoogle() {
        enableForm(false)
        signInClient.beginSignIn(signInRequest)
            .addOnSuccessListener(this@LoginActivity) { result ->
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(
                        result.pendingIntent.intentSender
                    ).build()
                    senderLauncher?.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    enableForm(true)
                    Util.showMessage(this@LoginActivity, e.localizedMessage)
                }
            }
            .addOnFailureListener(this@LoginActivity) {
                // One Tap failed: fall back to the regular Google sign-in screen
                val signInIntent = googleSignInClient.signInIntent
                launcher?.launch(signInIntent)
            }
    }

    private fun initViewPager() {
        var currentPage = 0
        adapter = LandingPagePagerAdapter(
            imageIds = imageIds,
            titleIds = titleIds,
            subtitleIds = subTitleIds,
            context = this
        )
        binding.landingViewPager.adapter = adapter

        binding.circleIndicator.setViewPager(binding.landingViewPager)

        // ObjectAnimator drives autoPlayProgressBar through its "progressValue" setter, running it
        // from 100 down to 0 over PERIOD_MS.
        objectAnimator = ObjectAnimator.ofFloat(
            binding.autoPlayProgressBar,
            "progressValue",
            100f,
            0f
        )

        objectAnimator?.duration = PERIOD_MS
        objectAnimator?.interpolator = DecelerateInterpolator()
        objectAnimator?.addListener(object : Animator.AnimatorListener {
            // Never reset once set, so after one cancel the countdown stays stopped.
            private var canceled = false

            override fun onAnimationStart(animator: Animator) {
                // With 3 pages, currentPage moves 0 to 1, 1 to 2, then 2 back to 0. The first
                // start already moves to page 1. With no adapter, itemCount counts as 0 and
                // currentPage stays 0.
                if (currentPage < (binding.landingViewPager.adapter?.itemCount ?: 0) - 1) {
                    currentPage++
                } else {
                    currentPage = 0
                }
                // Forward moves scroll smoothly; the wrap back to page 0 jumps without animation.
                binding.landingViewPager.setCurrentItem(currentPage, currentPage != 0)
            }

            // Restarting here repeats the countdown until onDestroy cancels the animator, and each
            // new start advances one page.
            override fun onAnimationEnd(animator: Animator) {
                if (!canceled) {
                    objectAnimator?.start()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                canceled = true
                Timber.d("Animator canceled")
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        objectAnimator?.start()

    }

    /**
     * Sets the two button labels from resources loaded in the chosen locale. Any code other than
     * "ms", "ta" or "en" falls to the last branch and gets the Bangladesh country code and label;
     * for example "bd" gives Locale("bd", "BD").
     */
    private fun updateView(language: String) = when (language) {
        LANG_CODE_MALAYSIA -> {


            binding.smsButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_sms, Locale(
                    language, COUNTRY_CODE_MALAYSIA
                )
            )

            binding.googleButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_google, Locale(
                    language, COUNTRY_CODE_MALAYSIA
                )
            )
            // The spinner label is read with the activity's current resources, not the chosen
            // locale.
            binding.languageSpinner.text = getString(R.string.language_malay)
        }
        LANG_CODE_TAMIL -> {

            binding.smsButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_sms, Locale(
                    language, COUNTRY_CODE_TAMIL
                )
            )

            binding.googleButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_google, Locale(
                    language, COUNTRY_CODE_TAMIL
                )
            )
            binding.languageSpinner.text = getString(R.string.language_tamil)
        }
        LANG_CODE_US -> {


            binding.smsButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_sms, Locale(
                    language, COUNTRY_CODE_US
                )
            )

            binding.googleButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_google, Locale(
                    language, COUNTRY_CODE_US
                )
            )
            binding.languageSpinner.text = getString(R.string.language_english)
        }
        else -> {

            binding.smsButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_sms, Locale(
                    language, COUNTRY_CODE_BANGLADESH
                )
            )

            binding.googleButton.text = getLocaleString(
                R.string.text_log_masuk_dengan_google, Locale(
                    language, COUNTRY_CODE_BANGLADESH
                )
            )
            binding.languageSpinner.text = getString(R.string.language_bangladesh)
        }
    }

    /**
     * Copies the current configuration so the activity's own resources keep their locale; only the
     * temporary context created from the copy resolves the string in the given locale.
     */
    private fun getLocaleString(id: Int, locale: Locale): String {
        val configuration = Configuration(this.resources.configuration)
        configuration.setLocale(locale)
        val localizedContext = this.createConfigurationContext(configuration)
        return localizedContext.getString(id)
    }

    /**
     * Offers four languages with ids 1 to 4, opens them in a bottom sheet, and applies a pick only
     * when it differs from the stored language.
     */
    private fun showLanguageSelection() {
        val listOfLanguage = arrayListOf(
            Language(1, getString(R.string.language_malay), LANG_CODE_MALAYSIA),
            Language(2, getString(R.string.language_english), LANG_CODE_US),
            Language(3, getString(R.string.language_bangladesh), LANG_CODE_BANGLADESH),
            Language(4, getString(R.string.language_tamil), LANG_CODE_TAMIL)
        )

        val bottomSheetDialog = ListBottomSheet.newInstance(
            listOfLanguage,
            getString(R.string.text_pilih_bahasa)
        )
        bottomSheetDialog.setBottomSheetListener(object :
            ListBottomSheet.BottomSheetListener<Language> {
            override fun onBottomSheetItemClicked(data: Language) {
                // Picking the language already stored does nothing, so no relabel or page rebuild
                // happens.
                if (preferenceProvider.appLanguage != data.languageCode) {
                    // The choice is written both to preferences and to LocaleManager before the
                    // views are relabelled.
                    preferenceProvider.appLanguage = data.languageCode
                    LocaleManager.language = data.languageCode
                    updateView(data.languageCode)
                    // Sets the adapter again on the page shown, so the pages are made anew and
                    // read their texts again.
                    val page = binding.landingViewPager.currentItem
                    binding.landingViewPager.adapter = adapter
                    binding.landingViewPager.setCurrentItem(page, false)
                }
            }
        })
        // The tag names the sheet inside supportFragmentManager.
        bottomSheetDialog.show(supportFragmentManager, "bottom-sheet-language")
    }
}
