/*
 * Drives the inspection screens end to end under Robolectric. The test seeds backend records
 * through api and reads them back through the server state. Helpers find and tap views by exact
 * visible text across the activity, its dialogs and its sheets, walk Compose semantics trees, and
 * build camera results, frames and locations. Each test moves between screens by taking the next
 * started intent and starting it. The taps and opens must therefore follow the order in which the
 * app starts activities. Assertions check both what screens show and what the backend stored.
 */
package com.eldavel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.InspectionReportActivity
import com.eldavel.ui.MainActivity
import com.eldavel.util.IntentFactoryImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 23-26: inspections and defect detection, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "+w411dp-h1200dp")
class InspectionJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val intents = IntentFactoryImpl()

    @Before fun signIn() { Backend.server; storeSignedInUser() }

    /** A call to the stand-in as the signed-in admin, to put records there that the screens then list. */
    private fun api(method: String, path: String, body: String): JsonObject {
        // Each call sends the app's version name and a bearer token from the server state's
        // signIn, so seeded records are written as that signed-in caller.
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn("0123456789"))
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading inputStream sends the request. An HTTP error status makes HttpURLConnection
        // throw here, and a reply that is not a JSON object makes asJsonObject throw, so a failed
        // seed fails the test at once.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * local_id takes System.nanoTime, so two posts in one test get different ids. section is
     * spliced in unquoted, so "2.5" goes out as a JSON number. The returned report_id lets a test
     * find its record later.
     */
    private fun postInspection(route: Int, category: Int, section: String) =
        api("POST", "inspection", """{"local_id":"i${System.nanoTime()}","route_id":$route,"category_id":$category,"section":$section,"company_id":1,"latitude":3.05,"longitude":101.6}""").get("report_id").asInt

    /** The shown view whose text is [text], or null. */
    private fun viewWithText(root: View, text: String): View? {
        // A hidden view and everything under it is skipped, so text in a gone or collapsed subtree
        // never matches.
        if (!root.isShown) return null
        // The match is on the whole text, so "Lubang" does not match "Lubang besar".
        if (root is TextView && root.text.toString() == text) return root
        // Children are searched in order, depth first, so the first match in layout order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] (the nearest clickable around it), as a finger would. */
    private fun tapText(root: View, text: String) {
        var v: View? = viewWithText(root, text) ?: error("no '$text' in ${root}")
        // The loop climbs from the label until a view has a click listener, so a tap on a label
        // reaches its card or button. If no ancestor has one, v ends null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick(); idle()
    }

    /** The next started activity that is not a system one (settings, permissions). */
    private fun nextApp(): Intent? {
        // Intents without a component, such as implicit ones for system screens, are dropped. The
        // result is null once nextStarted has nothing left.
        while (true) { val i = nextStarted() ?: return null; if (i.component != null) return i }
    }

    private fun <T : Activity> open(i: Intent): T {
        // The class comes from the intent's component name and is cast to T unchecked. A wrong
        // type argument therefore fails where the caller uses the result as T, not here.
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(i.component!!.className) as Class<T>, i)
    }

    /**
     * Launches through the splash with the package's launch intent, then opens the first app
     * activity the splash started. If that activity is not MainActivity, the cast at the return
     * fails.
     */
    private fun main(): MainActivity {
        start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        return open(nextApp()!!)
    }

    /** Every window root a user sees now: the activity's and those of its open dialogs and sheets, newest last. */
    private fun roots(a: androidx.fragment.app.FragmentActivity): List<View> {
        // The activity's own decor view comes first, so it is used when no dialog shows the text.
        val out = arrayListOf(a.window.decorView)
        fun walk(fm: androidx.fragment.app.FragmentManager) {
            for (f in fm.fragments) {
                // Only dialog fragments whose dialog is showing count. Child fragment managers are
                // walked too, so a sheet opened from inside a fragment is found.
                if (f is androidx.fragment.app.DialogFragment) f.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { out += it }
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk(a.supportFragmentManager)
        // Dialogs shown without a fragment come from Robolectric's shown-dialog list. Windows
        // already found through fragments are skipped, so none appears twice.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { if (it !in out) out += it } }
        return out
    }

    /** Taps [text] on the topmost window that shows it. */
    private fun tap(a: androidx.fragment.app.FragmentActivity, text: String) =
        tapText(roots(a).lastOrNull { viewWithText(it, text) != null } ?: error("no '$text' in ${roots(a).flatMap { texts(it) }}"), text)

    /**
     * Collects the text of every shown, non-blank TextView in depth-first order, for assertions
     * and for error messages listing what a screen showed.
     */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) { if (!v.isShown) return; if (v is TextView && v.text.isNotBlank()) out += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root); return out
    }

    /** Taps the view [id] in the list row of [a] that shows [text] (the row's card). */
    private fun tapRow(a: Activity, text: String, id: Int) {
        // Takes only the direct children of each RecyclerView, which are the item views laid out
        // now. It does not descend into them, so a list nested inside a row adds none of its rows.
        fun rows(v: View): List<View> = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }
            else if (v is ViewGroup) (0 until v.childCount).flatMap { rows(v.getChildAt(it)) } else emptyList()
        fun rvs(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { rvs(v.getChildAt(it)) } else emptyList()
        // A row below the fold is scrolled to first, as a finger would.
        for (rv in rvs(a.window.decorView)) for (p in 0 until (rv.adapter?.itemCount ?: 0)) {
            // The check runs before each scroll, so a row already on screen is tapped without
            // scrolling. break leaves only the current list's loop; for any later list the check
            // breaks again at once.
            if (rows(a.window.decorView).any { viewWithText(it, text) != null }) break
            // Scrolls one adapter position at a time until a laid-out row shows the text. A list
            // without an adapter counts 0 items and is skipped.
            rv.scrollToPosition(p); idle()
        }
        // If no row ever shows the text, first throws NoSuchElementException. The click goes to
        // the view [id] inside that row, not to the text itself.
        rows(a.window.decorView).first { viewWithText(it, text) != null }.findViewById<View>(id).performClick(); idle()
    }

    /** One shot as the camera screen returns it: a JPEG under the app's files, handed back to the screen that asked. */
    private fun takePhoto(a: Activity, n: Int) {
        a.findViewById<View>(R.id.addImage).performClick(); idle()
        val asked = shadowOf(a).nextStartedActivityForResult
        // Tapping addImage must have started the camera screen for a result, or the test fails
        // here.
        assertEquals(com.eldavel.camera.CameraActivity::class.java.name, asked.intent.component!!.className)
        // The name joins n with System.nanoTime, so each shot gets its own file. The camera folder
        // is created if it is missing.
        val f = java.io.File(java.io.File(app.filesDir, "camera").apply { mkdirs() }, "IMG_$n${System.nanoTime()}.jpg")
        // A blank 64 x 48 bitmap compressed as JPEG at quality 90 gives a real, decodable image
        // file.
        f.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val item = com.eldavel.entity.GalleryItem(android.net.Uri.fromFile(f), locationType = com.eldavel.camera.models.LocationType.Private)
        // The result is matched to the exact intent that asked, with a one-item list under
        // EXTRA_SELECTED_IMAGES.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(com.eldavel.camera.CameraActivity.EXTRA_SELECTED_IMAGES, arrayListOf(item)))
        idle(); idle()
    }

    @Test fun job23_browseInspectionsAndSummary() {
        // Two inspections on different routes and categories are seeded before any screen opens,
        // so the first load of the list already has them.
        postInspection(111, 101, "2.5"); postInspection(121, 102, "7.0")
        val main = main()
        tap(main, app.getString(R.string.text_inspection))
        val listIntent = nextApp()!!
        assertEquals(InspectionReportActivity::class.java.name, listIntent.component!!.className)
        val list = open<InspectionReportActivity>(listIntent)
        val rows = visibleTexts(list)
        assertTrue(rows.toString(), rows.contains("B15 Jalan Puchong") && rows.contains("B52 Jalan Cheras"))

        // The summary tab, as the JKR card's menu opens it.
        tap(main, app.getString(R.string.text_jkr))
        tap(main, app.getString(R.string.title_inspection_report))
        val summary = open<InspectionReportActivity>(nextApp()!!)
        // Texts from every window are gathered; both seeded categories must appear as groups while
        // no filter is on.
        val groups = roots(summary).flatMap { texts(it) }
        assertTrue(groups.toString(), groups.contains("Lubang") && groups.contains("Retak"))
        // A state chip filters the summary; tapping the month already selected keeps that filter, so a refresh still lists that state's rows only.
        val tab = summary.supportFragmentManager.fragments.first { it is com.eldavel.ui.fragment.InspectionReportSummaryFragment }
        val sv = tab.requireView()
        tapText(sv, "Negeri Sembilan")
        // With the state chip on, neither seeded category may show.
        assertTrue(texts(sv).toString(), "Lubang" !in texts(sv) && "Retak" !in texts(sv))
        // Scrolling the month strip first lays out its later chips, since viewWithText finds only
        // laid-out, shown views.
        sv.findViewById<RecyclerView>(R.id.calendarRecyclerView).scrollToPosition(11); idle()
        // The label is the current month's short name in the Malay locale, which must equal the
        // chip's text exactly.
        tapText(sv, org.joda.time.DateTime.now().toString("MMM", java.util.Locale("ms")))
        // The pull's release (its spinner animation, which hands it on, does not run here).
        (tab as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh(); idle()
        // The filter must survive the refresh.
        assertTrue(texts(sv).toString(), "Lubang" !in texts(sv) && "Retak" !in texts(sv))
        // The other state brings a group back, and tapping it must start WebActivity.
        tapText(sv, "Selangor")
        tap(summary, "Retak")
        val web = nextApp()!!
        assertEquals(com.eldavel.ui.WebActivity::class.java.name, web.component!!.className)

        // Summary search: by category, then the category.
        shadowOf(summary).clickMenuItem(R.id.actionSearch); idle()
        tap(summary, "Kategori")
        tap(summary, "Lubang")
        val search = open<com.eldavel.ui.InspectionSummarySearchActivity>(nextApp()!!)
        val found = visibleTexts(search)
        // The search screen must list only the chosen category.
        assertTrue(found.toString(), found.contains("Lubang") && !found.contains("Retak"))
    }

    @Test fun job26_followUpInspection() {
        // Only the first post's id is kept; the second gives the list more than the row under
        // test.
        val id = postInspection(112, 101, "2.5"); postInspection(121, 102, "7.0")
        // The list opens straight from the intent factory with argument 0, not through the main
        // screen.
        val list = open<InspectionReportActivity>(intents.createIntentInspectionReportActivity(app, 0))
        tapRow(list, "B11 Jalan Klang Lama", R.id.companyContainer)
        val detailIntent = nextApp()!!
        assertEquals(com.eldavel.ui.DetailInspectionActivity::class.java.name, detailIntent.component!!.className)
        val detail = open<com.eldavel.ui.DetailInspectionActivity>(detailIntent)
        // rec re-reads the backend on each call, so later checks see every change made after this
        // line. first throws once the record is gone.
        fun rec() = Backend.server.state().records("inspection").map { it.asJsonObject }.first { it.get("id").asInt == id }

        // Action and date: the save stays off while the date (still the "Pilih" prompt) or the action is empty.
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(detail, app.getString(R.string.text_tindakan))
        val form = open<com.eldavel.ui.InspectionActionFormActivity>(nextApp()!!)
        val save = form.findViewById<View>(R.id.saveButton)
        // Each half is checked alone: here an action without a date, below a date without an
        // action. This shows that either gap by itself blocks saving.
        form.findViewById<TextView>(R.id.actionEditText).text = "Lubang ditampal"; idle()
        assertTrue(!save.isEnabled)
        form.findViewById<TextView>(R.id.actionEditText).text = ""; idle()
        form.findViewById<View>(R.id.dateEditText).performClick(); idle()
        // The picker is taken as the latest shown dialog, and its positive button accepts the date
        // it opened with.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(!save.isEnabled)
        form.findViewById<TextView>(R.id.actionEditText).text = "Lubang ditampal"
        form.findViewById<TextView>(R.id.notesEditText).text = "Premix 2 tan"
        idle()
        // With both filled, saving closes the form and writes the action text to the record's
        // remark; the notes show on the detail screen.
        save.performClick(); idle()
        assertTrue(form.isFinishing)
        assertEquals("Lubang ditampal", rec().get("remark").asString)
        val status = visibleTexts(detail)
        assertTrue(status.toString(), status.contains(app.getString(R.string.text_tindakan_telah_diambil)) && status.contains("Premix 2 tan"))

        // Change contractor: pick another company, confirm in the sheet.
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(detail, app.getString(R.string.text_change_subcontractor))
        tap(detail, "Jabatan Kerja Raya Daerah")
        // The confirm button is looked up in the last window root, the sheet the choice opened.
        roots(detail).last().findViewById<View>(R.id.yesButton).performClick(); idle()
        // The chosen company must reach the backend as company_id 3.
        assertEquals(3, rec().get("company_id").asInt)
        assertTrue(visibleTexts(detail).contains("Jabatan Kerja Raya Daerah"))

        // Response photos: two shots handed in as the camera screen returns them.
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(detail, app.getString(R.string.text_gambar_tindakan))
        val photos = open<com.eldavel.ui.WarningSiteImageActivity>(nextApp()!!)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        repeat(2) { n -> takePhoto(photos, n) }
        // Each handed-back shot must reach the backend as a photo owned by this inspection's
        // inspection_response, two in all.
        assertEquals(2, Backend.server.state().records("photo").count { it.asJsonObject.get("owner").asString == "inspection_response" && it.asJsonObject.get("owner_id").asInt == id })
        photos.finish(); idle()

        // Cancel the inspection: confirm, the record is gone and the screen closes.
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        tap(detail, app.getString(R.string.button_batal_inspection))
        tap(detail, app.getString(R.string.button_remove))
        assertTrue(detail.isFinishing)
        assertTrue(Backend.server.state().records("inspection").none { it.asJsonObject.get("id").asInt == id })
    }

    /**
     * Each view that is a Compose root adds its unmerged semantics tree in pre-order. Roots follow
     * view-tree order, so indices over this list stay fixed for a given layout. Because the tree
     * is unmerged, a label inside a button is its own node, and the click action sits on an
     * ancestor.
     */
    private fun nodes(a: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    private fun composeNode(a: Activity, text: String): SemanticsNode {
        // Picks the first node whose Text list has an entry equal to text. With no such node,
        // first throws.
        var n: SemanticsNode? = nodes(a).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // Climbs to the nearest ancestor with an OnClick action, as tapText does for views. With
        // none, n ends null and the !! throws.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n!!
    }

    /** Taps the Compose element that shows [text] (the nearest clickable around it). */
    private fun composeTap(a: Activity, text: String) {
        // Invokes the node's OnClick action directly, then lets the main looper run.
        composeNode(a, text).config[SemanticsActions.OnClick].action!!.invoke(); idle()
    }

    /**
     * Enabled means the node carries no Disabled property. The text must match exactly, so callers
     * pass the label as it is shown.
     */
    private fun composeEnabled(a: Activity, text: String) =
        !composeNode(a, text).config.contains(SemanticsProperties.Disabled)

    /** Types [text] into the [index]th Compose text field. */
    private fun composeType(a: Activity, index: Int, text: String) {
        // index counts only nodes that accept SetText, in the order nodes returns them. An index
        // past their number throws IndexOutOfBoundsException.
        nodes(a).filter { it.config.contains(SemanticsActions.SetText) }[index]
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text)); idle()
    }

    /** One YUV_420_888 camera frame of [w] x [h], flat grey at [luma], as CameraX hands it to an analyzer. */
    private fun frame(w: Int, h: Int, luma: Int): androidx.camera.core.ImageProxy {
        // Each plane has pixel stride 1. getBuffer wraps the same array anew on every call, so
        // each read starts at position 0.
        class P(val bytes: ByteArray, val stride: Int) : android.media.Image.Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): java.nio.ByteBuffer = java.nio.ByteBuffer.wrap(bytes)
        }
        val image = object : android.media.Image() {
            // Y is w*h bytes of luma with row stride w. U and V are each w*h/4 bytes of the
            // neutral chroma 128, with row stride w/2, so the frame is plain grey. For 64 x 48
            // that is 3072 luma bytes and 768 bytes per chroma plane with stride 32. Sizes should
            // be even, since both divisions truncate.
            val yuv = arrayOf<android.media.Image.Plane>(P(ByteArray(w * h) { luma.toByte() }, w), P(ByteArray(w * h / 4) { 128.toByte() }, w / 2), P(ByteArray(w * h / 4) { 128.toByte() }, w / 2))
            override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = System.nanoTime()
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = yuv
            override fun getCropRect() = android.graphics.Rect(0, 0, w, h)
            override fun close() {}
        }
        val info = object : androidx.camera.core.ImageInfo {
            override fun getTagBundle() = androidx.camera.core.impl.TagBundle.emptyBundle()
            override fun getTimestamp() = image.timestamp
            override fun getRotationDegrees() = 90
            override fun populateExifData(exifBuilder: androidx.camera.core.impl.utils.ExifData.Builder) {}
        }
        return object : androidx.camera.core.ImageProxy {
            override fun close() {}
            override fun getCropRect() = image.cropRect
            override fun setCropRect(rect: android.graphics.Rect?) {}
            override fun getFormat() = image.format
            override fun getHeight() = h
            override fun getWidth() = w
            /**
             * The proxy lists no planes of its own, so the pixel data is reachable only through
             * getImage.
             */
            override fun getPlanes(): Array<androidx.camera.core.ImageProxy.PlaneProxy> = emptyArray()
            override fun getImageInfo() = info
            override fun getImage() = image
        }
    }

    /** Where the device is, handed in as the location service would. */
    private fun here() = android.location.Location("fused").apply { latitude = 3.0521; longitude = 101.6203; time = System.currentTimeMillis() }

    @Test fun job24_createAndSubmitInspection() {
        // The device keeps automatic time, as the app asks before it saves.
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = main()
        tap(main, app.getString(R.string.text_inspection))
        val list = open<InspectionReportActivity>(nextApp()!!)
        list.findViewById<View>(R.id.addInspectionReport).performClick(); idle()
        val create = open<com.eldavel.ui.CreateInspectionActivity>(nextApp()!!)
        // The create screen gets here() as its location through a direct onSuccess call, before
        // any pick.
        create.onSuccess(arrayListOf(here()))
        create.findViewById<View>(R.id.scopeOfWorkView).performClick(); idle()
        tap(create, "Lubang")
        tap(create, "Petaling")
        tap(create, "B15 Jalan Puchong")
        // A district without routes offers none of the district picked before.
        create.findViewById<View>(R.id.locationView).performClick(); idle()
        tap(create, "Sepang")
        assertTrue(roots(create).none { viewWithText(it, "B11 Jalan Klang Lama") != null })
        create.findViewById<View>(R.id.locationView).performClick(); idle()
        tap(create, "Petaling")
        tap(create, "B15 Jalan Puchong")
        val save = create.findViewById<View>(R.id.saveButton)
        val section = create.findViewById<TextView>(R.id.fromSectionEditText)
        section.text = "99"; idle()              // past the route's last section (12.5)
        assertTrue(!save.isEnabled)
        // 3.2 lies within the route's sections, so save turns on.
        section.text = "3.2"; idle()
        assertTrue(save.isEnabled)
        save.performClick(); idle()
        val taskIntent = nextApp()!!
        assertEquals(com.eldavel.ui.InspectionReportTaskActivity::class.java.name, taskIntent.component!!.className)
        val task = open<com.eldavel.ui.InspectionReportTaskActivity>(taskIntent)
        // The list activity stays alive behind the task screen, so its views can still be read to
        // find the draft row.
        assertTrue(visibleTexts(list).contains(app.getString(R.string.text_draft)))   // the list tab now leads with the local draft
        val rv = task.findViewById<RecyclerView>(R.id.menuRecyclerView)
        tapRow(task, app.getString(R.string.menu_title_kontraktor), R.id.menuContainer)
        tap(task, "Jalan Maju Sdn Bhd")

        // Two photos, each handed back as the camera screen returns a shot.
        tapRow(task, app.getString(R.string.text_gambar), R.id.menuContainer)
        val photos = open<com.eldavel.ui.InstructionImageActivity>(nextApp()!!)
        // The photo screen is handed here() as its location before any shot.
        photos.onSuccess(arrayListOf(here())); idle()
        repeat(2) { n -> takePhoto(photos, n) }
        photos.finish(); idle()

        // One quantity: direction, defect and size; save stays off until all are given.
        tapRow(task, app.getString(R.string.menu_title_kuantiti), R.id.menuContainer)
        val quantities = open<com.eldavel.ui.InspectionReportQuantityListActivity>(nextApp()!!)
        quantities.findViewById<View>(R.id.addQuantity).performClick(); idle()
        val form = open<com.eldavel.ui.InspectionQuantityFormActivity>(nextApp()!!)
        composeTap(form, app.getString(R.string.button_direction))
        tap(form, "Kiri")
        composeTap(form, app.getString(R.string.text_defect))
        tap(form, "Lubang besar")
        // The save label is matched in upper case, and it must carry Disabled until a size is
        // typed.
        assertTrue(!composeEnabled(form, app.getString(R.string.button_save).uppercase()))
        // The size 1.5 goes into the first Compose text field and is listed later as "1.5 m".
        composeType(form, 0, "1.5")
        composeTap(form, app.getString(R.string.button_save).uppercase())
        assertTrue(form.isFinishing)
        assertTrue(visibleTexts(quantities).containsAll(listOf("Kiri", "1.5 m", "Lubang besar")))
        quantities.finish(); idle()

        // Save -> the upload screen: photos first, then the inspection.
        task.findViewById<View>(R.id.saveButton).performClick(); idle()
        val submit = open<com.eldavel.ui.SubmitReportActivity>(nextApp()!!)
        submit.findViewById<View>(R.id.uploadButton).performClick(); idle(); idle(); idle()
        assertEquals(com.eldavel.ui.SuccessSubmitReportActivity::class.java.name, nextApp()!!.component!!.className)
        // After a successful upload, the draft row is gone from the list.
        assertTrue(!visibleTexts(list).contains(app.getString(R.string.text_draft)))
        // single fails unless exactly one inspection record carries a quantity field.
        val rec = Backend.server.state().records("inspection").map { it.asJsonObject }.single { it.has("quantity") }
        // The route, category and company picked on screen must reach the record as 111, 101 and
        // 1.
        assertEquals(listOf(111, 101, 1), listOf("route_id", "category_id", "company_id").map { rec.get(it).asInt })
        assertEquals(1, rec.getAsJsonArray("quantity").size())
        // Both photos are stored with owner inspection against the new record's id.
        assertEquals(2, Backend.server.state().records("photo").count { it.asJsonObject.get("owner").asString == "inspection" && it.asJsonObject.get("owner_id").asInt == rec.get("id").asInt })
    }

    @Test fun job25_defectDetection() {
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACTIVITY_RECOGNITION, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = main()
        tap(main, app.getString(R.string.text_inspection))
        val list = open<InspectionReportActivity>(nextApp()!!)
        list.findViewById<View>(R.id.addInspectionReport).performClick(); idle()
        val create = open<com.eldavel.ui.CreateInspectionActivity>(nextApp()!!)
        create.onSuccess(arrayListOf(here()))
        create.findViewById<View>(R.id.scopeOfWorkView).performClick(); idle()
        tap(create, "Pengesanan Lubang")
        tap(create, "Petaling")
        tap(create, "B15 Jalan Puchong")
        // Ticking automation takes a section range, here 2.0 to 4.5. Those bounds later limit the
        // section a find may be uploaded with: 9.9 is refused and 3.1 accepted.
        create.findViewById<View>(R.id.automationCheck).performClick(); idle()
        create.findViewById<TextView>(R.id.fromSectionEditText).text = "2.0"
        create.findViewById<TextView>(R.id.toSectionEditText).text = "4.5"; idle()
        create.findViewById<View>(R.id.saveButton).performClick(); idle()
        val task = open<com.eldavel.ui.InspectionReportTaskActivity>(nextApp()!!)
        assertTrue(visibleTexts(task).contains(app.getString(R.string.text_belum_dikemaskini_automation)))
        // The photo step downloads the model named in app_config from the files host, then opens the detector.
        tapRow(task, app.getString(R.string.text_gambar), R.id.menuContainer); idle()
        // Bytes 4 to 7 of the downloaded model must read TFL3, so a download that saved anything
        // else fails here.
        assertEquals("TFL3", String(java.io.File(app.getExternalFilesDir("model"), "pothole.tflite").readBytes(), 4, 4))
        val det = open<com.eldavel.ui.ObjectDetectionActivity>(nextApp()!!)

        // Camera frames, handed to the analyzer the screen registered with CameraX: the detector finds nothing in them.
        repeat(2) { n -> det.analyzer.analyze(frame(64, 48, 60 + 80 * n)); idle() }
        // report re-reads the single local inspection report on each call, and single throws if
        // there are none or several.
        val report = { det.reportViewModel.loadAllInspectionReport().single() }
        assertTrue(report().photos.isEmpty())
        assertEquals(View.GONE, det.findViewById<View>(R.id.detectedImageTextView).visibility)

        // The location arrives only after the empty frames, so the finds below carry here()'s
        // coordinates, as the posted latitude 3.0521 later shows.
        det.onSuccess(arrayListOf(here()))
        // Two potholes, handed in as the detector reports a find (its runtime does not load here), a second apart.
        repeat(2) { n ->
            if (n > 0) Thread.sleep(1100)
            val shot = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
            // Each find is one pothole at confidence 0.91, with a box inside the 64 x 48 shot and
            // rotation 90, pushed through the view model.
            det.objectDetectionViewModel.updateData(listOf(com.eldavel.entity.Recognition("pothole", 0.91f, android.graphics.RectF(8f, 8f, 40f, 30f), shot, 90)))
            idle()
        }
        // Both finds are stored as photos on the report, and some visible text must contain the
        // count 2.
        assertEquals(2, report().photos.size)
        assertTrue(visibleTexts(det).toString(), visibleTexts(det).any { it.contains("2") })
        det.finish(); idle()

        // The hub now opens the map of finds, its menu the list, a find the viewer.
        tapRow(task, app.getString(R.string.text_gambar), R.id.menuContainer)
        val map = open<com.eldavel.ui.DetectedObjectMapViewActivity>(nextApp()!!)
        map.findViewById<View>(R.id.buttonSetting).performClick(); idle()
        tap(map, app.getString(R.string.text_view_on_list))
        val finds = open<com.eldavel.ui.DetectedObjectListViewActivity>(nextApp()!!)
        // The list's header is text_list_format filled with 2, the number of finds.
        assertTrue(visibleTexts(finds).contains(app.getString(R.string.text_list_format).format(2)))
        // The image of the first laid-out find row opens the viewer.
        finds.findViewById<RecyclerView>(R.id.reportImageRecyclerView).getChildAt(0).findViewById<View>(R.id.imageContainer).performClick(); idle()
        val viewer = open<com.eldavel.ui.DetectedObjectViewerActivity>(nextApp()!!)
        viewer.findViewById<View>(R.id.companyEditText).performClick(); idle()
        tap(viewer, "Jalan Maju Sdn Bhd")
        val upload = viewer.findViewById<View>(R.id.uploadButton)
        val section = viewer.findViewById<TextView>(R.id.sectionEditText)
        section.text = "9.9"; idle()                 // outside the inspection's 2.0 - 4.5
        assertTrue(!upload.isEnabled)
        section.text = "3.1"; idle()
        upload.performClick(); idle(); idle()
        // Upload must post exactly one detection photo, carrying the typed section, the
        // inspection's route, the chosen company and here()'s latitude.
        val posted = Backend.server.state().records("photo").map { it.asJsonObject }.filter { it.get("owner").asString == "detection" }
        assertEquals(1, posted.size)
        assertEquals(listOf("3.1", "111", "1", "3.0521"), listOf("section", "route_id", "company_id", "latitude").map { posted[0].get(it).asString })
        // After the upload, the local report holds one find instead of two.
        assertEquals(1, report().photos.size)
    }
}
