/*
 * Entry screen that decides where the app starts. onCreate installs the system splash screen
 * before super.onCreate and stores a default AppConfig when none exists. It then tries to route an
 * incoming deep link. If that produces no activities, navigateToNextPage opens the main screen for
 * a logged-in user or the login screen otherwise. Both paths finish this activity, so it does not
 * stay on the back stack.
 */
package com.eldavel.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.intent.intentLogin
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AppConfig
import com.eldavel.util.IntentFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("CustomSplashScreen") class SplashActivity : AppCompatActivity(), HasAndroidInjector {
  override fun androidInjector(): AndroidInjector<Any>? = null

  @Inject lateinit var preferenceProvider: PreferenceProvider

  @Inject lateinit var intentFactory: IntentFactory

  private fun navigateToNextPage() {
    val intent = when {
      preferenceProvider.loggedUser != null -> intentFactory.createIntentMainActivity(this@SplashActivity)
      else -> intentFactory.intentLogin(this@SplashActivity)
    }
    startActivity(intent)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val splashScreen = installSplashScreen()

    super.onCreate(savedInstanceState)

    // Defaults are written only when no config is stored, so an existing config is never
    // overwritten.
    if(preferenceProvider.appConfig == null){
      preferenceProvider.appConfig = AppConfig(
        useFirebasePhone = true,
        showCidb = false,
        tabAmaran = false,
        tabArahan = false,
        supportPhone = "60123456789",
        backgroundAuthPhoto = "https://images.example/auth.jpg",

        landingImages = arrayListOf(
          "https://cdn.example/landing/app-landing-1.svg",
          "https://cdn.example/landing/app-landing-2.svg",
          "https://cdn.example/landing/app-landing-3.svg",
        ),
        notificationSettings = true,
      )
    }

    // Keep the splash screen visible until this activity finishes
    splashScreen.setKeepOnScreenCondition { true }

    if (intent.data != null) {
      val uri = intent.data
      Timber.d("deep link : $uri")
      // Only links with an authority and at least one path segment are considered, and of those
      // only ones whose first segment is link or api. Anything else falls through to normal
      // navigation.
      if (uri?.authority != null && uri.pathSegments.size > 0) {
        val root = uri.pathSegments[0]
        if ("link" == root || "api" == root) {
          Timber.d("Deeplink : $uri")
          val builder = intentFactory.createIntentForDeepLink(
            this, uri,
            preferenceProvider.loggedUser != null
          )
          // An empty stack builder means the link produced nothing to open, so execution continues
          // to the default route instead of returning.
          if (builder.intentCount > 0) {
            builder.startActivities()
            finish()
            return
          }
        }
      }
    }
    navigateToNextPage()
  }
}
