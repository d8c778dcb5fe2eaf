/*
 * Checks only the launcher's first routing decision. launch() confirms the launcher intent targets
 * SplashActivity, runs it, expects it to finish, and returns the intent it started. One test
 * leaves the store empty and expects Login with its SMS button shown; the other stores a user
 * first and expects Main with its bottom navigation shown.
 */
package com.eldavel

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.LoginActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1 and the session gate: the launcher opens Login with no stored user and Main with one. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    /**
     * Read only for the effect of the access, before any screen runs; the value is unused.
     */
    @Before fun backend() { Backend.server }

    private fun launch(): android.content.Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher entry must be Splash, so both tests start from the same screen.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = start(SplashActivity::class.java, intent)
        assertTrue(splash.isFinishing)
        return nextStarted()!!
    }

    @Test fun withoutStoredUserTheLoginScreenShows() {
        val next = launch()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = start(LoginActivity::class.java, next)
        assertTrue(visibleTexts(login).toString(), login.findViewById<android.view.View>(com.rutin.ypm.R.id.smsButton).isShown)
    }

    @Test fun storedUserReachesTheMainScreen() {
        // No number is given, so the helper's default user is stored.
        storeSignedInUser()
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = start(MainActivity::class.java, next)
        assertTrue(main.findViewById<android.view.View>(com.rutin.ypm.R.id.bottomNavigation).isShown)
    }
}
