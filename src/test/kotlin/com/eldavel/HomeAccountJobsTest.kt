/*
 * Drives the app's Home, notification, subscription, profile, web QR sign-in and account-removal
 * screens under Robolectric against the backend reached through Backend.server, and checks both
 * what the screens show and the records the backend holds afterwards. Each test seeds a signed-in
 * user and sets up backend data through api. It then walks the screens by starting each activity
 * from the intent the previous step queued (nextStarted, then start), calling idle after taps so
 * their work settles. Compose screens are searched through their semantics trees (semantics,
 * tapCompose, click) and view screens by their text (tapText, tapRow, sheet). Tests run in name
 * order, and job37 and job38 sign in with the same phone.
 */
package com.eldavel

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.entity.ProgramParam
import com.eldavel.entity.Report
import com.eldavel.ui.CreateReportActivity
import com.eldavel.ui.DetailReportActivity
import com.eldavel.ui.FailedEditPersonelActivity
import com.eldavel.ui.LoginActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.NotificationActivity
import com.eldavel.ui.NotificationSettingsActivity
import com.eldavel.ui.QRCodeConfirmationActivity
import com.eldavel.ui.QRCodeScannerActivity
import com.eldavel.ui.QrAnalyzerAdapter
import com.eldavel.ui.RemoveAccountActivity
import com.eldavel.ui.ReportViewActivity
import com.eldavel.ui.SignatureActivity
import com.eldavel.ui.SplashActivity
import com.eldavel.ui.fragment.HomeFragment
import com.eldavel.ui.fragment.ProfileFragment
import com.eldavel.util.IntentFactoryImpl
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 7, 36, 37, 38, 40, 41: home, notifications, subscriptions, profile and settings, web sign-in by QR, account removal. */
@RunWith(AndroidJUnit4::class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)  // job 38 gives user 2 a new phone after job 37 has used it
class HomeAccountJobsTest {
    /**
     * A getter, so the application context is looked up again on each use rather than captured
     * when the test instance is built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Reads Backend.server before every test so it exists before the first api call or screen
     * start; the value itself is discarded.
     */
    @Before fun backend() { Backend.server }

