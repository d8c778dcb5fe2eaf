/*
 * Drives the sign-in and start-up screens under Robolectric against Backend.server. Each test
 * stores or clears a signed-in user under key_user in the default shared preferences. It then
 * starts activities with start() and follows the intents they launch through nextStarted(), in
 * launch order, before checking what the screens show. Server data is set up either directly in
 * the server's state (codes, tokens, sign-ins) or through call(), which sends HTTP requests with a
 * user's bearer token. launch() runs Splash and returns the intent it opens, so most tests begin
 * from the same routing decision the app makes on a cold start.
 */
package com.eldavel

import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.LoginActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.MobileLoginActivity
import com.eldavel.ui.SplashActivity
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 1-6: start and deep links, sign-in (Google, phone, email link), session gates, main shell. */
@RunWith(AndroidJUnit4::class)
class SignInJobsTest {
    /**
     * Backend.server is read here only for the effect of that access, before any screen of the
     * test sends a request; its value is not kept.
     */
    @Before fun backend() {
        Backend.server
        handleUncaught()
    }

    /**
     * A getter, so each use asks ApplicationProvider for the context again instead of holding one
     * across tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The launcher's Splash, and the screen it opens next. */
    private fun launch(intent: android.content.Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): android.content.Intent {
        val splash = start(SplashActivity::class.java, intent)
        // Splash must finish itself after routing, and the intent it started is returned; the !!
        // fails the test when it started none.
        assertTrue(splash.isFinishing)
        return nextStarted()!!
    }

    /**
     * performClick runs the click listener even on a disabled view, so the isEnabled assertion
     * stops a disabled control from passing unnoticed; idle() then lets the click's work settle
     * before the next check.
     */
    private fun tap(v: View) { assertTrue(v.isEnabled); v.performClick(); idle() }

