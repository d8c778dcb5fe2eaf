/*
 * Exercises the warning screens end to end under Robolectric. Test data is created as real HTTP
 * calls to Backend.server through api(): reports rated bad become warnings on reports, and site
 * warnings are posted directly. Screens are then opened through Splash or IntentFactoryImpl and
 * driven by view clicks or by invoking Compose semantics actions. Results are checked both on
 * screen and in the server's recorded records. Every helper searches the view or semantics tree,
 * acts, then calls idle() so queued work runs before the next check; nextApp() and nextOf() read
 * the started-intent queue in order.
 */
package com.eldavel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.MainActivity
import com.eldavel.ui.fragment.WarningFragment
import com.eldavel.util.IntentFactoryImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs 19-22: warnings on reports and on-site warnings, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class WarningJobsTest {
    /**
     * A getter, so each use asks ApplicationProvider for the context again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Builds detail-screen intents the same way the app does, so screens can be opened directly
     * without passing through the lists.
     */
    private val intents = IntentFactoryImpl()

    @Before fun backend() { Backend.server }

    /** One call to the stand-in as [phone]'s signed-in session would send it. */
    private fun api(phone: String, method: String, path: String, body: String): JsonObject {
        // For every call, the server state is asked for phone's token, and the app's own
        // BuildConfig version is sent, so the server treats the request as coming from this build.
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn(phone))
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection throws from inputStream on an error status, so a refused set-up call
        // fails the test here.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A report by the contractor [phone] that the admin then rates as bad: a warning on that report. */
    private fun warnedReport(phone: String, route: Int, district: Int, notes: String): Int {
        // System.nanoTime gives each posted report a distinct local_id; report_section is fixed,
        // so only route and district tell the reports apart.
        val id = api(phone, "POST", "report", """{"local_id":"w${System.nanoTime()}","category_id":1,"district_id":$district,"route_id":$route,"report_section":"3.4"}""").get("report_id").asInt
        // The bad rating is sent as 0123456789; it is what turns the report into a warning for
        // phone.
        api("0123456789", "POST", "rating/report", """{"report_id":$id,"status":"bad","notes":"$notes"}""")
        return id
    }

    /**
     * Posted as 0123456789 at fixed coordinates, category 6, company 1 and checklist item 1; only
     * route, section and notes vary, and the new id comes back as report_id.
     */
    private fun site(route: Int, section: String, notes: String): Int =
        api("0123456789", "POST", "warning/site", """{"local_id":"s${System.nanoTime()}","latitude":3.01,"longitude":101.6,"section":"$section","route_id":$route,"category_id":6,"company":["1"],"notes":"$notes","checklist":["1"]}""").get("report_id").asInt

    /**
     * Collects texts depth-first; a hidden view cuts off its whole subtree and blank texts are
     * skipped, so the exact list comparisons below depend on this order.
     */
    private fun texts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is android.widget.TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v); return out
    }

    /** Taps the view showing [text] (or its nearest clickable parent, or the part [row] of its list row) as a finger would. */
    private fun tapText(root: View, text: String, row: Int = 0) {
        // Matches only shown TextViews whose whole text equals text; the first one in tree order
        // wins.
        fun find(v: View): View? {
            if (v.isShown && v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: error("no '$text' in ${texts(root)}")
        if (row != 0) {  // the list row that shows the text, and its part with id [row]
            // Climbs to the RecyclerView's direct child, the row, then looks up the view with id
            // row inside it.
            while (v!!.parent !is RecyclerView) v = v.parent as View
            v = v.findViewById(row)
        } else while (v != null && !v.isClickable) v = v.parent as? View
        // No isEnabled check is made, and performClick runs the listener even on a disabled view.
        v!!.performClick(); idle()
    }

    /** The next activity the app started, past system screens (permissions, settings). */
    private fun nextApp(): Intent? {
        // Intents without a component, such as permission or settings requests, are skipped; null
        // means the queue is empty.
        while (true) { val i = nextStarted() ?: return null; if (i.component != null) return i }
    }

    /**
     * Fails with a cast error if no fragment has the tag; dialog and window are there only once
     * the sheet is shown.
     */
    private fun dialogRoot(activity: FragmentActivity, tag: String): View =
        (activity.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView

    /**
     * Every semantics node of every Compose host under root, unmerged, parents before their
     * children.
     */
    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The Compose element showing [text], or the nearest clickable around it. */
    private fun node(root: View, text: String): SemanticsNode {
        // first throws if no node shows text; the loop below then climbs parents to the nearest
        // clickable node, and the !! fails if there is none.
        var n: SemanticsNode? = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n!!
    }

    /**
     * Invokes the node's OnClick action directly, then lets the result run.
     */
    private fun click(n: SemanticsNode) { n.config[SemanticsActions.OnClick].action!!.invoke(); idle() }

    /** Taps the add-photo button of [activity] and hands back one photo [name] as the camera screen returns it. */
    private fun shot(activity: com.eldavel.base.BaseActivity<*>, name: String) {
        // The activity's camera and storage permissions are granted first, so the add-photo click
        // goes to the camera instead of a permission request.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(*activity.appCameraAndStoragePermission())
        activity.findViewById<View>(R.id.addImage).performClick(); idle()
        // The camera request is taken as started for a result, so its answer can be routed back
        // with receiveResult.
        val camera = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.eldavel.camera.CameraActivity::class.java.name, camera.intent.component!!.className)
        val file = java.io.File(app.filesDir, name)
        // A real 64 by 48 JPEG is written, so the app has an actual image file to read.
        file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val item = com.eldavel.entity.GalleryItem(android.net.Uri.fromFile(file), locationType = com.eldavel.camera.models.LocationType.Private)
        // The result carries a one-item list under the camera's EXTRA_SELECTED_IMAGES key, as
        // CameraActivity returns it.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(com.eldavel.camera.CameraActivity.EXTRA_SELECTED_IMAGES, arrayListOf(item)))
        // idle() only runs the main looper, so three real 200 ms waits let work on other threads
        // finish between idles.
        repeat(3) { Thread.sleep(200); idle() }
    }

    /** The next started activity of [cls]. Robolectric keeps finished screens alive, so the form's draft observer may start the hub again. */
    private fun nextOf(cls: Class<*>): Intent {
        // Skips intents of other classes, and fails with the class name once the queue runs out.
        while (true) { val i = nextApp() ?: error("${cls.simpleName} not started"); if (i.component!!.className == cls.name) return i }
    }

    private fun main(): MainActivity {
        val splash = start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // The stored user must make Splash route to Main, or this assertion fails.
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return start(MainActivity::class.java, next)
    }

    /**
     * A 411 by 2400 dp screen keeps every list row laid out and shown; native graphics make draw()
     * produce real pixels for the thumbnail check.
     */
    @Config(qualifiers = "+w411dp-h2400dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test fun job19_browseWarnings() {
        warnedReport("0198765432", 111, 11, "Rumput tidak dipotong")
        warnedReport("0198765432", 121, 12, "Sampah tidak dikutip")
        site(111, "2.5", "Tiada papan tanda")
        // Of the two site warnings, only the second is kept, to check the id reaching the detail
        // screen.
        val site7 = site(121, "7.0", "Kon hilang")
        storeSignedInUser()
        val main = main()
        main.findViewById<View>(R.id.navigation_warning).performClick(); idle()
        // The inbox tab: both warnings on reports, still to be answered.
        val inbox = visibleTexts(main)
        // Both report warnings show their route names and the needs-action status text, counted
        // exactly twice.
        assertTrue(inbox.toString(), inbox.containsAll(listOf("B15 Jalan Puchong", "B52 Jalan Cheras")) && inbox.count { it == "Perlu tindakan" } == 2)
        // Each row's round thumbnail shows the gray circle while its photo has not loaded.
        val thumbs = ArrayList<View>()
        // Thumbnails are gathered by id from the whole window, counting only those shown.
        fun collect(v: View) { if (v.id == R.id.inboxThumbnail && v.isShown) thumbs += v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(main.window.decorView)
        assertEquals(2, thumbs.size)
        for (t in thumbs) {
            // Each thumbnail is drawn at its own size and its centre pixel is compared as hex
            // text, so a mismatch prints both colours readably.
            val drawn = android.graphics.Bitmap.createBitmap(t.width, t.height, android.graphics.Bitmap.Config.ARGB_8888)
            t.draw(android.graphics.Canvas(drawn))
            assertEquals(Integer.toHexString(app.getColor(R.color.gray)), Integer.toHexString(drawn.getPixel(t.width / 2, t.height / 2)))
        }
        val warning = main.supportFragmentManager.fragments.filterIsInstance<WarningFragment>().first()
        // Tab 1 is the site tab; two idles let the tab switch and its list load settle.
        warning.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick(); idle(); idle()
        val sites = visibleTexts(main)
        assertTrue(sites.toString(), sites.containsAll(listOf("Seksyen 2.5", "Seksyen 7.0")))
        // Search: a query that matches nothing leaves no suggestion, then "cheras" leaves the route to pick.
        warning.requireView().findViewById<View>(R.id.searchButton).performClick(); idle(); idle()
        val sheet = warning.childFragmentManager.findFragmentByTag("suggestion-fragment") as androidx.fragment.app.DialogFragment
        val query = sheet.requireView().findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)
        // setQuery does not submit; a real 500 ms wait passes before idling, and only the
        // suggestion list's shown texts are returned.
        fun type(q: String): List<String> { query.setQuery(q, false); Thread.sleep(500); idle(); idle(); return texts(sheet.requireView().findViewById(R.id.suggestionRecyclerView)) }
        assertEquals(emptyList<String>(), type("zzz"))
        // The route's name comes after a header row, both read in tree order.
        assertEquals(listOf("Laluan", "B52 Jalan Cheras"), type("cheras"))
        tapText(sheet.requireView(), "B52 Jalan Cheras", R.id.itemContainer)
        val next = nextApp()!!
        assertEquals(com.eldavel.ui.WarningSearchActivity::class.java.name, next.component!!.className)
        val search = start(com.eldavel.ui.WarningSearchActivity::class.java, next); idle()
        val onReports = visibleTexts(search)
        // Results are limited to the picked route: one report warning with its contractor, and the
        // first route's report absent.
        assertTrue(onReports.toString(), "1 Amaran" in onReports && "Badrul Hisham" in onReports && "B15 Jalan Puchong" !in onReports)
        search.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick(); idle(); idle()
        val onSites = visibleTexts(search)
        assertTrue(onSites.toString(), "Seksyen 7.0" in onSites && "Seksyen 2.5" !in onSites)
        // The row's companyContainer is tapped, not the section text itself.
        tapText(search.window.decorView, "Seksyen 7.0", R.id.companyContainer)
        val detail = nextApp()!!
        assertEquals(com.eldavel.ui.DetailWarningSiteActivity::class.java.name, detail.component!!.className)
        // The id may come as extra-report-id or inside a RemoteReport; takeIf treats 0, the
        // default when the extra is missing, as absent and falls back to the parcel.
        assertEquals(site7, detail.getIntExtra("extra-report-id", 0).takeIf { it > 0 } ?: (detail.getParcelableExtra<com.eldavel.entity.RemoteReport>("extra-remote-report"))!!.reportId)
        val opened = visibleTexts(start(com.eldavel.ui.DetailWarningSiteActivity::class.java, detail))
        assertTrue(opened.toString(), "Kon hilang" in opened && "B52 Jalan Cheras" in opened)
    }

    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job22_handleSiteWarning() {
        // id is the warning handled through the test; other is deleted at its end.
        val id = site(111, "2.5", "Kerja tanpa permit")
        val other = site(121, "7.0", "Kon hilang")
        storeSignedInUser()
        // Opened directly through the intent factory with a null second argument and the warning's
        // id.
        val detail = start(com.eldavel.ui.DetailWarningSiteActivity::class.java, intents.createIntentDetailWarningSiteActivity(app, null, id)) as FragmentActivity
        val shown = visibleTexts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("B15 Jalan Puchong", "Jalan Maju Sdn Bhd", "Tiada papan tanda", "Kerja tanpa permit", "Dalam tindakan")))
        // Feedback: Send stays off while the note is empty; a typed note is sent and shown.
        detail.findViewById<View>(R.id.feedbackButton).performClick(); idle()
        val notes = dialogRoot(detail, "feedback")
        // The Send button must carry the Disabled property while the note is empty.
        assertTrue(node(notes, "Hantar").config.contains(SemanticsProperties.Disabled))
        // Typing is done by invoking the SetText action of the first node that has one, which sets
        // the field's text as input would.
        nodes(notes).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Papan tanda dipasang")); idle()
        click(node(notes, "Hantar")); idle()
        // The server's warning record must hold the note as feedback.
        assertEquals("Papan tanda dipasang", Backend.server.state().records("warning").map { it.asJsonObject }.first { it.get("id").asInt == id }.get("feedback").asString)
        assertTrue(visibleTexts(detail).toString(), "Papan tanda dipasang" in visibleTexts(detail))
        // Route and section: the edit menu opens the form in edit mode; a section off the route is refused, then 4.0 is saved.
        tapText(detail.window.decorView, "Kemas Kini")
        tapText(dialogRoot(detail, "bottom-sheet-edit"), "Laluan dan Seksyen")
        val edit = start(com.eldavel.ui.CreateWarningSiteActivity::class.java, nextOf(com.eldavel.ui.CreateWarningSiteActivity::class.java))
        val section = edit.findViewById<android.widget.EditText>(R.id.fromSectionEditText)
        assertEquals("2.5", section.text.toString())
        // 20 is off the route, so Save is disabled; 4.0 is accepted.
        section.setText("20"); idle()
        assertTrue(!edit.findViewById<View>(R.id.saveButton).isEnabled)
        section.setText("4.0"); idle()
        edit.findViewById<View>(R.id.saveButton).performClick(); idle(); idle()
        // Saving finishes the edit form, and the new section is checked in the server record and
        // on the detail screen.
        assertTrue(edit.isFinishing)
        assertEquals("4.0", Backend.server.state().records("warning").map { it.asJsonObject }.first { it.get("id").asInt == id }.get("section").asString)
        assertTrue(visibleTexts(detail).toString(), "4.0" in visibleTexts(detail))
        // Messages: the edit menu opens the warning's thread; an empty message cannot be sent.
        tapText(detail.window.decorView, "Kemas Kini")
        tapText(dialogRoot(detail, "bottom-sheet-edit"), "Amaran")
        val chat = dialogRoot(detail, "amaran-dialog")
        val input = chat.findViewById<android.widget.EditText>(R.id.amaranEdittext)
        val send = chat.findViewById<View>(R.id.fabSend)
        // A message of spaces only keeps the send button hidden.
        input.setText("   "); idle()
        assertTrue(send.visibility != View.VISIBLE)
        // Each message is typed and sent in turn; the server's message records are then compared
        // as a set, so their order is not checked.
        for (m in listOf("Sila pasang kon", "Kon sudah dipasang")) { input.setText(m); idle(); send.performClick(); idle(); idle() }
        val thread = Backend.server.state().records("message").map { it.asJsonObject.get("message").asString }
        assertEquals(setOf("Sila pasang kon", "Kon sudah dipasang"), thread.toSet())
        assertTrue(texts(chat).toString(), texts(chat).containsAll(thread))
        chat.findViewById<View>(R.id.buttonClose).performClick(); idle()
        // Route: the map opens the location sheet, whose direction button hands the site to the maps app.
        (detail as com.eldavel.ui.DetailWarningSiteActivity).onViewClicked(2); idle()  // the map's tap on the site
        dialogRoot(detail, "map-viewer").findViewById<View>(R.id.directionButton).performClick(); idle()
        // The navigation URI is built from the coordinates site() posted.
        assertEquals("google.navigation:q=3.01,101.6", nextStarted()!!.data.toString())
        // Change contractor: from the edit menu, the other contractor on the route, confirmed.
        tapText(detail.window.decorView, "Kemas Kini")
        tapText(dialogRoot(detail, "bottom-sheet-edit"), "Tukar Subkontraktor")
        // The contractor list must hold exactly these two, in this order.
        assertEquals(listOf("Jalan Maju Sdn Bhd", "Jabatan Kerja Raya Daerah"), texts(dialogRoot(detail, "contractor-fragment")))
        tapText(dialogRoot(detail, "contractor-fragment"), "Jabatan Kerja Raya Daerah", R.id.itemContainer)
        dialogRoot(detail, "change-contractor-bottom-sheet").findViewById<View>(R.id.yesButton).performClick(); idle(); idle()
        // After the confirmed change the warning's company_id is 3.
        assertEquals(3, Backend.server.state().records("warning").map { it.asJsonObject }.first { it.get("id").asInt == id }.get("company_id").asInt)
        assertTrue(visibleTexts(detail).toString(), "Jabatan Kerja Raya Daerah" in visibleTexts(detail))
        // Response photos: the photo row opens WarningSiteImageActivity; a shot comes back as the camera hands it over.
        detail.findViewById<View>(R.id.statusActionPhotoView).performClick(); idle()
        val photos = nextApp()!!
        assertEquals(com.eldavel.ui.WarningSiteImageActivity::class.java.name, photos.component!!.className)
        val images = start(com.eldavel.ui.WarningSiteImageActivity::class.java, photos)
        shot(images, "tindakan-1.jpg"); shot(images, "tindakan-2.jpg")
        // Two photos recorded with owner warning_response, one for each shot.
        assertEquals(2, Backend.server.state().records("photo").count { it.asJsonObject.get("owner").asString == "warning_response" })
        // Complete: confirmed in the sheet, the warning is done at the stand-in.
        detail.findViewById<View>(R.id.completeButton).performClick(); idle()
        dialogRoot(detail, "done-bottom-sheet").findViewById<View>(R.id.yesButton).performClick(); idle(); idle()
        // The completed warning has status 1 at the server, and the screen shows the done label
        // instead of the complete one.
        assertEquals(1, Backend.server.state().records("warning").map { it.asJsonObject }.first { it.get("id").asInt == id }.get("status").asInt)
        assertTrue(visibleTexts(detail).toString(), "Selesai" in visibleTexts(detail) && "Lengkap" !in visibleTexts(detail))
        // Delete the other warning from its edit menu, confirmed.
        val second = start(com.eldavel.ui.DetailWarningSiteActivity::class.java, intents.createIntentDetailWarningSiteActivity(app, null, other)) as FragmentActivity
        tapText(second.window.decorView, "Kemas Kini")
        tapText(dialogRoot(second, "bottom-sheet-edit"), "Buang Amaran")
        // The delete confirmation is a plain dialog, so it is found as the latest dialog instead
        // of by fragment tag.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.dcYesButton).performClick(); idle(); idle()
        assertTrue(second.isFinishing)
        val left = Backend.server.state().records("warning").map { it.asJsonObject.get("id").asInt }
        // Only the second warning is gone; the handled one remains.
        assertTrue(left.toString(), id in left && other !in left)
    }

    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job20_answerWarningOnMyReport() {
        // Two warned reports for the same contractor: the first is answered and completed, the
        // second deleted.
        val puchong = warnedReport("0198765432", 111, 11, "Rumput tidak dipotong")
        val cheras = warnedReport("0198765432", 121, 12, "Sampah tidak dikutip")
        storeSignedInUser("0198765432")
        val main = main()
        main.findViewById<View>(R.id.navigation_warning).performClick(); idle()
        // The row's inboxContainer is tapped, not the route text itself.
        tapText(main.window.decorView, "B15 Jalan Puchong", R.id.inboxContainer)
        val next = nextApp()!!
        assertEquals(com.eldavel.ui.DetailWarningInboxActivity::class.java.name, next.component!!.className)
        val detail = start(com.eldavel.ui.DetailWarningInboxActivity::class.java, next)
        val shown = visibleTexts(detail)
        // The detail shows the route, the rating notes, the needs-action status, the rating user
        // and zero photos.
        assertTrue(shown.toString(), shown.containsAll(listOf("B15 Jalan Puchong", "Rumput tidak dipotong", "Perlu tindakan", "Aina Rahman", "0 gambar")))
        // The location row opens the site on a map sheet.
        detail.findViewById<View>(R.id.locationNameView).performClick(); idle()
        assertTrue((detail as FragmentActivity).supportFragmentManager.findFragmentByTag("map-viewer") != null)
        (detail.supportFragmentManager.findFragmentByTag("map-viewer") as androidx.fragment.app.DialogFragment).dismissNow(); idle()
        // Feedback: Send stays off while the note is empty; the typed note reaches the stand-in and shows.
        detail.findViewById<View>(R.id.feedbackButton).performClick(); idle()
        val notes = dialogRoot(detail, "feedback")
        assertTrue(node(notes, "Hantar").config.contains(SemanticsProperties.Disabled))
        nodes(notes).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Rumput sudah dipotong semula")); idle()
        click(node(notes, "Hantar")); idle()
        // The server's rating record for report r, or null once it is gone.
        val rating = { r: Int -> Backend.server.state().records("rating").map { it.asJsonObject }.firstOrNull { it.get("report_id").asInt == r } }
        assertEquals("Rumput sudah dipotong semula", rating(puchong)!!.get("feedback").asString)
        assertTrue(visibleTexts(detail).toString(), "Rumput sudah dipotong semula" in visibleTexts(detail))
        // Response photos through WarningSiteImageActivity (type 120), two shots handed in as the camera returns them.
        detail.findViewById<View>(R.id.photoActionView).performClick(); idle()
        val photos = nextApp()!!
        assertEquals(com.eldavel.ui.WarningSiteImageActivity::class.java.name, photos.component!!.className)
        val images = start(com.eldavel.ui.WarningSiteImageActivity::class.java, photos)
        shot(images, "rumput-1.jpg"); shot(images, "rumput-2.jpg")
        // Counts only photos owned by the rating of the first report.
        assertEquals(2, Backend.server.state().records("photo").count { it.asJsonObject.get("owner").asString == "rating" && it.asJsonObject.get("owner_id").asInt == puchong })
        images.finish(); idle()
        // A pause and resume make the screen run its resume path again, after which the photo
        // count reads two.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(detail); callActivityOnResume(detail) }; idle()
        assertTrue(visibleTexts(detail).toString(), "2 gambar" in visibleTexts(detail))
        // Complete, confirmed in the sheet: the warning is done and the screen closes.
        detail.findViewById<View>(R.id.completeButton).performClick(); idle()
        dialogRoot(detail, "done-bottom-sheet").findViewById<View>(R.id.yesButton).performClick(); idle(); idle()
        // Completing sets the rating's status to 1 and closes the screen.
        assertEquals(1, rating(puchong)!!.get("status").asInt)
        assertTrue(detail.isFinishing)
        // The other warning is deleted from its detail's delete button, confirmed.
        val other = start(com.eldavel.ui.DetailWarningInboxActivity::class.java, intents.createIntentDetailWarningInboxActivity(app, cheras))
        other.findViewById<View>(R.id.deleteButton).performClick(); idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.dcYesButton).performClick(); idle(); idle()
        assertTrue(other.isFinishing)
        // After the confirmed delete the server holds no rating for the second report.
        assertEquals(null, rating(cheras))
    }

    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job21_issueSiteWarning() {
        storeSignedInUser()
        val main = main()
        main.findViewById<View>(R.id.navigation_warning).performClick(); idle()
        val warning = main.supportFragmentManager.fragments.filterIsInstance<WarningFragment>().first()
        warning.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick(); idle()
        // The FAB: with location off it asks for GPS; the first time it shows the tips, whose button opens the form.
        val lm = org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        lm.setLocationEnabled(false)
        warning.requireView().findViewById<View>(R.id.addSiteFab).performClick(); idle()
        assertEquals(com.eldavel.ui.TurnOnGpsActivity::class.java.name, nextApp()!!.component!!.className)
        lm.setLocationEnabled(true)
        warning.requireView().findViewById<View>(R.id.addSiteFab).performClick(); idle()
        // With location on, the tips screen comes first, and its button opens the form.
        val tipsIntent = nextApp()!!
        assertEquals(com.eldavel.ui.CreateReportTipsActivity::class.java.name, tipsIntent.component!!.className)
        val tips = start(com.eldavel.ui.CreateReportTipsActivity::class.java, tipsIntent)
        tips.findViewById<View>(R.id.createReportButton).performClick(); idle()
        val createIntent = nextApp()!!
        assertEquals(com.eldavel.ui.CreateWarningSiteActivity::class.java.name, createIntent.component!!.className)
        val create = start(com.eldavel.ui.CreateWarningSiteActivity::class.java, createIntent)
        // The fused location provider's one fix, handed in as it would deliver it.
        create.onSuccess(arrayListOf(android.location.Location("fused").apply { latitude = 3.0412; longitude = 101.6203 })); idle()
        create.findViewById<View>(R.id.scopeOfWorkView).performClick(); idle()
        // Each pick opens the next sheet, so each tag must already be present when it is looked
        // up.
        tapText(dialogRoot(create, "bottom-sheet-category"), "Amaran Tapak")
        tapText(dialogRoot(create, "bottom-sheet-district"), "Petaling")
        tapText(dialogRoot(create, "brand-fragment"), "B15 Jalan Puchong")
        val section = create.findViewById<android.widget.EditText>(R.id.fromSectionEditText)
        val save = create.findViewById<View>(R.id.saveButton)
        // 99 leaves Save disabled and 2.5 enables it.
        section.setText("99"); idle()
        assertTrue(!save.isEnabled)
        section.setText("2.5"); idle()
        assertTrue(save.isEnabled)
        // With the device's automatic time off the app asks for it first and saves nothing.
        save.performClick(); idle()
        // A dialog is showing and no activity was started, so nothing was saved.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing && nextApp() == null)
        // Both automatic time settings are turned on; a real 700 ms wait passes before Save is
        // tried again.
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        Thread.sleep(700)
        save.performClick(); idle(); idle()
        val task = nextApp()!!
        assertEquals(com.eldavel.ui.WarningSiteTaskActivity::class.java.name, task.component!!.className)
        val hub = start(com.eldavel.ui.WarningSiteTaskActivity::class.java, task)
        // The site tab lists the local draft until it is sent.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(listOf("B15 - Jalan Puchong", "0%")))
        val submit = hub.findViewById<View>(R.id.saveButton)
        // Submit stays disabled until photos, checklist and contractor are filled in.
        assertTrue(!submit.isEnabled)
        // Photos: the tips once, then InstructionImageActivity takes two shots handed in as the camera returns them.
        tapText(hub.window.decorView, "Gambar Amaran")
        val tipsPhoto = nextApp()!!
        // The tips screen's class is taken from the intent itself, so the test works whichever
        // tips activity is started.
        val photoTips = start(Class.forName(tipsPhoto.component!!.className).asSubclass(Activity::class.java), tipsPhoto)
        photoTips.findViewById<View>(R.id.viewReportButton).performClick(); idle()
        // nextOf skips any hub intents started again before the image screen.
        val imageIntent = nextOf(com.eldavel.ui.InstructionImageActivity::class.java)
        val image = start(com.eldavel.ui.InstructionImageActivity::class.java, imageIntent)
        // A location fix is handed in before the shots are taken.
        image.onSuccess(arrayListOf(android.location.Location("fused").apply { latitude = 3.0412; longitude = 101.6203 }))
        shot(image, "amaran-1.jpg"); shot(image, "amaran-2.jpg")
        image.finish(); idle()
        // Offences: two ticked in WarningCheckListActivity, then its save button.
        tapText(hub.window.decorView, "Senarai")
        val check = start(com.eldavel.ui.WarningCheckListActivity::class.java, nextOf(com.eldavel.ui.WarningCheckListActivity::class.java))
        val root = check.window.decorView
        // Two checklist items are ticked by their texts; the last clickable node on the screen is
        // then pressed to save the list.
        click(node(root, "Tiada papan tanda")); click(node(root, "Tiada kon keselamatan"))
        assertTrue(visibleTexts(check).toString(), "2 senarai semak dipilih" in visibleTexts(check))
        click(nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }); idle()
        assertTrue(check.isFinishing)
        // Contractor: the stand-in's contractors for the category and district, one picked.
        tapText(hub.window.decorView, "Kontraktor"); idle()
        tapText(dialogRoot(hub, "brand-fragment"), "Jalan Maju Sdn Bhd", R.id.itemContainer); idle()
        // With a contractor picked, the hub lists it with the checklist count and enables Submit.
        assertTrue(visibleTexts(hub).toString(), visibleTexts(hub).containsAll(listOf("Jalan Maju Sdn Bhd", "2 senarai semak dipilih")) && submit.isEnabled)
        // Submit: the photos go up (warning/site_photo), then the warning itself (warning/site).
        submit.performClick(); idle()
        val upload = start(com.eldavel.ui.SubmitReportActivity::class.java, nextOf(com.eldavel.ui.SubmitReportActivity::class.java))
        upload.findViewById<View>(R.id.uploadButton).performClick()
        // Six real waits of 200 ms with idles let the photo and warning uploads run before the
        // success screen is checked.
        repeat(6) { Thread.sleep(200); idle() }
        assertEquals(com.eldavel.ui.SuccessSubmitInstructionActivity::class.java.name, nextApp()!!.component!!.className)
        // The sent warning is found by its section; its checklist, company and route must match
        // the choices made above.
        val sent = Backend.server.state().records("warning").map { it.asJsonObject }.first { it.get("section").asString == "2.5" }
        assertEquals(listOf("1", "2"), sent.getAsJsonArray("checklist").map { it.asString })
        assertEquals(listOf("1"), sent.getAsJsonArray("company").map { it.asString })
        assertEquals(111, sent.get("route_id").asInt)
        // Two photos owned by the new warning, one for each shot.
        assertEquals(2, Backend.server.state().records("photo").count { it.asJsonObject.get("owner").asString == "warning" && it.asJsonObject.get("owner_id").asInt == sent.get("id").asInt })
        // The draft is gone and the new warning is listed on the site tab.
        assertTrue(visibleTexts(main).toString(), "Petaling - B15 Jalan Puchong - 2.5" in visibleTexts(main) && "Draf Amaran di Tapak" !in visibleTexts(main))
    }
}
