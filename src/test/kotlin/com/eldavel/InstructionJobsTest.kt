package com.eldavel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.DetailInstructionActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.ProgramReportSearchActivity
import com.eldavel.ui.SplashActivity
import com.eldavel.ui.fragment.ProgramFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 15-18: instructions and work programmes, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "+w411dp-h2400dp")
class InstructionJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun backend() { Backend.server }

    /** One call to the stand-in as [phone]'s signed-in session would send it. */
    private fun api(phone: String, method: String, path: String, body: String): JsonObject {
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn(phone))
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun main(): MainActivity {
        val splash = start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertTrue(splash.isFinishing)
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return start(MainActivity::class.java, next)
    }

    /** The next started activity that is not a system one (settings, permissions, share). */
    private fun nextScreen(): Intent? {
        while (true) { val i = nextStarted() ?: return null; if (i.component != null) return i }
    }

    /** The next started screen of class [simpleName], skipping repeats the finished screens' live observers still send under Robolectric. */
    private fun nextScreen(simpleName: String): Intent {
        while (true) { val i = nextScreen() ?: throw AssertionError("$simpleName not started"); if (i.component!!.className.endsWith(".$simpleName")) return i }
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    private fun findText(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps what shows [text] in [root] (the nearest clickable view around it), as a finger would. */
    private fun tap(root: View, text: String) {
        var v: View = findText(root, text) ?: throw AssertionError("no '$text' in ${texts(root)}")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root); return out
    }

    /** The root of the dialog fragment shown last (bottom sheets), searching child managers too. */
    private fun sheet(act: FragmentActivity): View {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val d = all(act.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
        return d.dialog!!.window!!.decorView
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root); return out
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun SemanticsNode.enabled() = !config.contains(SemanticsProperties.Disabled)

    /** The clickable Compose element around the [n]th text [text] in [root]. */
    private fun composeClickable(root: View, text: String, n: Int = 0): SemanticsNode {
        var node: SemanticsNode? = nodes(root).filter { it.text() == text }.getOrNull(n) ?: throw AssertionError("no '$text' in ${nodes(root).mapNotNull { it.text() }}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!
    }

    /** Taps a Compose element as a finger would: only when it is enabled. */
    private fun tapCompose(root: View, text: String, n: Int = 0) {
        val node = composeClickable(root, text, n)
        assertTrue("'$text' is disabled", node.enabled())
        node.config[SemanticsActions.OnClick].action!!.invoke(); idle()
    }

    private fun type(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); idle()
    }

    /** Taps [text] in the newest shown dialog or sheet that shows it (laid out over the screen as on a device). */
    private fun tapDialog(text: String) {
        val dm = app.resources.displayMetrics
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, dm.widthPixels, dm.heightPixels)
        }
        idle()
        val d = ShadowDialog.getShownDialogs().reversed().firstOrNull { it.isShowing && findText(it.window!!.decorView, text) != null }
            ?: throw AssertionError("no dialog shows '$text': " + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) })
        tap(d.window!!.decorView, text)
    }

    /** Taps the hub's menu row titled [title], scrolling the menu to it. */
    private fun tapMenu(hub: Activity, title: String) {
        val rv = hub.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView)
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i); idle()
            var v = findText(rv, title) ?: continue
            while (!v.hasOnClickListeners()) v = v.parent as View
            v.performClick(); idle()
            return
        }
        throw AssertionError("no menu '$title': " + visibleTexts(hub))
    }

    /** The start of [cls] for a result, skipping repeats the finished screens' live observers still send under Robolectric. */
    private fun startedForResult(activity: Activity, cls: Class<*>): org.robolectric.shadows.ShadowActivity.IntentForResult {
        while (true) {
            val r = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("${cls.simpleName} not started")
            if (r.intent.component?.className == cls.name) return r
        }
    }

    /** Taps add-photo on [activity] and hands back one photo [name] as the camera screen returns it. */
    private fun shot(activity: Activity, name: String) {
        activity.findViewById<View>(R.id.addImage).performClick(); idle()
        val camera = startedForResult(activity, com.eldavel.camera.CameraActivity::class.java)
        val file = java.io.File(app.filesDir, name)
        file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val item = com.eldavel.entity.GalleryItem(android.net.Uri.fromFile(file), locationType = com.eldavel.camera.models.LocationType.Private)
        org.robolectric.Shadows.shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(com.eldavel.camera.CameraActivity.EXTRA_SELECTED_IMAGES, arrayListOf(item)))
        // The add button comes back once the shot is compressed and stored.
        until { activity.findViewById<View>(R.id.addImage).isShown }
    }

    /** Lets the app work (background compression and uploads) until [done], for at most 10 s. */
    private fun until(done: () -> Boolean) {
        repeat(50) { if (done()) return; Thread.sleep(200); idle() }
        throw AssertionError("still waiting")
    }

    private fun dialog(): View = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView

    @Test fun job15_workFromAnInstruction() {
        // The district office (admin) issues two site instructions to Jalan Maju; its supervisor accepts both.
        val ids = listOf("111" to "2.5" to "Bersihkan longkang tersumbat", "121" to "4.0" to "Tampal lubang di bahu jalan").map { (rs, notes) ->
            api("0123456789", "POST", "instruction", """{"local_id":"i${rs.first}","category_id":3,"route_id":${rs.first},"section":${rs.second},"latitude":3.03,"longitude":101.62,"notes":"$notes","company":["1"]}""").get("report_id").asInt
        }
        ids.forEach { api("0198765432", "POST", "instruction/accept", """{"id":$it}""") }
        // A daily report already made from the newer one (listed first) is its related report.
        api("0198765432", "POST", "report", """{"local_id":"r1","category_id":2,"district_id":12,"route_id":121,"report_section":"4.0","instruction_id":${ids[1]}}""")
        storeSignedInUser("0198765432")
        val main = main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.eldavel.ui.fragment.HomeFragment>().first()
        val rv = home.requireView().findViewById<ViewGroup>(R.id.reportRecyclerView)
        val card = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.notifContainer) != null }
        assertEquals("2", card.findViewById<TextView>(R.id.counterTextView).text.toString())
        // Without location access the card only explains why; once allowed it opens the map.
        card.findViewById<View>(R.id.notifContainer).performClick(); idle()
        assertTrue(visibleTexts(main).contains(app.getString(R.string.text_permission_description)))
        assertEquals(null, nextScreen())
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        card.findViewById<View>(R.id.notifContainer).performClick(); idle()
        val mapIntent = nextScreen()!!
        assertEquals(com.eldavel.ui.InstructionMapViewActivity::class.java.name, mapIntent.component!!.className)
        val map = open<Activity>(mapIntent)
        val cards = visibleTexts(map)
        assertTrue(cards.toString(), "2 laporan" in cards && "B52 Jalan Cheras - 4.0" in cards)
        map.findViewById<View>(R.id.instructionContainer).performClick(); idle()
        val detail = open<DetailInstructionActivity>(nextScreen()!!)
        val shown = visibleTexts(detail)
        assertTrue(shown.toString(), shown.contains("Tampal lubang di bahu jalan") && shown.contains("Aina Rahman"))
        // Related reports open on their map.
        detail.findViewById<View>(R.id.viewButton).performClick(); idle()
        assertEquals(com.eldavel.ui.RelatedReportMapViewActivity::class.java.name, nextScreen()!!.component!!.className)
        // "Start report" makes a local daily draft tied to the instruction and opens it.
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(dialog(), app.getString(R.string.button_mulakan)); idle()
        val report = nextScreen()!!
        assertEquals(com.eldavel.ui.ReportTpmActivity::class.java.name, report.component!!.className)
        // The draft handed over is the row read back from Room: a daily report tied to the instruction.
        val draft = report.getParcelableExtra<com.eldavel.entity.Report>("extra-report")!!
        assertEquals(ids[1], draft.instructionId)
        assertEquals(0, draft.reportType)
        assertEquals("Jalan Cheras", draft.route.routeName)
        assertTrue(detail.isFinishing)
    }

    @Test fun job16_draftAndSubmitAnInstructionProgramme() {
        storeSignedInUser()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        val main = main()
        // The Program tab's "+": its sheet offers the programme scopes; category 5 goes through the tips to the form (mode 3).
        main.findViewById<View>(R.id.navigation_program).performClick(); idle()
        val program = main.supportFragmentManager.fragments.filterIsInstance<ProgramFragment>().first()
        program.requireView().findViewById<View>(R.id.addProgramFab).performClick(); idle()
        tap(sheet(main), "Program Turapan")
        open<Activity>(nextScreen("CreateReportTipsActivity")).findViewById<View>(R.id.createReportButton).performClick(); idle()
        val formIntent = nextScreen("CreateReportActivity")
        assertEquals(3, formIntent.getIntExtra("extra-create-report", -1))
        val form = start(com.eldavel.ui.CreateReportActivity::class.java, formIntent)
        assertTrue(texts(form.window.decorView).toString(), "Program Turapan" in texts(form.window.decorView))
        form.onSuccess(arrayListOf(android.location.Location("gps").apply { latitude = 3.05; longitude = 101.62 })); idle()
        form.findViewById<View>(R.id.locationLayout).performClick(); idle()
        if (ShadowDialog.getShownDialogs().any { it.isShowing && findText(it.window!!.decorView, "Selangor") != null }) tapDialog("Selangor")
        tapDialog("Petaling")
        tapDialog("B15 Jalan Puchong")
        val section = form.findViewById<android.widget.EditText>(R.id.sectionEditText)
        val save = form.findViewById<View>(R.id.saveButton)
        section.setText("99"); idle()
        assertFalse(save.isEnabled)
        section.setText("6.2"); idle()
        assertTrue(save.isEnabled)
        save.performClick(); idle()
        assertTrue(form.isFinishing)
        val hub = open<FragmentActivity>(nextScreen("InstructionTaskActivity"))
        val submit = hub.findViewById<View>(R.id.saveButton)
        assertFalse(submit.isEnabled)
        // Photos: the tips first, then two shots.
        tapMenu(hub, app.getString(R.string.text_gambar))
        val tips = open<Activity>(nextScreen("TakePhotoTipsActivity"))
        tips.findViewById<View>(R.id.viewReportButton).performClick(); idle()
        val photos = open<Activity>(nextScreen("InstructionImageActivity"))
        (photos as com.eldavel.base.BaseLocationActivity<*>).onSuccess(arrayListOf(android.location.Location("gps").apply { latitude = 3.05; longitude = 101.62 })); idle()
        shot(photos, "longkang-1.jpg"); shot(photos, "longkang-2.jpg")
        photos.onBackPressedDispatcher.onBackPressed(); idle()
        // Contractor: the list for the scope and district; one is picked.
        tapMenu(hub, app.getString(R.string.menu_title_kontraktor))
        tap(sheet(hub), "Jalan Maju Sdn Bhd")
        // Programme dates: one date alone cannot be saved; a range can.
        tapMenu(hub, app.getString(R.string.menu_title_programs_month))
        val dates = sheet(hub)
        tap(dates.findViewById(R.id.calendarView), "3")
        assertFalse(dates.findViewById<View>(R.id.saveButton).isEnabled)
        tap(dates.findViewById(R.id.calendarView), "25")
        dates.findViewById<View>(R.id.saveButton).performClick(); idle()
        // Quantity: work method, side and a 40 m length make three stations, each given its width and thickness.
        tapMenu(hub, app.getString(R.string.menu_title_kuantiti))
        val quantity = open<FragmentActivity>(nextScreen("CreateQuantityActivity"))
        tapCompose(quantity.window.decorView, app.getString(R.string.text_kaedah))
        tap(sheet(quantity), "Turapan semula")
        tapCompose(quantity.window.decorView, app.getString(R.string.button_direction))
        tap(sheet(quantity), "LHS")
        type(nodes(quantity.window.decorView).first { it.config.contains(SemanticsActions.SetText) }, "40")
        tapCompose(quantity.window.decorView, app.getString(R.string.button_save).uppercase())
        val stations = open<FragmentActivity>(nextScreen("QuantityDetailActivity"))
        val list = stations.findViewById<ViewGroup>(R.id.quantityRecyclerView)
        for (i in 0 until list.childCount) {
            list.getChildAt(i).findViewById<View>(R.id.quantityContainer).performClick(); idle()
            val input = sheet(stations)
            input.findViewById<TextView>(R.id.widthEditText).text = "3.5"
            input.findViewById<TextView>(R.id.thicknessEditText).text = "0.05"
            input.findViewById<View>(R.id.saveButton).performClick(); idle()
        }
        stations.onBackPressedDispatcher.onBackPressed(); idle()
        // Notes.
        tapMenu(hub, app.getString(R.string.menu_title_keterangan))
        val notes = open<Activity>(nextScreen("ReportNotesActivity"))
        notes.findViewById<TextView>(R.id.notesEditText).text = "Turap semula lubang sepanjang bahu jalan"; idle()
        notes.findViewById<View>(R.id.saveButton).performClick(); idle()
        // Location: the update button gets its listener once Google's map is ready, which needs Play services;
        // the tap is handed in as that listener makes it. The map screen hands back the spot moved to on it.
        (hub as com.eldavel.epoxy.listener.TaskMenuListener).onMapClicked(); idle()
        val map = startedForResult(hub, com.eldavel.ui.MapActivity::class.java)
        org.robolectric.Shadows.shadowOf(hub).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("extra-latitude", 3.0612).putExtra("extra-longitude", 101.6251)); idle()
        assertTrue(submit.isEnabled)
        submit.performClick(); idle()
        val warning = open<Activity>(nextScreen("ReportWarningActivity"))
        warning.findViewById<View>(R.id.uploadButton).performClick(); idle()
        val upload = open<Activity>(nextScreen("SubmitReportActivity"))
        upload.findViewById<View>(R.id.uploadButton).performClick()
        until { upload.isFinishing }
        val done = open<Activity>(nextScreen("SuccessSubmitInstructionActivity"))
        assertTrue(visibleTexts(done).toString(), visibleTexts(done).containsAll(listOf("B15 Jalan Puchong", "Seksyen 6.2")))
        // The stand-in holds the programme with its contractor, dates, stations, notes, spot and both photos.
        val sent = Backend.server.state().records("instruction").map { it.asJsonObject }.single()
        assertTrue(sent.get("is_program").asBoolean)
        assertEquals(5, sent.get("category_id").asInt)
        assertEquals(111, sent.get("route_id").asInt)
        assertEquals("1", sent.getAsJsonArray("company")[0].asString)
        assertEquals(40, sent.get("total_length").asInt)
        assertEquals(listOf(3.5, 3.5, 3.5), sent.getAsJsonArray("other_quantity").map { it.asJsonObject.get("width").asDouble })
        assertEquals("Turap semula lubang sepanjang bahu jalan", sent.get("notes").asString)
        assertEquals(3.0612, sent.get("latitude").asDouble, 1e-6)
        assertTrue(sent.get("program_date_end").asLong > sent.get("program_date_start").asLong)
        assertEquals(2, Backend.server.state().records("photo").map { it.asJsonObject }.count { it.get("owner_id").asInt == sent.get("id").asInt })
    }

    @Test fun job17_browseAndSearchProgrammes() {
        // The district office (admin) programmes drain works for two contractors.
        api("0123456789", "POST", "program/v2", """{"category_id":4,"contractor_id":1,"routes":[{"route_id":111},{"route_id":121}],"months":[${System.currentTimeMillis()}]}""")
        api("0123456789", "POST", "program/v2", """{"category_id":4,"contractor_id":2,"routes":[{"route_id":211}],"months":[${System.currentTimeMillis()}]}""")
        storeSignedInUser()
        val main = main()
        main.findViewById<View>(R.id.navigation_program).performClick(); idle()
        val program = main.supportFragmentManager.fragments.filterIsInstance<ProgramFragment>().first()
        val listed = texts(program.requireView())
        assertTrue(listed.toString(), listed.containsAll(listOf("B15 Jalan Puchong", "B52 Jalan Cheras", "N1 Jalan Rasah", "Rumput Hijau Enterprise")))
        // The category chips filter this month's list.
        tap(program.requireView(), "Program Longkang")
        assertTrue(texts(program.requireView()).contains("N1 Jalan Rasah"))
        // Search: the suggestion "Jalan Maju Sdn Bhd" lists only that contractor's programmes.
        program.requireView().findViewById<View>(R.id.searchBox).performClick(); idle()
        tap(sheet(main), "Jalan Maju Sdn Bhd")
        val searchIntent = nextScreen()!!
        assertEquals(ProgramReportSearchActivity::class.java.name, searchIntent.component!!.className)
        val search = open<ProgramReportSearchActivity>(searchIntent)
        val found = visibleTexts(search)
        assertTrue(found.toString(), found.containsAll(listOf("B15 Jalan Puchong", "B52 Jalan Cheras")) && "N1 Jalan Rasah" !in found)
        // An item opens the programme (view mode 3); a remark is written through the edit menu.
        search.findViewById<View>(R.id.companyContainer).performClick(); idle()
        val detail = open<DetailInstructionActivity>(nextScreen()!!)
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(listOf("Program Longkang", "B52 Jalan Cheras", "Jalan Maju Sdn Bhd")))
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(sheet(detail), app.getString(R.string.text_catatan))
        val remark = sheet(detail)
        // An empty remark cannot be sent.
        assertFalse(remark.findViewById<View>(R.id.sendButton).isEnabled)
        remark.findViewById<TextView>(R.id.commentEditText).text = "Mula minggu depan"
        remark.findViewById<View>(R.id.sendButton).performClick(); idle(); idle()
        val notes = Backend.server.state().records("instruction").map { it.asJsonObject }.filter { it.has("notes") && !it.get("notes").isJsonNull }.map { it.get("notes").asString }
        assertTrue(notes.toString(), "Mula minggu depan" in notes)
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).contains("Mula minggu depan"))
        // Cancelling the programme deletes it at the stand-in and closes the screen.
        val id = detail.intent.getIntExtra(DetailInstructionActivity.EXTRA_REPORT_ID, 0)
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(sheet(detail), app.getString(R.string.button_batal_program))
        tap(dialog(), app.getString(R.string.button_remove)); idle()
        assertTrue(detail.isFinishing)
        assertTrue(Backend.server.state().records("instruction").none { it.asJsonObject.get("id").asInt == id })
        // Twenty-five programmes more (sections 1 to 25), three pages: scrolling to the end reaches the first one made.
        api("0123456789", "POST", "program/v2", """{"category_id":4,"contractor_id":1,"routes":[${(1..25).joinToString { """{"route_id":111,"section":"$it"}""" }}],"months":[${System.currentTimeMillis()}]}""")
        val home = main()
        home.findViewById<View>(R.id.navigation_program).performClick(); idle()
        val again = home.supportFragmentManager.fragments.filterIsInstance<ProgramFragment>().first()
        val rv = again.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.programRecyclerView)
        val seen = texts(again.requireView()).toMutableList()
        repeat(40) { rv.scrollBy(0, 600); idle(); seen += texts(again.requireView()) }
        assertTrue(seen.filter { it.endsWith(".0") }.distinct().toString(), "1.0" in seen)
    }

    @Test fun job18_createAndEditWorkProgramme() {
        storeSignedInUser()
        val main = main()
        main.findViewById<View>(R.id.navigation_program).performClick(); idle()
        val program = main.supportFragmentManager.fragments.filterIsInstance<ProgramFragment>().first()
        program.requireView().findViewById<View>(R.id.addProgramFab).performClick(); idle()
        tap(sheet(main), "Cuci Longkang")
        val create = open<FragmentActivity>(nextScreen()!!)
        val next = app.getString(R.string.button_next).uppercase()
        // Nothing chosen yet: the form cannot go on.
        assertFalse(composeClickable(create.window.decorView, next).enabled())
        tapCompose(create.window.decorView, app.getString(R.string.text_contractor))
        tap(sheet(create), "Jalan Maju Sdn Bhd")
        // The contractor's routes open at once.
        val routes = sheet(create)
        tapCompose(routes, "B15 Jalan Puchong")
        tapCompose(routes, "B52 Jalan Cheras")
        tapCompose(routes, app.getString(R.string.text_selected_laluan_format, "2"))
        tapCompose(create.window.decorView, next)
        val form = open<FragmentActivity>(nextScreen()!!)
        fillRoutes(form.window.decorView, listOf("120" to "Konkrit", "80" to "Tanah"))
        // The first card's drain types closed and opened again still show its pick.
        fun toggle() = nodes(form.window.decorView).let { all -> all.subList(0, all.indexOfFirst { it.config.contains(SemanticsActions.SetText) }).last { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button } }
        repeat(2) { toggle().config[SemanticsActions.OnClick].action!!.invoke(); idle() }
        assertEquals(true, composeClickable(form.window.decorView, "Konkrit").config.getOrNull(SemanticsProperties.Selected))
        // No month chosen yet: the programme cannot be sent.
        assertFalse(composeClickable(form.window.decorView, "Teruskan").enabled())
        // This month and the next (cards read like "Dis-2026").
        val months = nodes(form.window.decorView).mapNotNull { it.text() }.filter { Regex("\\p{L}*-\\d{4}").matches(it) }
        tapCompose(form.window.decorView, months[0])
        tapCompose(form.window.decorView, months[1])
        tapCompose(form.window.decorView, "Teruskan")
        tap(sheet(form), "Teruskan")
        assertTrue(form.isFinishing)
        val made = Backend.server.state().records("instruction").map { it.asJsonObject }.filter { it.get("category_id").asInt == 10 }
        assertEquals(made.toString(), listOf(121, 111), made.map { it.get("route_id").asInt })
        assertEquals(listOf("80", "120"), made.map { it.get("input_user").asString })
        assertEquals("Tanah", made[0].getAsJsonArray("drain_type")[0].asString)
        assertEquals(months.take(2), made[0].getAsJsonArray("months").map { org.joda.time.DateTime(it.asLong).toString("MMM-yyyy", java.util.Locale("ms")) })
        // The grid holds eight named months in a row from this one.
        assertEquals((0..7).map { org.joda.time.DateTime.now().plusMonths(it).toString("MMM-yyyy", java.util.Locale("ms")) }, months)
        // The list's month strip: last year, this year and next, twelve months each.
        assertEquals(36, program.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.calendarRecyclerView).adapter!!.itemCount)
        // The list shows them after a refresh; one is opened and its work details edited.
        program.onRefresh(); idle()
        assertTrue(texts(program.requireView()).contains("B15 Jalan Puchong"))
        val rv = program.requireView().findViewById<ViewGroup>(R.id.programRecyclerView)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { findText(it, "B15 Jalan Puchong") != null }.findViewById<View>(R.id.companyContainer).performClick(); idle()
        val detail = open<DetailInstructionActivity>(nextScreen()!!)
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(sheet(detail), app.getString(R.string.menu_title_maklumat_kerja))
        val edit = open<FragmentActivity>(nextScreen()!!)
        fillRoutes(edit.window.decorView, listOf("150" to "Konkrit"))
        tapCompose(edit.window.decorView, "Teruskan")
        assertTrue(edit.isFinishing)
        val edited = Backend.server.state().records("instruction").map { it.asJsonObject }.first { it.get("route_id").asInt == 111 && it.get("category_id").asInt == 10 }
        assertEquals("150", edited.get("input_user").asString)
        assertEquals("Konkrit", edited.getAsJsonArray("drain_type")[0].asString)
    }

    @Test fun job18_programmeWithoutSectionsIsSent() {
        storeSignedInUser()
        val main = main()
        main.findViewById<View>(R.id.navigation_program).performClick(); idle()
        main.supportFragmentManager.fragments.filterIsInstance<ProgramFragment>().first().requireView().findViewById<View>(R.id.addProgramFab).performClick(); idle()
        // Drain programme (no sections, no drain types): a contractor, a route, its length and a month are enough to send it.
        tap(sheet(main), "Program Longkang")
        val create = open<FragmentActivity>(nextScreen()!!)
        tapCompose(create.window.decorView, app.getString(R.string.text_contractor))
        tap(sheet(create), "Jalan Maju Sdn Bhd")
        tapCompose(sheet(create), "B15 Jalan Puchong")
        tapCompose(sheet(create), app.getString(R.string.text_selected_laluan_format, "1"))
        tapCompose(create.window.decorView, app.getString(R.string.button_next).uppercase())
        val form = open<FragmentActivity>(nextScreen()!!)
        type(nodes(form.window.decorView).first { it.config.contains(SemanticsActions.SetText) }, "50")
        tapCompose(form.window.decorView, org.joda.time.DateTime.now().toString("MMM-yyyy", java.util.Locale("ms")))
        tapCompose(form.window.decorView, "Teruskan")
        tap(sheet(form), "Teruskan")
        assertTrue(Backend.server.state().records("instruction").any { it.asJsonObject.get("category_id").asInt == 4 })
    }

    /** On each route card of the programme form: opens the drain types and picks one, then types the length (once a letter first, which the field refuses). */
    private fun fillRoutes(root: View, values: List<Pair<String, String>>) {
        values.forEachIndexed { i, (length, drain) ->
            val all = nodes(root)
            val field = all.filter { it.config.contains(SemanticsActions.SetText) }[i]
            val toggle = all.subList(0, all.indexOf(field)).last { it.config.contains(SemanticsProperties.Role) && it.config.contains(SemanticsActions.OnClick) }
            toggle.config[SemanticsActions.OnClick].action!!.invoke(); idle()
            tapCompose(root, drain, nodes(root).count { it.text() == drain } - 1)
            fun box() = nodes(root).filter { it.config.contains(SemanticsActions.SetText) }[i]
            val before = box().config[SemanticsProperties.EditableText].text
            type(box(), before + "a")
            assertEquals(before, box().config[SemanticsProperties.EditableText].text)
            type(box(), length)
        }
    }
}