    /**
     * The default shared preferences, where these tests read and write the stored user under
     * key_user.
     */
    private val prefs get() = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)

    /** The stored user's access token, as the app keeps it. */
    private fun storedToken() = com.google.gson.JsonParser.parseString(prefs.getString("key_user", null)).asJsonObject.get("access_token").asString

    /** A call to the stand-in as another device of the same user makes it (sets up what the screens then show). */
    private fun call(method: String, path: String, token: String, body: String? = null): com.google.gson.JsonObject {
        // Each call opens a new connection to the server's base URL plus path, with the bearer
        // token and a fixed X-App-Version header.
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("X-App-Version", "3.2.2")
        // Only a call with a body turns on output and sends it as JSON; a GET such as the logout
        // call sends none.
        if (body != null) {
            c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws from inputStream on an error status, so a set-up call the
        // server refuses fails the test here instead of later.
        return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Taps the Compose node showing [text] (the nearest clickable node around it). */
    private fun tapText(activity: android.app.Activity, text: String) {
        // Depth-first over the view tree: the semantics of each Compose host (a RootForTest) are
        // searched, other ViewGroups are recursed in child order, and the first match wins.
        fun find(v: View): androidx.compose.ui.semantics.SemanticsNode? {
            if (v is androidx.compose.ui.node.RootForTest) {
                fun walk(n: androidx.compose.ui.semantics.SemanticsNode, click: androidx.compose.ui.semantics.SemanticsNode?): androidx.compose.ui.semantics.SemanticsNode? {
                    // c carries the nearest clickable ancestor-or-self down the walk, so a text
                    // node without its own OnClick resolves to the element around it.
                    val c = if (n.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) n else click
                    // If the text matches but no node above it is clickable, c is null, and
                    // firstNotNullOfOrNull moves on to the next sibling subtree.
                    if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true) return c
                    return n.children.firstNotNullOfOrNull { walk(it, c) }
                }
                // The unmerged tree is walked so that text nested inside a clickable element
                // appears as its own node.
                walk(v.semanticsOwner.unmergedRootSemanticsNode, null)?.let { return it }
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // When nothing matches, the error lists the screen's visible texts so the failure shows
        // what was there instead.
        val node = find(activity.window.decorView) ?: throw AssertionError("no '$text' in " + visibleTexts(activity))
        // The OnClick action is invoked directly instead of sending a touch event; the !! fails if
        // the action carries no lambda.
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Job 3: Login -> SMS -> number checked, WhatsApp code sent; a wrong code stays with the error; the logged code -> Main. */
    @Test fun signInByPhone() {
        // No user is stored in this test, so launch() is expected to route to Login, which is
        // started from that intent.
        val login = start(LoginActivity::class.java, launch())
        tap(login.findViewById(R.id.smsButton))
        val next = nextStarted()!!
        assertEquals(MobileLoginActivity::class.java.name, next.component!!.className)
        val mobile = start(MobileLoginActivity::class.java, next)
        val button = mobile.findViewById<View>(R.id.nextButton)
        assertFalse(button.isEnabled) // empty number: nothing to send
        // only the number field until the code is sent; a number the server does not know sends none
        fun shown() = listOf(R.id.phoneEditText, R.id.codeEditText).map { mobile.findViewById<View>(it).isShown }
        // The first element is the number field and the second is the code field.
        assertEquals(listOf(true, false), shown())
        // A number the server does not know: the error text appears and the code field stays
        // hidden.
        mobile.findViewById<EditText>(R.id.phoneEditText).setText("011 000 0009")
        tap(button)
        assertTrue(visibleTexts(mobile).toString(), visibleTexts(mobile).contains("Nombor telefon tidak berdaftar"))
        assertEquals(listOf(true, false), shown())
        mobile.findViewById<EditText>(R.id.phoneEditText).setText("019 876 5432")
        tap(button)
        assertEquals(listOf(false, true), shown())
        // Reads the code the server generated, keyed by the number without its spaces, so the test
        // never needs to know the code in advance.
        val code = Backend.server.state().lastCode("0198765432")
        val codeField = mobile.findViewById<EditText>(R.id.codeEditText)
        // The wrong code always differs from the real one: if the real code is 000000, 111111 is
        // typed; otherwise 000000 is typed.
        codeField.setText(if (code == "000000") "111111" else "000000")
        tap(button)
        assertTrue(visibleTexts(mobile).toString(), visibleTexts(mobile).contains("Kod pengesahan tidak sah"))
        assertFalse(mobile.isFinishing)
        // The same field, now with the right code: the activity finishes and Main is the next
        // intent.
        codeField.setText(code)
        tap(button)
        assertTrue(mobile.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** Job 5: a session ended at the server signs the user out and shows Login; a 426 opens the update screen, whose close returns. */
    @Test fun sessionGates() {
        storeSignedInUser("0171112233")
        call("GET", "auth/logout", storedToken()) // signed out from elsewhere: the stored token is no longer valid
        val main = start(MainActivity::class.java, launch())
        // Other activities may be started before Login, so intents are drained until Login appears
        // or the queue is empty (null).
        var next = nextStarted()
        while (next != null && next.component!!.className != LoginActivity::class.java.name) next = nextStarted()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // CLEAR_TASK must be set so Login replaces the whole task instead of sitting on top of
        // Main.
        assertTrue(next!!.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The user counts as cleared whether the key is missing or holds the literal text null.
        assertEquals(null, prefs.getString("key_user", null)?.takeIf { it != "null" })
        main.finish()

        storeSignedInUser("0198765432")
        // The server's minimum version is raised so the app's requests fail its version check; the
        // finally block lowers it again even if the assertion fails, so later tests are not
        // affected.
        stub.backend.BackendServer.setMinVersion("9.0.0")
        try {
            start(MainActivity::class.java, launch())
            next = nextStarted()
            while (next != null && next.component!!.className != com.eldavel.ui.AppUpdateActivity::class.java.name) next = nextStarted()
            assertEquals(com.eldavel.ui.AppUpdateActivity::class.java.name, next?.component?.className)
        } finally {
            stub.backend.BackendServer.setMinVersion("1.0.0")
        }
        // next is not null here, because the assertEquals above would have failed otherwise.
        val update = start(com.eldavel.ui.AppUpdateActivity::class.java, next)
        assertTrue(visibleTexts(update).contains("Apa yang baru"))
        tapText(update, "Tutup")
        assertTrue(update.isFinishing)
    }

    /** Job 6: Main's four tabs switch through FragNav; badges come from navigation/indicator (two open on-site warnings). */
    @Test fun mainShell() {
        storeSignedInUser("0123456789")
        // A server token for the same number as the stored user; the two site warnings are created
        // with it before Main loads, so Main's indicator request counts them.
        val token = Backend.server.state().signIn("0123456789")
        call("POST", "warning/site", token, "{\"category_id\":1,\"notes\":\"Longkang tersumbat\"}")
        call("POST", "warning/site", token, "{\"category_id\":2,\"notes\":\"Rumput panjang\"}")
        val main = start(MainActivity::class.java, launch())
        // A second idle lets Main's start-up requests and the badge updates they trigger finish
        // before the UI is read.
        idle()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)
        fun shown() = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName }
        assertTrue(shown().toString(), shown().contains("HomeFragment"))
        // The list ends on the report tab, so the loop also checks switching back to HomeFragment,
        // the tab shown first.
        for ((id, name) in listOf(R.id.navigation_program to "ProgramFragment", R.id.navigation_warning to "WarningFragment",
                R.id.navigation_setting to "ProfileFragment", R.id.navigation_report to "HomeFragment")) {
            tap(nav.findViewById(id))
            assertTrue("$name: ${shown()}", shown().contains(name))
            // selectedItemId confirms the bottom bar itself followed the tap, not just the
            // fragment.
            assertEquals(id, nav.selectedItemId)
        }
        val warning = nav.getBadge(R.id.navigation_warning)!!
        assertTrue(warning.isVisible)
        // 2 is the number of site warnings posted above.
        assertEquals(2, warning.number)
        assertTrue(nav.getBadge(R.id.navigation_setting)!!.isVisible) // no signature yet
    }

    /** Job 1: a report link opens Main with the report on top when signed in; signed out it opens Login carrying the link. */
    @Test fun deepLinks() {
        storeSignedInUser("0198765432")
        // The report is created through the API so the link points at an id the server really has.
        val id = call("POST", "report", storedToken(), "{\"category_id\":1,\"report_section\":\"Seksyen 12.5\",\"worker\":4}").get("report_id").asInt
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.reports.example/link/report/$id"))
        start(SplashActivity::class.java, link)
        // Splash starts two intents for a signed-in link; their order is not asserted, so they are
        // compared as a set.
        val stack = listOf(nextStarted()!!, nextStarted()!!) // the task stack: Main, and the report on top
        assertEquals(setOf(MainActivity::class.java.name, com.eldavel.ui.DetailReportActivity::class.java.name), stack.map { it.component!!.className }.toSet())
        val detail = stack.first { it.component!!.className == com.eldavel.ui.DetailReportActivity::class.java.name }
        // getIntExtra returns 0 when the extra is missing, so the id must really be passed under
        // extra-report-id.
        assertEquals(id, detail.getIntExtra("extra-report-id", 0))
        val screen = start(com.eldavel.ui.DetailReportActivity::class.java, detail)
        assertTrue(visibleTexts(screen).toString(), visibleTexts(screen).any { it.contains("12.5") })

        // commit() writes at once, so Splash reads the signed-out state on the next start.
        prefs.edit().remove("key_user").commit()
        val other = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.reports.example/link/toolbox/7"))
        start(SplashActivity::class.java, other)
        val login = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The link itself is handed to Login unchanged, so it can be opened after sign-in.
        assertEquals("https://app.reports.example/link/toolbox/7", login.getStringExtra(LoginActivity.EXTRA_FOR_DEEP_LINK))
        // Login is the only intent started for a signed-out link.
        assertEquals(null, nextStarted())
    }

    /** Job 4: Login -> Email (enabled by the stand-in's app config) -> auth/email -> check-your-mail; the mailed authorize link -> auth/access_token -> Main. */
    @Test fun signInByEmailLink() {
        // The app config (enable_sign_with_email) arrives with an earlier session's reference data; signing out keeps it.
        storeSignedInUser("0171112233")
        // finish() and then idle() let Main's start-up work complete before the stored user is
        // removed.
        start(MainActivity::class.java, launch()).finish()
        idle()
        prefs.edit().remove("key_user").commit()
        // Drains every intent still queued, so the next nextStarted() belongs to this Login run.
        while (nextStarted() != null) Unit
        val login = start(LoginActivity::class.java, launch())
        tap(login.findViewById(R.id.emailButton))
        val next = nextStarted()!!
        assertEquals(com.eldavel.ui.EmailLoginActivity::class.java.name, next.component!!.className)
        val email = start(com.eldavel.ui.EmailLoginActivity::class.java, next)
        val field = email.findViewById<EditText>(R.id.emailEditText)
        val button = email.findViewById<View>(R.id.nextButton)
        // idle() after each setText lets the field's text watcher update the button before it is
        // checked.
        field.setText("badrul@"); idle()
        assertFalse(button.isEnabled) // not an address yet
        field.setText("badrul@example.com"); idle()
        tap(button)
        // The confirmation must mention the address inside a longer text, so the field's own text,
        // which is exactly the address, does not pass the check.
        assertTrue(visibleTexts(email).toString(), visibleTexts(email).any { it.contains("badrul@example.com") && it != "badrul@example.com" })
        // The token the server recorded for the mailed link; the !! fails if no email was recorded
        // for the address.
        val token = Backend.server.state().lastEmailToken("badrul@example.com")!!

        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.reports.example/link/authorize/$token"))
        start(SplashActivity::class.java, link)
        val authorize = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, authorize.component!!.className)
        assertEquals(token, authorize.getStringExtra(LoginActivity.EXTRA_EMAIL_TOKEN))
        // Login is expected to use EXTRA_EMAIL_TOKEN on start and finish itself, with Main started
        // next and the user stored.
        val login2 = start(LoginActivity::class.java, authorize)
        assertTrue(login2.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(prefs.getString("key_user", null)!!.contains("badrul@example.com"))
    }

    /**
     * Job 2: Login's picker -> English, and the app started again from the launcher shows Login in English; Bangladesh,
     * Tamil and Bahasa Melayu (chosen after the pager has turned through its three pages) relabel the landing pages, the
     * page shown and each page the pager turns to next, and Tamil and Bahasa Melayu the buttons; Bahasa Melayu again
     * changes nothing; English again; Login -> Google; cancelled once (stays), then the account the service returns ->
     * auth/google -> Main, whose Home is in English.
     */
    @Test fun signInWithGoogle() {
        var login = start(LoginActivity::class.java, launch())
        // Opens the language sheet from the spinner, finds the TextView whose text equals the
        // label exactly, and clicks the row it belongs to.
        fun choose(language: String) {
            tap(login.findViewById(R.id.languageSpinner))
            val sheet = (login.supportFragmentManager.findFragmentByTag("bottom-sheet-language") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
            fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == language) v
                else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            var row = find(sheet)!!
            // The label itself is not clickable, so the loop climbs to the first ancestor with a
            // click listener, which is the row.
            while (!row.hasOnClickListeners()) row = row.parent as View
            tap(row)
        }
        /** The title and subtitle views of the landing page shown. */
        fun shownPage(): List<android.widget.TextView> {
            val pager = login.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.landingViewPager)
            // ViewPager2 holds its RecyclerView as child 0; the page shown is the view holder at
            // currentItem, and the !! fails if that page is not laid out.
            val page = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            return listOf(R.id.titleTextView, R.id.subtitleTextView).map { page.findViewById(it) }
        }
        /** The page shown, then each page the pager turns to next until it has shown all three, read in [language]. */
        fun pagesIn(language: String) {
            // Resources for the target locale, so the expected strings come from the app's own
            // translations instead of literals typed in the test.
            val res = app.createConfigurationContext(android.content.res.Configuration(app.resources.configuration).apply { setLocale(java.util.Locale(language)) })
            val pages = listOf(
                listOf(res.getString(R.string.landing_page_title_1), res.getString(R.string.landing_page_subtitle_1, app.getString(R.string.app_name))),
                listOf(res.getString(R.string.landing_page_title_2), res.getString(R.string.landing_page_subtitle_2)),
                listOf(res.getString(R.string.landing_page_title_3), res.getString(R.string.landing_page_subtitle_3)))
            // Indices of the pages already checked; three distinct indices mean every page was
            // shown.
            val seen = mutableSetOf<Int>()
            // At most 20 steps of 500 ms of main-looper time (10 s) are allowed for the pager to
            // show all three pages, and each page is checked against its texts.
            repeat(20) {
                // return@repeat only ends the current step, so once all three pages are seen the
                // remaining steps do nothing.
                if (seen.size == 3) return@repeat
                val item = login.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.landingViewPager).currentItem
                assertEquals(pages[item], shownPage().map { it.text.toString() })
                seen += item
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
                idle()
            }
            assertEquals(setOf(0, 1, 2), seen)
        }
        assertTrue(visibleTexts(login).toString(), visibleTexts(login).containsAll(listOf("Bahasa Melayu", "Log masuk dengan Google", "Log masuk dengan SMS", "Emel")))
        choose("English")
        assertTrue(visibleTexts(login).toString(), visibleTexts(login).containsAll(listOf("English", "Sign in with Google", "Sign in with SMS")))
        // Finishing Login and launching again checks that the choice holds for a new start, not
        // only on the open screen.
        login.finish()
        login = start(LoginActivity::class.java, launch())
        val texts = visibleTexts(login)
        assertTrue(texts.toString(), texts.containsAll(listOf("English", "Sign in with Google", "Sign in with SMS", "Email")) &&
            texts.any { it in listOf("Daily Report", "Instructions and Programmes", "Site Warnings") })
        choose("Bangladesh")
        assertTrue(visibleTexts(login).toString(), visibleTexts(login).contains("Bangladesh"))
        // bd, ta and ms are the language codes given to Locale for Bangladesh, Tamil and Bahasa
        // Melayu.
        pagesIn("bd")
        choose("Tamil")
        assertTrue(visibleTexts(login).toString(), visibleTexts(login).containsAll(listOf("Tamil", "Google மூலம் உள்நுழை", "SMS மூலம் உள்நுழை")))
        pagesIn("ta")
        choose("Bahasa Melayu")
        assertTrue(visibleTexts(login).toString(), visibleTexts(login).containsAll(listOf("Bahasa Melayu", "Log masuk dengan Google", "Log masuk dengan SMS")))
        pagesIn("ms")
        // The TextView objects themselves are kept, so the later assertEquals checks that
        // re-choosing the current language did not rebuild the page, not only that its texts
        // match.
        val page = shownPage()
        choose("Bahasa Melayu")
        assertEquals(page, shownPage())
        choose("English")
        val google = login.findViewById<View>(R.id.googleButton)
        // Taps Google, takes the request Login started for a result, and hands back resultCode and
        // data as the sign-in screen would.
        fun pick(resultCode: Int, data: android.content.Intent?) {
            tap(google)
            val asked = org.robolectric.Shadows.shadowOf(login).nextStartedActivityForResult
            // Only the action's prefix is checked, so any sign-in action of the Google auth API
            // passes.
            assertTrue(asked.intent.toString(), asked.intent.action.orEmpty().startsWith("com.google.android.gms.auth"))
            org.robolectric.Shadows.shadowOf(login).receiveResult(asked.intent, resultCode, data)
            idle()
        }
        // A cancelled result leaves Login open and the Google button enabled, ready for another
        // try.
        pick(android.app.Activity.RESULT_CANCELED, null)
        assertFalse(login.isFinishing)
        assertTrue(google.isEnabled)

        // The claims are base64url-encoded without padding to form the middle part of the
        // three-part tokenId.
        val claims = java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"email\":\"siti.google@example.com\",\"given_name\":\"Siti\",\"family_name\":\"Aminah\"}".toByteArray())
        // The account is built from a JSON string; its expirationTime is the current time in
        // seconds plus 3600, one hour ahead.
        val account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
            "{\"id\":\"1093\",\"tokenId\":\"eyJhbGciOiJSUzI1NiJ9.$claims.c2ln\",\"email\":\"siti.google@example.com\"," +
                "\"expirationTime\":\"${System.currentTimeMillis() / 1000 + 3600}\",\"obfuscatedIdentifier\":\"a1\",\"grantedScopes\":[\"email\",\"openid\"]}")
        // The account and a success status go in the extras keys the sign-in result is read from.
        pick(android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS))
        assertTrue(login.isFinishing)
        val main = start(MainActivity::class.java, nextStarted()!!.also { assertEquals(MainActivity::class.java.name, it.component!!.className) })
        // The server must have recorded a user with the Google email after auth/google.
        assertTrue(Backend.server.state().records("user").any { it.toString().contains("siti.google@example.com") })
        assertTrue(prefs.getString("key_user", null)!!.contains("Siti"))
        // English was the last language chosen, so Main's labels are checked in English.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(listOf("Create Report", "Report", "Warning", "Profile")))
    }
}
