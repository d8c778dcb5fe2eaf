package com.eldavel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.camera.CameraActivity
import com.eldavel.entity.Report
import com.eldavel.ui.CreateReportActivity
import com.eldavel.ui.CreateReportTipsActivity
import com.eldavel.ui.DetailReportActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.PermissionActivity
import com.eldavel.ui.ReportViewActivity
import com.eldavel.ui.fragment.HomeFragment
import com.eldavel.util.IntentFactoryImpl
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 8-14: daily reports, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class DailyReportJobsTest {
    /**
     * A getter, so each use reads the application context that every started activity and the
     * shared helpers also use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun signIn() { Backend.server; storeSignedInUser() }

    private fun call(path: String, type: String, body: ByteArray, phone: String = "0123456789"): String {
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn(phone))
        c.outputStream.use { it.write(body) }
        return c.inputStream.bufferedReader().readText()
    }

    /** A report made at the stand-in through its HTTP API, with [photos] photos uploaded first; answers its id. */
    private fun postReport(photos: Int = 0, phone: String = "0123456789", category: Int = 1, extra: String = "", notes: String? = "Rumput dipotong"): Int {
        // A fresh local id on each call keeps several reports in one test apart. The photo parts
        // and the report body carry the same value, which is how job10 later matches photo records
        // to their report.
        val local = "L" + System.nanoTime()
        // One 64x48 JPEG is encoded once and reused as the file body of every photo part.
        val jpeg = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // Each photo is its own multipart POST, sent before the report. Photo n uses the boundary
        // ----b<n>, so with photos = 2 the boundaries are ----b0 and ----b1.
        repeat(photos) { n ->
            val b = "----b$n"
            // The fields are local_id, a per-photo uuid of the form <local>-<n>, and a category
            // that is always sebelum, followed by the header of the file part. Every line ends in
            // CRLF, and each delimiter is "--" followed by the boundary, as multipart/form-data
            // requires. The JPEG bytes and the closing delimiter are appended at the call below.
            val part = "--$b\r\nContent-Disposition: form-data; name=\"local_id\"\r\n\r\n$local\r\n--$b\r\nContent-Disposition: form-data; name=\"uuid\"\r\n\r\n$local-$n\r\n" +
                "--$b\r\nContent-Disposition: form-data; name=\"category\"\r\n\r\nsebelum\r\n--$b\r\nContent-Disposition: form-data; name=\"photo\"; filename=\"p$n.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n"
            // The Content-Type names the same boundary, and the final delimiter ends in an extra
            // "--", which closes the body.
            call("report/photo", "multipart/form-data; boundary=$b", part.toByteArray() + jpeg + "\r\n--$b--\r\n".toByteArray())
        }
        val body = "{\"local_id\":\"$local\",\"category_id\":$category,\"district_id\":11,\"route_id\":111,\"report_section\":\"3.4\",\"weather\":1,\"pekerja\":4,\"notes\":${notes?.let { "\"$it\"" }}$extra}"
        // The new id is read from report_id. If that field is missing, asInt throws and the test
        // stops here.
        return com.google.gson.JsonParser.parseString(call("report", "application/json", body.toByteArray(), phone)).asJsonObject.get("report_id").asInt
    }

    /**
     * Opens a report's detail screen through the app's own intent factory, passing the id and the
     * false flag unchanged.
     */
    private fun detail(id: Int) = start(DetailReportActivity::class.java, IntentFactoryImpl().createIntentDetailReportActivity(app, id, false))

    /** The next started activity that is not a system one (time settings, permissions). */
    private fun nextStartedSkipping(): android.content.Intent? {
        // Drains queued intents until it finds one with a component, meaning an explicit screen of
        // the app; null comes back once the queue is empty. Every implicit intent skipped on the
        // way is consumed and lost.
        while (true) { val i = nextStarted() ?: return null; if (i.component != null) return i }
    }

    /** The launcher as a user opens it, signed in: Splash, then Main with Home. */
    private fun home(): Pair<MainActivity, HomeFragment> {
        // Splash gets the real launcher intent. Because a user is stored, the next explicit intent
        // it queues is taken as the start intent for Main.
        start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val main = start(MainActivity::class.java, nextStartedSkipping())
        // The first HomeFragment in Main's fragment manager. If Main holds none, first() throws
        // NoSuchElementException.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    /** Starts the activity [intent] names, as the system would. */
    private fun <T : android.app.Activity> open(intent: android.content.Intent?, cls: Class<T>): T {
        // Checks that the queued intent names cls before starting it; the assertion message shows
        // the whole intent. A null intent fails at the !! with a NullPointerException.
        assertEquals(intent.toString(), cls.name, intent!!.component!!.className)
        return start(cls, intent)
    }

    /** A finished screen is destroyed, as the system does (Robolectric keeps it alive otherwise). */
    private fun finished(a: android.app.Activity) {
        // Robolectric keeps an activity's ActivityController in a private field of its shadow,
        // reached here by reflection. Pausing, stopping and destroying through it runs the
        // activity's teardown callbacks, and the idle after that lets whatever they post run
        // before the next screen is read.
        assertTrue(a.toString(), a.isFinishing)
        val f = org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        (f.get(shadowOf(a)) as org.robolectric.android.controller.ActivityController<*>).pause().stop().destroy()
        idle()
    }

    /** Taps the shown view whose text holds [text], climbing to the row that takes the tap. */
    private fun tapText(root: View, text: String) {
        // Depth-first search for the first shown TextView whose text contains the given text as a
        // substring. Hidden subtrees are skipped entirely.
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString().contains(text)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // On a miss, the error lists every shown text under the root so the failure shows what was
        // on screen.
        val shown = find(root) ?: error("no '$text' on screen: " + textsIn(root))
        var v: View? = shown
        // Climbs parents until one has an OnClickListener, such as a list row or a chip. If none
        // has one, the tap falls back to the TextView itself when it is clickable; otherwise
        // takeIf yields null and the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: shown.takeIf { it.isClickable }!!).performClick()
        idle()
    }

    /**
     * Pre-order list of the view and all its descendants, hidden ones included, with the view
     * itself first.
     */
    private fun descendants(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Texts of shown TextViews in pre-order; a hidden view cuts off its whole subtree. Unlike
     * visibleTexts, it ignores content descriptions and Compose nodes.
     */
    private fun textsIn(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [text] in the newest open sheet or dialog that shows it. */
    private fun tapInDialog(text: String) {
        // A full-screen dialog window fills the display, as the window manager lays it out on a device.
        val dm = app.resources.displayMetrics
        // Every showing dialog's decor view is measured and laid out at the full display size.
        // Without that layout pass, lists inside a sheet have no room to bind rows, so their texts
        // could not be found.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, dm.widthPixels, dm.heightPixels)
        }
        idle()
        // Searches newest dialog first, so when one sheet opens on top of another that also
        // matches, the top one takes the tap.
        val d = ShadowDialog.getShownDialogs().reversed().firstOrNull { it.isShowing && textsIn(it.window!!.decorView).any { t -> t.contains(text) } }
            ?: error("no dialog shows '$text': " + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { textsIn(it.window!!.decorView) })
        // The tap goes through tapText, which climbs from the matched text to the row that holds
        // the click listener.
        tapText(d.window!!.decorView, text)
    }

    /** Semantics nodes (merged) of every Compose root under [root]. */
    private fun composeNodes(root: View): List<SemanticsNode> {
        // Unlike visibleTexts, this reads the merged semantics tree and does not stop at hidden
        // views.
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            // In the merged tree a clickable node carries its children's texts, so a button's
            // label and its OnClick action sit on the same node. That is why the lookups below
            // match a label together with OnClick.
            if (v is androidx.compose.ui.node.RootForTest) node(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Joins a node's Text entries with ", ", which is joinToString's default separator; a node
     * with no text yields an empty string.
     */
    private fun SemanticsNode.label() = (config.getOrNull(SemanticsProperties.Text) ?: emptyList()).joinToString { it.text }

    /** Job 8's path: Home FAB, permissions, GPS, the create sheet, then the daily form; answers the form. */
    private fun createForm(): CreateReportActivity {
        // Home's FAB is looked up once and clicked three times. The first click meets missing
        // permissions, the second meets GPS off, and the third opens the create sheet.
        val (main, home) = home()
        val fab = home.requireView().findViewById<View>(R.id.addReportFab)
        // No permission yet: the FAB asks for them first.
        fab.performClick(); idle()
        // The permission screen has to be the next explicit screen; implicit intents queued before
        // it are dropped.
        val perm = open(nextStartedSkipping(), PermissionActivity::class.java)
        perm.findViewById<View>(R.id.giveAccessButton).performClick(); idle()
        // The last request the give-access button made, which must include CAMERA.
        val asked = shadowOf(perm).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.CAMERA))
        // The permissions are granted in the shadow and the result is then delivered by hand.
        // IntArray(size) is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every asked
        // permission reads as granted.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        perm.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        // finished asserts that the permission screen closed itself once the grant arrived.
        finished(perm)
        // First use: the tips, then the form.
        val tips = open(nextStartedSkipping(), CreateReportTipsActivity::class.java)
        tips.findViewById<View>(R.id.createReportButton).performClick(); idle()
        finished(tips)
        // The intent queued after the tips carries extra-create-report set to 0. It is read and
        // checked here but not started.
        assertEquals(0, nextStartedSkipping()!!.getIntExtra("extra-create-report", -1))
        // GPS off: the FAB asks to turn it on.
        val lm = main.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        // GPS is switched off only now, after the permission path, so the next FAB tap meets the
        // GPS check.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false)
        fab.performClick(); idle()
        // The enable-GPS screen is opened and its button tapped. GPS is then switched on in the
        // shadow, as if the user had turned it on.
        open(nextStartedSkipping(), com.eldavel.ui.TurnOnGpsActivity::class.java).findViewById<View>(R.id.giveAccessButton).performClick(); idle()
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // GPS on, the stand-in turns the shortcut menu on: the create sheet, then the daily report.
        fab.performClick(); idle()
        // The create sheet is found in Home's child fragments by its tag; the cast throws if no
        // sheet with that tag is there.
        val sheet = home.childFragmentManager.findFragmentByTag("menu-option") as androidx.fragment.app.DialogFragment
        // The daily-report entry is found by a merged label that exactly equals the app's string.
        val daily = composeNodes(sheet.dialog!!.window!!.decorView).first { it.label() == app.getString(R.string.menu_title_laporan_harian) }
        var n: SemanticsNode? = daily
        // Climbs to the nearest ancestor with an OnClick action, in case the labelled node is not
        // itself the clickable one.
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        // Runs the click action directly; its Boolean result is ignored.
        n!!.config[SemanticsActions.OnClick].action!!(); idle()
        return open(nextStartedSkipping(), CreateReportActivity::class.java)
    }

    /** The form's sheets in the order they open: weather, work scope, district (one state), route. */
    private fun pick(a: CreateReportActivity, weather: Int, district: String, route: String) {
        // Only the weather row is tapped. Each later sheet opens as the previous choice is made,
        // so the taps must follow this order: weather, the work scope "Potong Rumput", the
        // district, then the route. tapInDialog always takes the newest sheet that shows the text.
        a.findViewById<View>(R.id.weatherLayout).performClick(); idle()
        tapInDialog(a.getString(weather))
        tapInDialog("Potong Rumput")
        tapInDialog(district)
        tapInDialog(route)
    }

    /** Job 8's form taps: a good-weather draft of Potong Rumput on B15 Jalan Puchong; answers the hub. */
    private fun draft(): ReportViewActivity {
        val a = createForm()
        // The GPS fix, as the location service hands it over.
        a.onSuccess(arrayListOf(android.location.Location("gps").apply { latitude = 3.05; longitude = 101.62 }))
        idle()
        pick(a, R.string.text_weather_baik, "Petaling", "Jalan Puchong")
        val section = a.findViewById<android.widget.EditText>(R.id.sectionEditText)
        val save = a.findViewById<View>(R.id.saveButton)
        // A section of 99 leaves Save disabled and 3.4 enables it, so the form checks the section
        // before it allows a save.
        section.setText("99"); idle()
        assertFalse(save.isEnabled)
        section.setText("3.4"); idle()
        assertTrue(save.isEnabled)
        // Device time not automatic: saving asks to fix it first.
        save.performClick(); idle()
        assertFalse(a.isFinishing)
        val resolver = app.contentResolver
        // Both automatic time and automatic time zone are turned on in the global settings before
        // the form is saved again.
        android.provider.Settings.Global.putInt(resolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(resolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        Thread.sleep(700)  // the save button takes one tap in 600 ms
        save.performClick(); idle()
        // The second save closes the form; finished asserts that and then tears it down.
        finished(a)
        // Online: the safety tips first; back from them opens the hub.
        val tpm = open(nextStartedSkipping(), com.eldavel.ui.ReportTpmActivity::class.java)
        tpm.onBackPressedDispatcher.onBackPressed(); idle()
        finished(tpm)
        return open(nextStartedSkipping(), ReportViewActivity::class.java)
    }

    /** The drafts as the app's ReportDao (Room) reads them. */
    private fun storedDraft(uuid: String): Report? {
        // The database is built through the app's own DI provider and migrations, so it is read
        // with the same configuration the app uses.
        val dao = com.eldavel.di.module.AppModule().provideEldaVelDatabase(app, com.eldavel.db.DatabaseMigration()).reportDao()
        var out: Report? = null
        // A Room LiveData query delivers its result asynchronously. Observing forever and then
        // idling lets the query finish and post its value, after which the observer is removed.
        // The result stays null when no row exists, as for a submitted and deleted draft.
        val live = dao.getReport(uuid)
        val o = androidx.lifecycle.Observer<Report?> { out = it }
        live.observeForever(o); idle(); live.removeObserver(o)
        return out
    }

    @Test fun job08_startDraft() {
        // Signs in as 0198765432, which replaces the user stored by the @Before step.
        storeSignedInUser("0198765432")
        val hub = draft()
        // The hub's intent carries the draft as a Report parcel, and its uuid is the key for
        // storedDraft.
        val report = hub.intent.getParcelableExtra<Report>("extra-report")!!
        val stored = storedDraft(report.reportUuid)!!
        assertEquals(111, stored.route.routeId)
        assertEquals("3.4", stored.section)
        assertEquals(1, stored.category.categoryId)
        val texts = visibleTexts(hub).joinToString("|")
        assertTrue(texts, texts.contains("B15 - Jalan Puchong") && texts.contains("Potong Rumput") && texts.contains("3.4"))
        // Rain: the report goes to the stand-in at once, with no draft.
        val rain = start(CreateReportActivity::class.java, IntentFactoryImpl().createIntentCreateReportActivity(app, 0, null, false, null, null))
        rain.onSuccess(arrayListOf(android.location.Location("gps").apply { latitude = 3.1; longitude = 101.75 }))
        pick(rain, R.string.text_weather_hujan, "Hulu Langat", "Jalan Cheras")
        rain.findViewById<android.widget.EditText>(R.id.sectionEditText).setText("4.0"); idle()
        rain.findViewById<View>(R.id.saveButton).performClick(); idle(); idle()
        finished(rain)
        // The rain report is picked out by route 121, the Jalan Cheras choice; single() fails if
        // there is not exactly one such record.
        val sent = Backend.server.state().records("report").single { it.get("route_id").asInt == 121 }
        assertEquals(0, sent.get("weather").asInt)
    }

    /** Taps the hub's menu row titled [title], scrolling the menu to it. */
    private fun tapMenu(hub: ReportViewActivity, title: String) {
        // The menu's rows are recycled, so a row exists as a view only while it is scrolled into
        // range. Each position is scrolled to in turn and the bound rows are searched for an exact
        // title match on taskTitle.
        val rv = hub.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView)
        fun find(v: View): View? {
            if (v is TextView && v.id == R.id.taskTitle && v.isShown && v.text.toString() == title) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i); idle()
            var v = find(rv) ?: continue
            // Climbs from the title to the view that holds the click listener, then taps it once
            // and returns.
            while (!v.hasOnClickListeners()) v = v.parent as View
            v.performClick(); idle()
            return
        }
        // Reached only when no position showed the title; the error lists the hub's visible texts.
        error("no menu '$title': " + visibleTexts(hub))
    }

    /** The device's back camera, as the camera service lists it. */
    private fun installCamera() {
        // Adds one back camera with id "0" the first time, and does nothing if the camera service
        // already lists a camera.
        val cm = app.getSystemService(android.content.Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
        if (cm.cameraIdList.isNotEmpty()) return
        val cc = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        val sc = shadowOf(cc)
        sc.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
        sc.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        sc.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        sc.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90)
        // Each of the three formats 0x21, 0x22 and 0x23 gets three sizes, which makes nine output
        // configurations.
        sc.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
            // HAL formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (preview), YCbCr_420_888.
            .apply { for (f in 0x21..0x23) for (sz in listOf(android.util.Size(1920, 1080), android.util.Size(640, 480), android.util.Size(320, 240))) addOutputSize(f, sz) }.build())
        shadowOf(cm).addCamera("0", cc)
    }

    /** The camera [caller] opened: the shot as CameraX saves it is handed in, and the result goes back. */
    private fun shoot(caller: android.app.Activity, workers: String? = null, docket: String? = null) {
        // The intent the caller queued is kept as request, because the camera's result is later
        // handed back against that same intent.
        installCamera()
        val request = nextStartedSkipping()!!
        val cam = open(request, CameraActivity::class.java)
        // A fresh 64x48 JPEG is written under filesDir/camera with a nanoTime name, so repeated
        // shots never overwrite each other.
        val file = java.io.File(java.io.File(cam.filesDir, "camera").apply { mkdirs() }, "IMG_${System.nanoTime()}.jpg")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // Calls the camera screen's private onPhotoSaved by reflection with the file, as if the
        // capture had finished saving.
        CameraActivity::class.java.getDeclaredMethod("onPhotoSaved", java.io.File::class.java).apply { isAccessible = true }.invoke(cam, file)
        idle()
        if (workers != null) {
            // The worker sheet: no count yet keeps Next off.
            val sheet = cam.supportFragmentManager.findFragmentByTag("captured-image") as androidx.fragment.app.DialogFragment
            val next = sheet.requireView().findViewById<View>(R.id.nextButton)
            sheet.requireView().findViewById<android.widget.EditText>(R.id.workerEditText).setText(""); idle()
            assertFalse(next.isEnabled)
            sheet.requireView().findViewById<android.widget.EditText>(R.id.workerEditText).setText(workers); idle()
            next.performClick(); idle()
        }
        if (docket != null) {
            // The docket sheet: a weight past 9.99 keeps Next off.
            val sheet = cam.supportFragmentManager.findFragmentByTag("captured-image") as androidx.fragment.app.DialogFragment
            val v = sheet.requireView()
            val next = v.findViewById<View>(R.id.nextButton)
            v.findViewById<android.widget.EditText>(R.id.docketNumberEditText).setText(docket)
            v.findViewById<android.widget.EditText>(R.id.beratEditText).setText("12"); idle()
            assertFalse(next.isEnabled)
            v.findViewById<android.widget.EditText>(R.id.beratEditText).setText("2.5"); idle()
            // The quarry list is answered only when its row is shown. The item "Kuari Bukit Raja"
            // is found by its text, clicked through the list view, and confirmed with the dialog's
            // positive button.
            if (v.findViewById<View>(R.id.quarryLayout).isShown) {
                // The quarry list: one item, then OK.
                v.findViewById<View>(R.id.quarryEditText).performClick(); idle()
                val d = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                val list = d.listView
                val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == "Kuari Bukit Raja" }
                list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos)); idle()
                d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); idle()
            }
            next.performClick(); idle()
        }
        // The camera screen is torn down first, and its result code and intent are then fed to the
        // caller's result callback against the original request. The three idles let the caller
        // store or upload the shot.
        finished(cam)
        shadowOf(caller).receiveResult(request, shadowOf(cam).resultCode, shadowOf(cam).resultIntent)
        repeat(3) { idle() }
    }

    /** Job 9's taps on the hub: photos of the three stages, workers, tools, a quantity and notes. */
    private fun fill(hub: ReportViewActivity) {
        // Three photo stages follow one another. In each stage Add is tapped until it hides,
        // capped at 10 shots so a button that never hides cannot loop forever, and every tap goes
        // through shoot. The first two stages, 0 and 1, end in a confirmation dialog; the last one
        // does not. If Add hides after 2 shots per stage, that makes 6 camera round trips.
        tapMenu(hub, hub.getString(R.string.text_gambar))
        val tips = open(nextStartedSkipping(), com.eldavel.ui.TakePhotoTipsActivity::class.java)
        tips.findViewById<View>(R.id.viewReportButton).performClick(); idle()
        finished(tips)
        val photos = open(nextStartedSkipping(), com.eldavel.ui.ReportImageActivity::class.java)
        val add = photos.findViewById<View>(R.id.addImage)
        repeat(3) { stage ->
            var shots = 0
            while (add.isShown && shots++ < 10) { add.performClick(); idle(); shoot(photos) }
            photos.findViewById<View>(R.id.nextButton).performClick(); idle()
            if (stage < 2) tapInDialog(photos.getString(R.string.button_teruskan))
        }
        finished(photos)

        tapMenu(hub, hub.getString(R.string.menu_title_pekerja))
        val workers = open(nextStartedSkipping(), com.eldavel.ui.ReportWorkerActivity::class.java)
        workers.findViewById<View>(R.id.buttonContainer).performClick(); idle()
        // The worker count of 5 is entered on the camera's sheet, not on the worker screen.
        shoot(workers, workers = "5")
        workers.findViewById<View>(R.id.saveButton).performClick(); idle()
        finished(workers)

        tapMenu(hub, hub.getString(R.string.text_peralatan))
        val tools = open(nextStartedSkipping(), com.eldavel.ui.ReportToolsActivity::class.java)
        val toolsSave = tools.findViewById<View>(R.id.saveButton)
        // The tools screen's Save stays disabled until at least one chip is picked; two chips are
        // then picked in this order.
        assertFalse(toolsSave.isEnabled)
        tapText(tools.findViewById(R.id.toolsChips), "Mesin rumput")
        tapText(tools.findViewById(R.id.toolsChips), "Lori")
        toolsSave.performClick(); idle()
        finished(tools)

        tapMenu(hub, hub.getString(R.string.menu_title_kuantiti))
        val list = open(nextStartedSkipping(), com.eldavel.ui.ReportQuantityListActivity::class.java)
        list.findViewById<View>(R.id.addQuantity).performClick(); idle()
        tapInDialog("Rumput bahu jalan")
        val form = open(nextStartedSkipping(), com.eldavel.ui.ReportQuantityFormActivity::class.java)
        val length = form.findViewById<ViewGroup>(R.id.formContainer).let { c -> (c.getChildAt(0) as com.google.android.material.textfield.TextInputLayout).editText!! }
        // Saving with the length still empty must keep the quantity form open. The first field is
        // then set to 120 and saved again.
        form.findViewById<View>(R.id.saveButton).performClick(); idle()
        assertFalse(form.isFinishing)
        length.setText("120")
        form.findViewById<View>(R.id.saveButton).performClick(); idle()
        finished(form)

        // The quantity's work type takes a docket.
        tapMenu(hub, hub.getString(R.string.menu_title_docket))
        val docket = open(nextStartedSkipping(), com.eldavel.ui.ReportDocketActivity::class.java)
        docket.findViewById<View>(R.id.buttonContainer).performClick(); idle()
        shoot(docket, docket = "DK-2041")
        docket.findViewById<View>(R.id.saveButton).performClick(); idle()
        finished(docket)

        tapMenu(hub, hub.getString(R.string.text_catatan))
        val notes = open(nextStartedSkipping(), com.eldavel.ui.ReportNotesActivity::class.java)
        notes.findViewById<android.widget.EditText>(R.id.notesEditText).setText("Rumput bahu jalan dipotong"); idle()
        notes.findViewById<View>(R.id.saveButton).performClick(); idle()
        finished(notes)
        idle()
    }

    /**
     * The hub's Save stays disabled until fill has completed every section.
     */
    @Test fun job09_fillDraft() {
        storeSignedInUser("0198765432")
        val hub = draft()
        val save = hub.findViewById<View>(R.id.saveButton)
        assertFalse(save.isEnabled)
        fill(hub)
        val stored = storedDraft(hub.intent.getParcelableExtra<Report>("extra-report")!!.reportUuid)!!
        // The photo types recorded for the draft include the three stages plus the worker and
        // docket shots.
        assertEquals(setOf("sebelum", "semasa", "selepas", "pekerja", "docket"), stored.photos.map { it.type }.toSet())
        assertEquals(5, stored.numberOfWorker)
        // The tools come back in the order they were picked.
        assertEquals(listOf("Mesin rumput", "Lori"), stored.category.tools.filter { it.selected }.map { it.toolName })
        assertEquals("120", stored.quantities.single().data.single()!!.value)
        assertEquals("Rumput bahu jalan dipotong", stored.notes)
        assertEquals("DK-2041", stored.docketNumber)
        assertTrue(save.isEnabled)
    }

    /** A draft started from an instruction of the two-set scope (9) holds photoMode "sebelum"; its inlet set moves on. */
    @Test fun job09_fillInletPhotosOfAnInstructionDraft() {
        // The instruction is created by the default phone through the API, and then accepted by
        // 0198765432, who signs in next.
        val body = """{"local_id":"i9","category_id":9,"route_id":111,"section":2.5,"latitude":3.03,"longitude":101.62,"notes":"Pembetung tersumbat","company":["1"]}"""
        val id = com.google.gson.JsonParser.parseString(call("instruction", "application/json", body.toByteArray())).asJsonObject.get("report_id").asInt
        call("instruction/accept", "application/json", """{"id":$id}""".toByteArray(), "0198765432")
        storeSignedInUser("0198765432")
        // Permissions and automatic time are set up front so that opening the draft from the
        // instruction meets no prompts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        // The instruction's id, a null and 1 go to the app's intent factory as they are.
        val detail = start(com.eldavel.ui.DetailInstructionActivity::class.java, IntentFactoryImpl().createIntentDetailInstructionActivity(app, id, null, 1))
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton).performClick(); idle()
        finished(detail)
        val tpm = open(nextStartedSkipping(), com.eldavel.ui.ReportTpmActivity::class.java)
        tpm.onBackPressedDispatcher.onBackPressed(); idle()
        finished(tpm)
        val hub = open(nextStartedSkipping(), ReportViewActivity::class.java)
        val uuid = hub.intent.getParcelableExtra<Report>("extra-report")!!.reportUuid
        // The draft that comes from the instruction starts with photoMode "sebelum".
        assertEquals("sebelum", storedDraft(uuid)!!.photoMode)
        tapMenu(hub, hub.getString(R.string.text_gambar) + " Inlet")
        val tips = open(nextStartedSkipping(), com.eldavel.ui.TakePhotoTipsActivity::class.java)
        tips.findViewById<View>(R.id.viewReportButton).performClick(); idle()
        finished(tips)
        val photos = open(nextStartedSkipping(), com.eldavel.ui.ReportImageActivity::class.java)
        val add = photos.findViewById<View>(R.id.addImage)
        var shots = 0
        // Add is tapped until it hides, capped at 10 shots, and one confirmation follows. The
        // stored photoMode then reads "semasa#sebelum".
        while (add.isShown && shots++ < 10) { add.performClick(); idle(); shoot(photos) }
        photos.findViewById<View>(R.id.nextButton).performClick(); idle()
        tapInDialog(photos.getString(R.string.button_teruskan))
        assertEquals("semasa#sebelum", storedDraft(uuid)!!.photoMode)
    }

    @Test fun job10_submitDraft() {
        storeSignedInUser("0198765432")
        val hub = draft()
        val uuid = hub.intent.getParcelableExtra<Report>("extra-report")!!.reportUuid
        fill(hub)
        val shots = storedDraft(uuid)!!.photos.size
        hub.findViewById<View>(R.id.saveButton).performClick(); idle()
        val submit = open(nextStartedSkipping(), com.eldavel.ui.SubmitReportActivity::class.java)
        // count() consumes every queued intent, so the polling below sees only intents started
        // after the upload begins.
        generateSequence { nextStarted() }.count()  // earlier screens' starts are done with
        submit.findViewById<View>(R.id.uploadButton).performClick()
        // The photos go up one by one, then the report.
        var next: android.content.Intent? = null
        // Polls for the success screen with up to 200 idles. Each idle sleeps 20 times 15 ms, so
        // this waits at least about 60 seconds in total before giving up, and stops as soon as an
        // explicit intent appears.
        repeat(200) { if (next == null) { idle(); next = nextStartedSkipping() } }
        val done = open(next, com.eldavel.ui.SuccessSubmitReportActivity::class.java)
        val report = Backend.server.state().records("report").single { it.get("local_id")?.asString == uuid }
        assertEquals(111, report.get("route_id").asInt)
        assertEquals(5, report.get("pekerja").asInt)
        assertEquals("DK-2041", report.get("no_docket").asString)
        // Tools 1 and 2 are the two chips fill picked; job12 shows that adding Lori alone yields
        // 2.
        assertEquals(listOf(1, 2), report.getAsJsonArray("tools").map { it.asInt })
        assertEquals(report.get("id").asInt, done.intent.getIntExtra("extra-report-id", 0))
        val photos = Backend.server.state().records("photo").filter { it.get("local_id")?.asString == uuid }
        assertEquals(photos.toString(), shots, photos.size)
        // After submitting, the local draft is gone, so the Room query returns no row.
        assertEquals(null, storedDraft(uuid))
    }

    @Test fun job12_editAndDeleteReport() {
        storeSignedInUser("0198765432")
        // Builds one quantity's JSON with the given uuid and a single length entry.
        val q = { u: String, v: String -> "{\"uuid\":\"$u\",\"data\":[{\"key\":\"length\",\"value\":\"$v\",\"type_id\":1}]}" }
        // Seeds a report with no notes, two quantities (q1 with 120, q2 with 75) and a docket.
        val id = postReport(phone = "0198765432", notes = null, extra = ",\"quantity\":[${q("q1", "120")},${q("q2", "75")}],\"no_docket\":\"DK-2041\",\"docket_kuantiti\":\"1.5\"")
        fun stored() = Backend.server.state().records("report").single { it.get("id").asInt == id }
        var a = detail(id)
        a.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tapInDialog(a.getString(R.string.text_laluan_and_section))
        val edit = open(nextStartedSkipping(), CreateReportActivity::class.java)
        edit.findViewById<View>(R.id.locationLayout).performClick(); idle()
        tapInDialog("Jalan Klang Lama")
        val section = edit.findViewById<android.widget.EditText>(R.id.sectionEditText)
        val save = edit.findViewById<View>(R.id.saveButton)
        // For the new route, 20 leaves Save disabled and 5.5 enables it.
        section.setText("20"); idle()
        assertFalse(save.isEnabled)
        section.setText("5.5"); idle()
        assertTrue(save.isEnabled)
        save.performClick(); idle()
        finished(edit)
        assertEquals(112, stored().get("route_id").asInt)
        // The detail screen is reopened so it reloads the edited report.
        a = detail(id)
        assertTrue(visibleTexts(a).joinToString("|").contains("Jalan Klang Lama"))
        // Workers and notes: the report has no notes, so the field is empty and stays so when the workers change.
        a.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tapInDialog(a.getString(R.string.text_worker_and_remark))
        val info = open(nextStartedSkipping(), CreateReportActivity::class.java)
        assertEquals("", info.findViewById<android.widget.EditText>(R.id.notesEditText).text.toString())
        info.findViewById<android.widget.EditText>(R.id.workerEditText).setText("6"); idle()
        info.findViewById<View>(R.id.saveButton).performClick(); idle()
        finished(info)
        // The worker count comes back as the string "6", and the notes stay an empty string, not
        // null.
        assertEquals("6" to "", stored().get("pekerja").asString to stored().get("notes").asString)
        // Tools: the lorry is added.
        a.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tapInDialog(a.getString(R.string.text_peralatan))
        val tools = open(nextStartedSkipping(), com.eldavel.ui.ReportToolsActivity::class.java)
        tapText(tools.findViewById(R.id.toolsChips), "Lori")
        tools.findViewById<View>(R.id.saveButton).performClick(); idle()
        finished(tools)
        // The seeded report sent no tools, so tapping Lori leaves exactly tool 2.
        assertEquals(listOf(2), stored().getAsJsonArray("tools").map { it.asInt })
        // Quantities: the second of two is removed, and the history tells of it.
        a.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tapInDialog(a.getString(R.string.text_kuantiti))
        val list = open(nextStartedSkipping(), com.eldavel.ui.RemoteQuantityListActivity::class.java)
        // Each row of the quantity list has its own delete view, one for each seeded quantity,
        // found in view order.
        val rows = descendants(list.findViewById(R.id.quantityRecyclerView)).filter { it.id == R.id.deleteTextView }
        assertEquals(2, rows.size)
        rows[1].performClick(); idle()
        (list.supportFragmentManager.findFragmentByTag("confirmation-dialog") as androidx.fragment.app.DialogFragment).requireView().findViewById<View>(R.id.yesButton).performClick(); idle()
        assertEquals(listOf("q1"), stored().getAsJsonArray("quantity").map { it.asJsonObject.get("uuid").asString })
        list.findViewById<View>(R.id.historyButton).performClick(); idle()
        val history = visibleTexts(open(nextStartedSkipping(), com.eldavel.ui.QuantityHistoryListActivity::class.java))
        // The history screen must show the deleting user's name and a line holding the removed 75.
        assertTrue(history.toString(), history.contains("Badrul Hisham") && history.any { it.contains("75") })
        list.findViewById<View>(R.id.closeButton).performClick(); idle()
        finished(list)
        // Docket: a weight past 9.99 keeps Update off.
        a.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tapInDialog(a.getString(R.string.text_docket))
        val docket = open(nextStartedSkipping(), com.eldavel.ui.EditDocketDetailActivity::class.java)
        // Fields that accept SetText, in tree order: the first is the docket number and the second
        // the weight.
        val fields = composeNodes(docket.window.decorView).filter { it.config.contains(SemanticsActions.SetText) }
        fun setText(i: Int, t: String) { fields[i].config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(t)); idle() }
        val update = docket.getString(R.string.button_update)
        // The Update button is looked up anew after each edit, because its Disabled state is read
        // from fresh semantics.
        fun button() = composeNodes(docket.window.decorView).first { it.label().contains(update, ignoreCase = true) && it.config.contains(SemanticsActions.OnClick) }
        setText(0, "DK-3001"); setText(1, "12")
        assertTrue(button().config.contains(SemanticsProperties.Disabled))
        setText(1, "2.5")
        button().config[SemanticsActions.OnClick].action!!(); idle()
        finished(docket)
        assertEquals("DK-3001" to "2.5", stored().get("no_docket").asString to stored().get("docket_kuantiti").asString)
        a = detail(id)
        val shown = visibleTexts(a)
        // The reloaded detail screen shows the remaining 120 and nothing with 75.
        assertTrue(shown.toString(), shown.any { it.contains("120") } && shown.none { it.contains("75") })
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.baseDetailRecyclerView)
        // The docket button is in the list's last row, so the list is scrolled there before the
        // tap.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1); idle()
        tapText(rv, a.getString(R.string.button_lihat_docket))
        assertTrue(descendants(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.toString() == "DK-3001" })
        ShadowDialog.getLatestDialog().dismiss(); idle()
        a.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tapInDialog(a.getString(R.string.button_batal_laporan))
        // The confirmation button is taken from the last shown dialog that contains it.
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(R.id.dcYesButton) }.last().performClick(); idle()
        finished(a)
        assertFalse(Backend.server.state().records("report").any { it.get("id").asInt == id })
    }

    /**
     * A 2400dp-tall screen, so more of each Compose screen is laid out, and reachable through
     * semantics, at once.
     */
    @org.robolectric.annotation.Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job13_rateReport() {
        // Finds the first merged node whose label contains text, ignoring case, then climbs to the
        // nearest node with OnClick and runs it.
        fun tapNode(root: View, text: String) {
            var n: SemanticsNode? = composeNodes(root).firstOrNull { it.label().contains(text, ignoreCase = true) } ?: error("no '$text': " + composeNodes(root).map { it.label() })
            while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
            n!!.config[SemanticsActions.OnClick].action!!(); idle()
        }
        // Scrolls the detail list one position at a time until the chip view exists, then taps it;
        // the !! fails if no row ever binds it.
        fun chip(a: android.app.Activity, chipId: Int) {
            val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.baseDetailRecyclerView)
            var chip: View? = null
            for (i in 0 until rv.adapter!!.itemCount) { rv.scrollToPosition(i); idle(); chip = a.findViewById(chipId); if (chip != null) break }
            chip!!.performClick(); idle()
        }
        // A report of category 2; tapping No on its detail screen opens the rating screen.
        val id = postReport(phone = "0198765432", category = 2)
        chip(detail(id), R.id.chipNo)
        val rating = open(nextStartedSkipping(), com.eldavel.ui.RatingActivity::class.java)
        val root = rating.window.decorView
        val submit = rating.getString(R.string.button_submit)
        // Submit is the merged node whose label contains the submit text and that has a click
        // action; it is looked up anew on each check.
        fun button() = composeNodes(root).first { it.label().contains(submit, ignoreCase = true) && it.config.contains(SemanticsActions.OnClick) }
        // No note and nothing ticked: submit stays off.
        assertTrue(button().config.contains(SemanticsProperties.Disabled))
        // The work aspect's checklist: two items ticked come back to the rating.
        tapNode(root, "Kerja")
        val request = nextStartedSkipping()!!
        // The aspect reaches the checklist through a parcel, as between processes.
        val parcel = android.os.Parcel.obtain().apply { request.writeToParcel(this, 0); setDataPosition(0) }
        val check = open(android.content.Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(javaClass.classLoader) }, com.eldavel.ui.ReviewChecklistActivity::class.java)
        val save = check.findViewById<TextView>(R.id.saveButton)
        // The checklist's button reads as the back label until an item is ticked, and as save
        // afterwards.
        assertEquals(check.getString(R.string.button_kembali), save.text.toString())
        for (item in listOf("Tampalan tidak rata", "Tiada kon keselamatan"))
            descendants(check.findViewById(R.id.reviewChecklistRecyclerView)).filterIsInstance<android.widget.CheckBox>().first { it.text == item }.performClick()
        idle()
        assertEquals(check.getString(R.string.button_save), save.text.toString())
        save.performClick(); idle()
        finished(check)
        // The checklist's result is handed to the rating screen against the original request.
        shadowOf(rating).receiveResult(request, shadowOf(check).resultCode, shadowOf(check).resultIntent); idle()
        // After the two ticks come back, the rating screen shows "2 senarai semak dipilih".
        assertTrue(composeNodes(root).map { it.label() }.toString(), composeNodes(root).any { it.label().contains("2 senarai semak dipilih") })
        // The first text field receives the note, which enables Submit.
        composeNodes(root).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("Rumput tidak rata")); idle()
        button().config[SemanticsActions.OnClick].action!!(); idle()
        finished(rating)
        val r = Backend.server.state().records("rating").single { it.get("report_id").asInt == id }
        assertEquals("Rumput tidak rata", r.get("notes").asString)
        assertEquals(listOf("Tampalan tidak rata", "Tiada kon keselamatan"), r.getAsJsonArray("checklist").map { it.asString })
        assertTrue(r.get("rate").asString != "good")
        // A good rating with a voice note: the recorder runs, its file goes up as audio.
        val good = postReport(phone = "0198765432")
        val d = detail(good)
        chip(d, R.id.chipYes)
        // The voice-note sheet is laid out at full display size before its nodes are read; Send
        // starts disabled.
        val sheet = (d.supportFragmentManager.findFragmentByTag("text-input") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        val dm = app.resources.displayMetrics
        sheet.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, dm.widthPixels, dm.heightPixels); idle()
        val send = d.getString(R.string.button_send)
        fun sendNode() = composeNodes(sheet).first { it.label() == send && it.config.contains(SemanticsActions.OnClick) }
        assertTrue(sendNode().config.contains(SemanticsProperties.Disabled))
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapNode(sheet, d.getString(R.string.button_record_voice))
        val timer = Regex("\\d\\d:\\d\\d")
        // Polls up to 100 times, with 20 ms sleeps and an idle each time, until a node's label
        // matches the mm:ss timer, which shows the recorder is running.
        repeat(100) { if (composeNodes(sheet).none { it.label().matches(timer) }) { Thread.sleep(20); idle() } }
        // What the recorder writes to its file.
        val audio = ByteArray(2048) { (it % 251).toByte() }
        java.io.File(d.filesDir, "temp_review_audio.mp3").writeBytes(audio)
        // Tapping the timer node stops the recording, and Send is then polled until it is enabled.
        tapNode(sheet, composeNodes(sheet).first { it.label().matches(timer) }.label())
        repeat(100) { if (sendNode().config.contains(SemanticsProperties.Disabled)) { Thread.sleep(20); idle() } }
        sendNode().config[SemanticsActions.OnClick].action!!(); idle(); idle()
        val v = Backend.server.state().records("rating").single { it.get("report_id").asInt == good }
        assertEquals("good", v.get("rate").asString)
        assertEquals("audio", v.get("format_type").asString)
        assertTrue(java.net.URL(v.get("audio_file").asString).readBytes().contentEquals(audio))
        // A voice note left running stops by itself at one minute, and can then be sent.
        val long = postReport(phone = "0198765432")
        val d2 = detail(long)
        chip(d2, R.id.chipYes)
        val sheet2 = (d2.supportFragmentManager.findFragmentByTag("text-input") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        sheet2.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
        sheet2.layout(0, 0, dm.widthPixels, dm.heightPixels); idle()
        fun sendNode2() = composeNodes(sheet2).first { it.label() == send && it.config.contains(SemanticsActions.OnClick) }
        tapNode(sheet2, d2.getString(R.string.button_record_voice))
        java.io.File(d2.filesDir, "temp_review_audio.mp3").writeBytes(audio)
        // Waits up to 70 seconds of wall-clock time, polling every 100 ms, for Send to enable on
        // its own. That happens only if the recording stops itself at one minute.
        val minute = System.currentTimeMillis() + 70_000
        while (sendNode2().config.contains(SemanticsProperties.Disabled) && System.currentTimeMillis() < minute) { Thread.sleep(100); idle() }
        assertFalse(sendNode2().config.contains(SemanticsProperties.Disabled))
        sendNode2().config[SemanticsActions.OnClick].action!!(); idle(); idle()
        assertEquals("audio", Backend.server.state().records("rating").single { it.get("report_id").asInt == long }.get("format_type").asString)
        // The contractor sees the warning in the inbox.
        storeSignedInUser("0198765432")
        val (main, _) = home()
        main.findViewById<View>(R.id.navigation_warning).performClick(); idle()
        val inbox = visibleTexts(main)
        assertTrue(inbox.toString(), inbox.contains("B15 Jalan Puchong") && inbox.contains("Perlu tindakan"))
    }

    @Test fun job11_viewReport() {
        // A contractor's report with a docket and two photos; the admin opens it.
        val id = postReport(photos = 2, phone = "0198765432", extra = ",\"no_docket\":\"DK-3307\",\"docket_kuantiti\":\"12\"")
        val a = detail(id)
        val texts = visibleTexts(a).joinToString("|")
        assertTrue(texts, texts.contains("Potong Rumput") && texts.contains("Jalan Puchong") && texts.contains("Jalan Maju Sdn Bhd"))
        // The decor view of the dialog belonging to the DialogFragment with the given tag; the
        // cast throws if no such fragment exists.
        fun sheet(tag: String) = (a.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.baseDetailRecyclerView)
        // Scrolls the detail list one position at a time until find() returns a shown view, and
        // errors with the list's texts if none does.
        fun scrollTo(find: () -> View?): View {
            for (i in 0 until rv.adapter!!.itemCount) { rv.scrollToPosition(i); idle(); find()?.takeIf { it.isShown }?.let { return it } }
            error("not in the list: " + textsIn(rv))
        }
        // Date row: the sheet shows the report's date.
        val row = scrollTo { a.findViewById(R.id.dateTimeView) } as TextView
        val date = row.text.toString()
        row.performClick(); idle()
        // The date sheet must repeat the exact text of the date row.
        assertTrue(textsIn(sheet("detail-date-dialog")).toString(), textsIn(sheet("detail-date-dialog")).contains(date))
        // Company row: the contractor card.
        scrollTo { a.findViewById(R.id.cardNumberTextView) }.performClick(); idle()
        assertTrue(textsIn(sheet("detail-company-bs")).toString(), textsIn(sheet("detail-company-bs")).contains("CIDB-0120190111"))
        // Docket button: number and quantity.
        val label = a.getString(R.string.button_lihat_docket)
        // Scrolls the docket button into range first, because tapText searches only bound rows.
        scrollTo { descendants(rv).firstOrNull { it is TextView && it.text.toString() == label } }
        tapText(rv, label)
        val docket = textsIn(sheet("docket-fragment"))
        assertTrue(docket.toString(), docket.contains("DK-3307") && docket.any { it.contains("12") })
        // One photo, full screen, through the photo list.
        a.findViewById<View>(R.id.baseViewImageButton).performClick(); idle()
        val photos = open(nextStartedSkipping(), com.eldavel.ui.PhotoOptionActivity::class.java)
        val tiles = descendants(photos.findViewById(R.id.reportImageRecyclerView)).filter { it.id == R.id.imageContainer }
        // The second tile opens the viewer at index 1.
        tiles[1].performClick(); idle()
        val viewer = open(nextStartedSkipping(), com.eldavel.ui.ImageViewerActivity::class.java)
        assertEquals(1, viewer.intent.getIntExtra("extra-image-index", -1))
        assertTrue(viewer.findViewById<View>(R.id.imageViewPager).isShown)
        // Index 1 shows as the counter formatted with 2 and 3.
        assertTrue(visibleTexts(viewer).toString(), visibleTexts(viewer).contains(viewer.getString(R.string.text_image_counter_format).format(2, 3)))  // two photos and the docket
        // Follow: district on, then off again (a change of mind), company on; save.
        a.findViewById<View>(R.id.baseNotificationButton).performClick(); idle()
        sheet("notif-option").findViewById<View>(R.id.locationItem).performClick(); idle()
        sheet("notif-option").findViewById<View>(R.id.locationItem).performClick(); idle()
        sheet("notif-option").findViewById<View>(R.id.companyItem).performClick(); idle()
        sheet("notif-option").findViewById<View>(R.id.saveButton).performClick(); idle()
        val sub = Backend.server.state().records("subscribe").single()
        assertEquals(1, sub.get("company").asInt)
        assertTrue(sub.get("company_subscribe").asBoolean)
        assertFalse(sub.has("district"))  // the district switched off again is not followed
        // Reloaded: the sheet opens with the company followed.
        a.findViewById<View>(R.id.baseNotificationButton).performClick(); idle()
        // Reopening loads the saved choice; the sheet's two switches are read in view order.
        val switches = descendants(sheet("notif-option")).filterIsInstance<android.widget.CompoundButton>().map { it.isChecked }
        assertEquals(listOf(true, false), switches)
    }

    @Test fun job14_viewAndDownloadPhotos() {
        // Uses the default phone's session and a report with two photos.
        val a = detail(postReport(photos = 2))
        a.findViewById<View>(R.id.baseViewImageButton).performClick(); idle()
        val next = nextStartedSkipping()!!
        // Only the class name's ending is checked, and the activity is then started from the name
        // the intent carries.
        assertTrue(next.toString(), next.component!!.className.endsWith("PhotoOptionActivity"))
        val photos = start(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next)
        assertTrue(visibleTexts(photos).contains("Sebelum"))
        // Select both photos, then share -> "save to phone": DownloadWorker fetches, watermarks and saves each one.
        photos.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.actionSelect)
            .actionView!!.findViewById<View>(R.id.actionButton).performClick(); idle()
        val tiles = descendants(photos.findViewById(R.id.reportImageRecyclerView)).filter { it.id == R.id.imageContainer }
        tiles.forEach { it.performClick() }; idle()
        photos.findViewById<View>(R.id.shareFab).performClick(); idle()
        val sheet = (photos as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("bottom-sheet-share-menu") as androidx.fragment.app.DialogFragment
        // The save-to-phone entry is matched by its exact text, then climbed to the view with the
        // click listener.
        var save = descendants(sheet.dialog!!.window!!.decorView).first { it is android.widget.TextView && it.text == photos.getString(R.string.text_save_to_phone) }
        while (!save.hasOnClickListeners()) save = save.parent as View
        save.performClick()
        val resolver = shadowOf(app.contentResolver)
        // Polls up to 100 idles until the content resolver has one insert per selected tile.
        repeat(100) { if (resolver.insertStatements.size < tiles.size) idle() }
        // Each insert carries the same RELATIVE_PATH, one per photo.
        assertEquals(listOf("Pictures/Penyelenggaraan Jalan", "Pictures/Penyelenggaraan Jalan"),
            resolver.insertStatements.map { it.contentValues.getAsString(android.provider.MediaStore.Images.Media.RELATIVE_PATH) })
        idle()
        // After the saves, the photo screen shows the download-complete text.
        assertTrue(visibleTexts(photos).contains(photos.getString(R.string.text_completely_downloaded)))
    }
}