    /** Sends one call to the stand-in as [phone]'s signed-in session would. */
    private fun api(phone: String, method: String, path: String, body: String): String {
        // Paths are passed without a leading slash, for example "report", and are appended to the
        // base URL as they are.
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        // doOutput is set whatever the method, since a body is always written below; every caller
        // here uses POST.
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // A session token for phone is taken from the backend state on each call and sent as the
        // bearer token, so the call acts as that phone's user without the app signing in.
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn(phone))
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading inputStream throws an IOException when the server answers with an error status,
        // so a refused seed call fails the test instead of returning a body.
        return c.inputStream.bufferedReader().readText()
    }

    private fun main(): MainActivity {
        // Starts Splash from the package's launcher intent, the same entry a tap on the app icon
        // uses.
        val splash = start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertTrue(splash.isFinishing)
        // The next queued intent must target MainActivity, and Main is started from that very
        // intent, so whatever Splash put in it is kept.
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return start(MainActivity::class.java, next)
    }

    @Test fun job07HomeListsDailyReportsMenusAndBellOpensNotifications() {
        // Seeds two reports for phone 0123456789 on routes 111 and 121. Only the second's
        // report_id is kept, so a later check can confirm that tapping its row opens that same
        // report.
        api("0123456789", "POST", "report", """{"route_id":111,"district_id":11,"category_id":1,"section":"2.5","local_id":"h1"}""")
        val cheras = com.google.gson.JsonParser.parseString(api("0123456789", "POST", "report",
            """{"route_id":121,"district_id":12,"category_id":1,"section":"4.0","local_id":"h2"}""")).asJsonObject.get("report_id").asInt
        storeSignedInUser()
        val main = main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val rv = home.requireView().findViewById<RecyclerView>(R.id.reportRecyclerView)
        // Rows off screen are not laid out, so texts are gathered from the first screen and after
        // each of four 600-pixel scrolls, 2400 pixels in all.
        val texts = visibleTexts(main).toMutableList()
        repeat(4) { rv.scrollBy(0, 600); idle(); texts += visibleTexts(main) }
        assertTrue(texts.toString(), texts.any { it.contains("Jalan Puchong") } && texts.any { it.contains("Jalan Cheras") })
        // taps the text [id] of the Home row that shows [text] there, scrolling the list down to it
        fun tapRow(list: RecyclerView, id: Int, text: String) {
            // Starts from the top each time, since an earlier scroll may have left the wanted row
            // above the screen.
            list.scrollToPosition(0); idle()
            // At most ten passes. Each pass searches only the attached children, then moves the
            // list 300 pixels; after ten misses (about 3000 pixels) the test fails.
            repeat(10) {
                val shown = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id) }.firstOrNull { it.text.contains(text) }
                // tapText matches the found TextView by its whole text and climbs to its nearest
                // clickable parent, so the row's own click handler runs.
                if (shown != null) return tapText(shown, shown.text.toString())
                list.scrollBy(0, 300); idle()
            }
            error("no row shows '$text'")
        }
        // a report row opens that report's detail
        tapRow(rv, R.id.reportRute, "Jalan Cheras")
        // The row tap must have queued DetailReportActivity carrying the Cheras report's id under
        // extra-report-id; a missing extra reads as the default 0 and would not match.
        val detail = nextStarted()!!
        assertEquals(DetailReportActivity::class.java.name, detail.component!!.className)
        assertEquals(cheras, detail.getIntExtra("extra-report-id", 0))
        // The bell is a plain view, so performClick is enough; idle lets the click's work finish
        // before the queued intent is read.
        home.requireView().findViewById<View>(R.id.notificationButton).performClick()
        idle()
        assertEquals(NotificationActivity::class.java.name, nextStarted()!!.component!!.className)
        // a draft, made as Home's program row starts one (route, scope and section range given); 9.0 is out of the range
        val form = start(CreateReportActivity::class.java, IntentFactoryImpl().createIntentCreateReportActivity(app, 0, ProgramParam(121, 1, "2.0", "6.0"), false, null, null))
        // Hands the form a list holding one GPS location at (3.08, 101.74) through its onSuccess
        // method.
        form.onSuccess(arrayListOf(android.location.Location("gps").apply { latitude = 3.08; longitude = 101.74 }))
        val section = form.findViewById<EditText>(R.id.sectionEditText)
        // 9.0 lies above the upper bound 6.0, so Save must stay disabled; 4.5 lies within 2.0 to
        // 6.0 and is the section that gets saved.
        section.setText("9.0"); idle()
        assertFalse(form.findViewById<View>(R.id.saveButton).isEnabled)
        section.setText("4.5"); idle()
        // Both global automatic time settings are set to 1 before Save is tapped, so they are in
        // force when the save runs.
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        form.findViewById<View>(R.id.saveButton).performClick(); idle()
        assertTrue(form.isFinishing)
        // Drains every intent queued by earlier steps, so the next nextStarted returns only what
        // the second Home launch queues.
        while (nextStarted() != null) Unit
        // Home again from the launcher: the draft row opens its hub
        val home2 = main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The draft row is found by its category name in reportName, unlike the report rows, which
        // were found by route in reportRute.
        tapRow(home2.requireView().findViewById(R.id.reportRecyclerView), R.id.reportName, "Potong Rumput")
        val hub = nextStarted()!!
        assertEquals(ReportViewActivity::class.java.name, hub.component!!.className)
        // The hub receives the draft itself as a Parcelable Report. Its section, route id and
        // category id must equal what the form was given: 4.5, 121 and 1.
        val draft = hub.getParcelableExtra<Report>("extra-report")!!
        assertEquals("4.5 121 1", "${draft.section} ${draft.route.routeId} ${draft.category.categoryId}")
    }

    @Test fun job36PushIsStoredAndListed() {
        // Signs in the default user, unlike job37, job38 and job41, which pass a phone.
        storeSignedInUser()
        // three pushes; the second is delivered twice and stored once
        val titles = listOf(41 to "Laporan baharu B15", 42 to "Amaran tapak B52", 42 to "Amaran tapak B52", 43 to "Laporan baharu B11")
        // Each push goes out as a broadcast with action pushy.me restricted to this package, so
        // only the app's own receivers get it. idle after each one lets it be handled before the
        // next arrives.
        for ((id, title) in titles) {
            app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName)
                .putExtra("id", id).putExtra("type", "report").putExtra("title", title).putExtra("body", "Sila semak")
                .putExtra("store_local", true).putExtra("time", System.currentTimeMillis()))
            idle()
        }
        val list = start(NotificationActivity::class.java, IntentFactoryImpl().createIntentNotificationActivity(app))
        idle()
        val texts = visibleTexts(list)
        // toMap keeps one entry per id, so the two id-42 pushes give one title and three titles
        // remain. Each must appear exactly once among the shown texts, giving [1, 1, 1]; a stored
        // duplicate would show as 2.
        assertEquals(texts.toString(), listOf(1, 1, 1), titles.toMap().values.map { t -> texts.count { it == t } })  // three rows
        assertTrue(texts.toString(), texts.contains("3"))  // the unread badge of all three
    }

    @Test fun job36PushWithPictureShowsIt() {
        storeSignedInUser()
        // Granted so the app may post the notification that is checked below.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val png = java.io.File(app.cacheDir, "push.png")
        // An 8 by 8 RGB PNG written into the cache directory with the JVM's ImageIO. Its file URI
        // is sent as the push's image_url, and store_local is left out of this push.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png)
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName)
            .putExtra("id", 44).putExtra("type", "report").putExtra("title", "Laporan baharu B12").putExtra("body", "Sila semak")
            .putExtra("image_url", android.net.Uri.fromFile(png).toString()).putExtra("time", System.currentTimeMillis()))
        idle()
        // Every notification the shadow manager recorded. At least one must use BigPictureStyle,
        // which is read from the template class name stored in its extras.
        val shown = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertTrue(shown.map { it.extras.getString(android.app.Notification.EXTRA_TEMPLATE) }.toString(),
            shown.any { it.extras.getString(android.app.Notification.EXTRA_TEMPLATE) == android.app.Notification.BigPictureStyle::class.java.name })
    }

    @Test fun job37SubscriptionsListAndOneIsRemoved() {
        // The same phone as job38, whose account is user_id 2 in the checks below.
        storeSignedInUser("0198765432")
        // Followed from two reports' sheets, as they send it: company 1 and district 11; then district 12, its company left off.
        api("0198765432", "POST", "user/subscribe", """{"company":1,"company_subscribe":true,"district":11,"district_subscribe":true,"category":1}""")
        api("0198765432", "POST", "user/subscribe", """{"company":2,"company_subscribe":false,"district":12,"district_subscribe":true,"category":1}""")
        // Profile -> Settings -> Notification
        val main = main()
        // The settings sheet is a child of ProfileFragment, so its child fragment manager is where
        // sheet looks.
        val fm = profile(main).childFragmentManager
        tapCompose(main, "Tetapan")
        tapText(sheet(fm, "sheet menu"), "Notifikasi")
        val intent = nextStarted()!!
        assertEquals(NotificationSettingsActivity::class.java.name, intent.component!!.className)
        val act = start(NotificationSettingsActivity::class.java, intent)
        val rv = act.findViewById<RecyclerView>(R.id.notifRecyclerView)
        // Only children that contain a delete button count as subscription rows; other list items
        // are left out.
        fun rows() = (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.deleteButton) != null }
        fun names() = rows().map { it.findViewById<TextView>(R.id.titleTextView).text.toString() }.toSet()
        // Three rows are expected from the two calls: one for each followed district, and one for
        // the company only where company_subscribe was true.
        assertEquals(setOf("Jalan Maju Sdn Bhd", "Petaling", "Hulu Langat"), names())
        // Delete Petaling: "Batal" first (a change of mind) keeps it, "Teruskan" removes it and the list is fetched again.
        for (button in listOf(R.id.cancelButton, R.id.yesButton)) {
            // Rows are looked up again on every pass, since the list may have been rebound after
            // the previous dialog closed.
            rows().first { it.findViewById<TextView>(R.id.titleTextView).text.toString() == "Petaling" }.findViewById<View>(R.id.deleteButton).performClick()
            idle()
            // The confirmation is taken to be the newest fragment in the activity's manager, so no
            // other fragment may be added after the delete tap.
            val sheet = (act as FragmentActivity).supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
            sheet.dialog!!.findViewById<View>(button).performClick()
            // Idles twice so that work queued by the first round also runs before the next pass
            // reads the rows.
            idle(); idle()
        }
        assertEquals(setOf("Jalan Maju Sdn Bhd", "Hulu Langat"), names())
        // The backend must hold exactly two subscribe records for user 2 after the delete,
        // matching the two rows left in the list.
        val mine = Backend.server.state().records("subscribe").filter { it.get("user_id").asInt == 2 }
        assertEquals(mine.toString(), 2, mine.size)
    }

    /** A camera frame (its luminance plane) showing [text] as a QR code, as CameraX hands it to the scanner's analyzer. */
    private fun qrFrame(text: String): androidx.camera.core.ImageProxy {
        val size = 200
        val code = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size)
        // Row-major luminance: index i is pixel (i % 200, i / 200), so i = 205 is x 5 on row 1. A
        // dark module becomes 0 and a light one becomes -1, which is 0xFF as an unsigned byte,
        // giving black on white.
        val luma = ByteArray(size * size) { if (code[it % size, it / size]) 0 else -1 }
        // One plane with a row stride equal to the width and a pixel stride of 1, so the buffer
        // has no padding between rows.
        val plane = object : androidx.camera.core.ImageProxy.PlaneProxy {
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            override fun getBuffer(): java.nio.ByteBuffer = java.nio.ByteBuffer.wrap(luma)
        }
        // The frame is declared YUV_420_888 but carries only the luminance plane. close does
        // nothing, and getImageInfo throws, so any read of it fails the test loudly.
        return object : androidx.camera.core.ImageProxy {
            override fun close() {}
            override fun getCropRect() = android.graphics.Rect(0, 0, size, size)
            override fun setCropRect(rect: android.graphics.Rect?) {}
            override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
            override fun getHeight() = size
            override fun getWidth() = size
            override fun getPlanes(): Array<androidx.camera.core.ImageProxy.PlaneProxy> = arrayOf(plane)
            override fun getImageInfo(): androidx.camera.core.ImageInfo = error("not read by the scanner")
            override fun getImage(): android.media.Image? = null
        }
    }

    @Test fun job40QrSignInIsConfirmed() {
        storeSignedInUser()
        // The device's back camera, as the camera service lists it, and the permission to use it.
        val cc = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        // Describes a back-facing, full-level camera with backward-compatible capability and a
        // 90-degree sensor orientation, listing three output sizes for each of the formats 0x21 to
        // 0x23.
        org.robolectric.Shadows.shadowOf(cc).apply {
            set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
            set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
                .apply { for (f in 0x21..0x23) for (sz in listOf(android.util.Size(1920, 1080), android.util.Size(640, 480), android.util.Size(320, 240))) addOutputSize(f, sz) }.build())
        }
        // Registered under id "0" with the shadow CameraManager so a camera lookup finds it; the
        // CAMERA permission is granted next.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.hardware.camera2.CameraManager::class.java)).addCamera("0", cc)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val main = main()
        profile(main)
        // QR is tapped in the Profile screen's Compose tree, which profile has just opened.
        tapCompose(main, "QR")
        // Skips queued intents of other classes and returns the first one for cls, failing if the
        // queue runs out first.
        fun next(cls: Class<out Activity>): Intent {
            var i = nextStarted()
            while (i != null && i.component?.className != cls.name) i = nextStarted()
            return i ?: error("${cls.simpleName} not started")
        }
        // First a QR code the stand-in never issued (an old one): refused, and the button goes back to scanning.
        var scanner = start(QRCodeScannerActivity::class.java, next(QRCodeScannerActivity::class.java))
        // Feeds the frame straight to the scanner's analyzer, with no camera running; the scan
        // must close the scanner and queue the confirmation screen.
        QrAnalyzerAdapter(scanner).analyze(qrFrame("web-token-7f3a")); idle()
        assertTrue(scanner.isFinishing)
        var confirm = start(QRCodeConfirmationActivity::class.java, next(QRCodeConfirmationActivity::class.java))
        // The first tap submits the code, which is refused. The screen stays and shows the expired
        // message with a scan label on the button, and a second tap on that button closes it.
        confirm.findViewById<View>(R.id.nextButton).performClick(); idle()
        assertFalse(confirm.isFinishing)
        assertTrue(visibleTexts(confirm).toString(), visibleTexts(confirm).containsAll(listOf(app.getString(R.string.text_qr_expired_desc), app.getString(R.string.button_scan))))
        confirm.findViewById<View>(R.id.nextButton).performClick(); idle()
        assertTrue(confirm.isFinishing)
        // Then the code of the stand-in's web sign-in page (a token it issued for this sign-in): approved, and the page shows who signed in.
        fun web(path: String) = java.net.URL(Backend.server.baseUrl("web") + path).readText()
        // The token is read from the data-token attribute of the web login page, so it is one the
        // backend issued; group 1 holds the value between the quotes.
        val token = Regex("data-token=\"([^\"]+)\"").find(web("login"))!!.groupValues[1]
        scanner = start(QRCodeScannerActivity::class.java, next(QRCodeScannerActivity::class.java))
        QrAnalyzerAdapter(scanner).analyze(qrFrame(token)); idle()
        confirm = start(QRCodeConfirmationActivity::class.java, next(QRCodeConfirmationActivity::class.java))
        // The scanned text must reach the confirmation screen unchanged, as its EXTRA_AUTH_TOKEN.
        assertEquals(token, confirm.intent.getStringExtra(QRCodeConfirmationActivity.EXTRA_AUTH_TOKEN))
        confirm.findViewById<View>(R.id.nextButton).performClick(); idle()
        assertTrue(confirm.isFinishing)
        // Once the sign-in is approved, the web page for that token must show the signed-in user's
        // name.
        assertTrue(web("login/$token"), web("login/$token").contains("Aina Rahman"))
    }

    private fun profile(main: MainActivity): ProfileFragment {
        // Selects the navigation_setting item and returns the first ProfileFragment; first throws
        // if none was added.
        main.findViewById<View>(R.id.navigation_setting).performClick()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().first()
    }

    /** Every Compose node shown in [activity], parents before children. */
    private fun semantics(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        // Pre-order: each node is added before its children, the order that tapCompose relies on.
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            // isShown is false when the view or any ancestor is not visible, or when the view is
            // not attached, so hidden Compose roots and their subtrees are skipped.
            if (!v.isShown) return
            // The unmerged tree keeps nodes that merging would fold into their parents, so the
            // texts and actions of inner nodes stay reachable.
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * Throws if the node has no OnClick entry or its action is null; idle after the invoke lets
     * its effects settle.
     */
    private fun click(n: SemanticsNode) { n.config[SemanticsActions.OnClick].action!!.invoke(); idle() }

    /** Taps the innermost Compose node holding [text] that has a click action. */
    private fun tapCompose(activity: Activity, text: String) {
        // Collects the node's own Text entries and those of all its descendants, so a clickable
        // row matches text shown by one of its children.
        fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
        // Matching is by whole entry, so "Nama" does not match "Nama Penuh". Because parents
        // precede children, last picks the deepest clickable holder of the text, and among
        // separate matches it picks the one met later in the walk.
        click(semantics(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) })
    }

    /** The view of the last dialog [fragment] shows (bottom sheets, lists, confirmations). */
    private fun sheet(fm: androidx.fragment.app.FragmentManager, tag: String): View =
        (fm.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView

    /** Taps the row of [root] that shows [text] (the TextView or its nearest parent with a click listener). */
    private fun tapText(root: View, text: String) {
        // Depth-first, and the first match wins. The whole text is compared, so a TextView with
        // more text around the wanted text is not found.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var v: View = find(root) ?: error("no '$text' shown")
        // Climbs to the nearest ancestor with a click listener; if none has one, it stops at the
        // top view, whose parent is not a View, and clicks that.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }

    /**
     * Returns the first user record with that user_id in the backend state; first throws
     * NoSuchElementException if there is none.
     */
    private fun user(id: Int) = Backend.server.state().records("user").first { it.get("user_id").asInt == id }

    @Test fun job38ProfileEditsSignatureLanguageCacheAndSignOut() {
        storeSignedInUser("0198765432")
        val main = main()
        val fm = profile(main).childFragmentManager
        // name: an empty last name keeps the button off, then both names are saved (user/profile)
        tapCompose(main, "Nama")
        // Each edit sheet is found by its tag in Profile's child fragment manager once tapCompose
        // has opened it.
        val names = sheet(fm, "edit-username")
        names.findViewById<EditText>(R.id.firstNameEditText).setText("Bakri")
        names.findViewById<EditText>(R.id.lastNameEditText).setText("")
        assertFalse(names.findViewById<View>(R.id.editButton).isEnabled)
        names.findViewById<EditText>(R.id.lastNameEditText).setText("Hamzah")
        names.findViewById<View>(R.id.editButton).performClick()
        idle(); idle()
        // phone: a number too short keeps the button off
        tapCompose(main, "Nombor Telefon")
        val tel = sheet(fm, "profile-input")
        // Five digits must keep Edit disabled. Nine digits, 112223344, are accepted and stored
        // with the country prefix as +60112223344, as asserted below.
        tel.findViewById<EditText>(R.id.inputEditText).setText("11222")
        assertFalse(tel.findViewById<View>(R.id.editButton).isEnabled)
        tel.findViewById<EditText>(R.id.inputEditText).setText("112223344")
        tel.findViewById<View>(R.id.editButton).performClick()
        idle(); idle()
        // email
        tapCompose(main, "Emel")
        val email = sheet(fm, "profile-input")
        email.findViewById<EditText>(R.id.inputEditText).setText("bakri@example.com")
        email.findViewById<View>(R.id.editButton).performClick()
        idle(); idle()
        // branch and position, from the lists company/roles gives
        tapCompose(main, "Cawangan")
        // Choosing Cawangan Seremban is expected to save branch_id 2, and choosing Jurutera
        // position_id 1, as asserted below.
        tapText(sheet(fm, "bottom-sheet-branch"), "Cawangan Seremban")
        idle()
        tapCompose(main, "Jawatan")
        tapText(sheet(fm, "bottom-sheet-position"), "Jurutera")
        idle()
        // ID: a MyKad whose first six digits are no birth date is refused, a right one is kept (user/edit_personal)
        tapCompose(main, "CIDB")
        // 851305 cannot be a YYMMDD birth date, since there is no month 13, so the edit must open
        // FailedEditPersonelActivity. The sheet is looked up by tag for each use, so the one
        // currently shown is found.
        sheet(fm, "profile-input").findViewById<EditText>(R.id.inputEditText).setText("851305105555")
        sheet(fm, "profile-input").findViewById<View>(R.id.editButton).performClick()
        idle()
        // The failure screen's intent must come next; its viewReportButton only closes it before
        // the valid number is tried.
        val failed = start(FailedEditPersonelActivity::class.java, nextStarted()!!.also { assertEquals(FailedEditPersonelActivity::class.java.name, it.component!!.className) })
        failed.findViewById<View>(R.id.viewReportButton).performClick()
        assertTrue(failed.isFinishing)
        tapCompose(main, "CIDB")
        // 850505 is a valid date. The stored value is compared by its digits only, and the screen
        // shows the number split 6-2-4 as 850505-10-7777.
        sheet(fm, "profile-input").findViewById<EditText>(R.id.inputEditText).setText("850505107777")
        sheet(fm, "profile-input").findViewById<View>(R.id.editButton).performClick()
        idle(); idle()
        val u = user(2)
        assertEquals("850505107777", u.get("personal_no").asString.filter { it.isDigit() })
        assertEquals("Bakri Hamzah", u.get("firstname").asString + " " + u.get("lastname").asString)
        assertEquals("bakri@example.com", u.get("email").asString)
        assertEquals("+60112223344", u.get("phone_number_full").asString)
        assertEquals(2, u.get("branch_id").asInt)
        assertEquals(1, u.get("position_id").asInt)
        val texts = visibleTexts(main)
        // Every saved field must also be shown on Profile after the edits.
        assertTrue(texts.toString(), listOf("Bakri Hamzah", "+60112223344", "bakri@example.com", "Cawangan Seremban", "Jurutera", "850505-10-7777").all { it in texts })
        // signature: drawn on the pad and uploaded (user/signature)
        tapCompose(main, "Tandatangan")
        val signIntent = nextStarted()!!
        assertEquals(SignatureActivity::class.java.name, signIntent.component!!.className)
        val sign = start(SignatureActivity::class.java, signIntent)
        val pad = sign.findViewById<View>(R.id.signatureView)
        // One stroke on the pad: down at (20, 20), then ten moves 20 ms apart, each 15 right and 6
        // down, so k = 10 lands at (170, 80) at t + 200; the finger then lifts there at t + 240.
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        for (k in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, 20f + k * 15, 20f + k * 6, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 170f, 80f, 0))
        sign.findViewById<View>(R.id.updateButton).performClick()
        idle(); idle()
        assertTrue(sign.isFinishing)
        // The upload is checked through the signature field now present on user 2's record.
        assertTrue(user(2).has("signature"))
        assertTrue(visibleTexts(main).contains("Telah dikemas kini"))
        // clear cache: Settings -> Clear cache -> yes
        tapCompose(main, "Tetapan")
        tapText(sheet(fm, "sheet menu"), "Kosongkan Cache")
        // The clear-cache confirmation is a plain dialog, so it is taken as the latest dialog
        // shown rather than looked up by a fragment tag.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton).performClick()
        idle()
        assertTrue(visibleTexts(main).contains("Sedang mengosongkan cache"))
        // language: the one in use changes nothing; English restarts the app through Splash, Home and Profile in English
        fun choose(from: MainActivity, row: String, language: String) {
            tapCompose(from, row)
            tapText(sheet(from.supportFragmentManager, "bottom-sheet-language"), language)
        }
        // A language change must finish the current Main and queue Splash; Splash must then
        // finish, and Main is started from the next intent. Every language switch below goes
        // through this.
        fun restarted(from: MainActivity): MainActivity {
            assertTrue(from.isFinishing)
            val again = nextStarted()!!
            assertEquals(SplashActivity::class.java.name, again.component!!.className)
            assertTrue(start(SplashActivity::class.java, again).isFinishing)
            return start(MainActivity::class.java, nextStarted()!!)
        }
        // Picking the language already in use must leave Main running, with no restart.
        choose(main, "Bahasa", "Bahasa Melayu")
        assertFalse(main.isFinishing)
        choose(main, "Bahasa", "English")
        val main2 = restarted(main)
        // The bottom navigation labels are checked after the English restart, then the Profile
        // rows in English.
        assertTrue(visibleTexts(main2).toString(), visibleTexts(main2).containsAll(listOf("Create Report", "General", "Report", "Warning", "Profile")))
        profile(main2)
        assertTrue(visibleTexts(main2).toString(), visibleTexts(main2).containsAll(listOf("Language", "English", "Phone Number", "Sign Out", "Bakri Hamzah")))
        // Tamil, then Bangladesh (Bengali), each restarts Home and Profile in that language
        choose(main2, "Language", "Tamil")
        val tamil = restarted(main2)
        assertTrue(visibleTexts(tamil).toString(), visibleTexts(tamil).containsAll(listOf("அறிக்கையை உருவாக்கு", "பொது", "அறிக்கை", "எச்சரிக்கை", "சுயவிவரம்")))
        profile(tamil)
        assertTrue(visibleTexts(tamil).toString(), visibleTexts(tamil).containsAll(listOf("மொழி", "Tamil", "தொலைபேசி எண்", "வெளியேறு")))
        choose(tamil, "மொழி", "Bangladesh")
        val bengali = restarted(tamil)
        assertTrue(visibleTexts(bengali).toString(), visibleTexts(bengali).containsAll(listOf("রিপোর্ট তৈরি করুন", "সাধারণ", "রিপোর্ট", "সতর্কতা", "প্রোফাইল")))
        profile(bengali)
        assertTrue(visibleTexts(bengali).toString(), visibleTexts(bengali).containsAll(listOf("ভাষা", "Bangladesh", "ফোন নম্বর", "সাইন আউট")))
        // Bahasa Melayu brings Malay back
        choose(bengali, "ভাষা", "Bahasa Melayu")
        val main3 = restarted(bengali)
        assertTrue(visibleTexts(main3).toString(), visibleTexts(main3).containsAll(listOf("Cipta Laporan", "Umum", "Laporan", "Amaran", "Profil")))
        profile(main3)
        assertTrue(visibleTexts(main3).toString(), visibleTexts(main3).containsAll(listOf("Bahasa", "Bahasa Melayu", "Nombor Telefon", "Log Keluar")))
        // a daily-report draft and an inspection draft; once the inspection draft is gone the report draft still blocks sign-out
        val pf = main3.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().first()
        val st = com.eldavel.entity.State(1, "Selangor", true, mutableListOf())
        val di = com.eldavel.entity.District(11, 1, "Puchong", true, mutableListOf())
        val ro = com.eldavel.entity.Route(111, "B11", "Jalan Puchong", "0.0", "9.0", true)
        val draft = Report("d38", st, di, ro, com.eldavel.entity.Category(1, "Potong Rumput", false, false, false, false, true, listOf(), listOf(), listOf(), listOf(), false, ""), "2.5", 3.0, 101.6, 1L, 1L)
        val inspection = com.eldavel.entity.InspectionReport("i38", st, di, ro, com.eldavel.entity.InspectionCategory(1, "Jalan", listOf()),
            com.eldavel.entity.InspectionCategoryItem(1, "Lubang", "L1", 5, 5, false, listOf(), listOf(), listOf()), "2.5", "3.0")
        // Both drafts are saved and then only the inspection draft is removed, so the daily-report
        // draft alone must still block sign-out.
        pf.reportViewModel.saveUserReport(draft); idle()
        pf.inspectionReportViewModel.saveInspectionReport(inspection); idle()
        pf.inspectionReportViewModel.removeReport(inspection); idle()
        tapCompose(main3, "Log Keluar")
        val blocked = sheet(pf.childFragmentManager, "confirmation-dialog")
        assertEquals("Draf Belum Dihantar", blocked.findViewById<TextView>(R.id.titleTextView).text.toString())
        // yesButton on the blocking dialog must not sign out: no LoginActivity intent is queued
        // and key_user stays in default preferences. generateSequence drains the whole queue while
        // it checks.
        blocked.findViewById<View>(R.id.yesButton).performClick(); idle(); idle()
        assertTrue(generateSequence { nextStarted() }.none { it.component?.className == LoginActivity::class.java.name })
        assertTrue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("key_user", null) != null)
        // Removing the last draft lets the next Log Keluar go ahead.
        pf.reportViewModel.removeReport(draft); idle()
        // sign out: auth/logout, the session is gone and Login shows
        tapCompose(main3, "Log Keluar")
        // Profile is looked up again rather than reusing pf, and Teruskan is tapped by its text on
        // the confirmation sheet.
        tapText(sheet(main3.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().first().childFragmentManager, "confirmation-dialog"), "Teruskan")
        idle(); idle()
        var next = nextStarted()
        // Other queued intents are skipped until one for LoginActivity; if the queue runs out,
        // next is null and the assert fails.
        while (next != null && next.component?.className != LoginActivity::class.java.name) next = nextStarted()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // Signing out must clear key_user from default preferences.
        assertEquals(null, androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("key_user", null))
    }

    @Test fun job41DeleteAccountWithWrongThenRightCode() {
        // A phone that no other test here uses, so deleting this account touches no user those
        // tests depend on.
        val phone = "0171112233"
        storeSignedInUser(phone)
        val main = main()
        val profile = profile(main)
        tapCompose(main, "Tetapan")
        tapText(sheet(profile.childFragmentManager, "sheet menu"), "Padam Akaun")
        val intent = nextStarted()!!
        assertEquals(RemoveAccountActivity::class.java.name, intent.component!!.className)
        val act = start(RemoveAccountActivity::class.java, intent)
        // the bottom button asks for a code (GET user/remove); the sheet then takes it (POST user/remove)
        fun buttons() = semantics(act).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
        // Index 1 is the second such node in walk order, the bottom button that asks for the code.
        click(buttons()[1])
        // The backend keeps the last code sent to this phone, and a code must exist once the
        // request has gone out.
        val code = Backend.server.state().lastCode(phone)!!
        fun enter(text: String) {
            // Types into the first editable node through its SetText action, then taps the last
            // clickable node, which is the sheet's submit button.
            semantics(act).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
            click(buttons().last())
        }
        // Uses whichever of the two strings differs from the issued code, so the first attempt is
        // always wrong.
        enter(if (code == "000000") "111111" else "000000")
        assertTrue(visibleTexts(act).toString(), visibleTexts(act).contains("Kod pengesahan tidak sah"))
        // A wrong code must leave the account in place.
        assertTrue(Backend.server.state().records("user").any { it.get("phone_number").asString == phone })
        enter(code)
        // The right code must remove this phone's user record.
        assertTrue(Backend.server.state().records("user").none { it.get("phone_number").asString == phone })
        var next = nextStarted()
        while (next != null && next.component?.className != LoginActivity::class.java.name) next = nextStarted()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertEquals(null, androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("key_user", null))
    }
}
