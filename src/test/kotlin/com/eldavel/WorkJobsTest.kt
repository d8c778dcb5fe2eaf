/*
 * Drives the app's monthly report, company claim, periodic work, toolbox briefing, material order
 * and statistics screens under Robolectric, signed in from shared preferences, against records
 * posted to Backend.server over HTTP. Each test seeds records through api, opens screens with
 * start and follows each launched intent from nextStarted. Classic views are found and tapped by
 * text with tapView, pick and texts. Compose content is reached through semantics nodes with
 * nodes, clickable, type and swipeRight, measured first with measure or shown. Results are checked
 * on screen and in Backend.server.state() records, and the PrintingWebView shadow supplies the
 * print adapter job27's PDF export needs.
 */
package com.eldavel

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.rutin.ypm.R
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.entity.ReportList
import com.eldavel.ui.CompanyClaimListActivity
import com.eldavel.ui.PeriodicChangeHistoryActivity
import com.eldavel.ui.PeriodicMapViewActivity
import com.eldavel.ui.PeriodicSearchActivity
import com.eldavel.ui.MaterialOrderSearchActivity
import com.eldavel.ui.CreateMaterialOrderActivity
import com.eldavel.ui.CompanyClaimActivity
import com.eldavel.ui.CreatePeriodicReportActivity
import com.eldavel.ui.CreateToolboxActivity
import com.eldavel.ui.DetailPeriodicActivity
import com.eldavel.ui.MaterialOrderActivity
import com.eldavel.ui.MaterialOrderDetailActivity
import com.eldavel.ui.MofStatisticActivity
import com.eldavel.ui.MonthlyReportActivity
import com.eldavel.ui.PeriodicReportActivity
import com.eldavel.ui.PeriodicContractorActivity
import com.eldavel.ui.PeriodicImagesActivity
import com.eldavel.ui.PeriodicTaskViewActivity
import com.eldavel.ui.PeriodicWorkMethodActivity
import com.eldavel.ui.StatisticActivity
import com.eldavel.ui.ToolboxActivity
import com.eldavel.ui.ToolboxActivityActivity
import com.eldavel.ui.ToolboxDetailActivity
import com.eldavel.ui.ToolboxImageActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.ui.WarningStatisticActivity
import com.eldavel.ui.WebActivity
import com.eldavel.util.IntentFactoryImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 27 to 33 (monthly reports, claims, periodic works, toolbox briefings, orders, statistics) run against the backend stand-in, signed in as the seed admin. */
@RunWith(AndroidJUnit4::class)
class WorkJobsTest {
    /**
     * Looked up on each read rather than stored, so it returns the application context of the
     * environment set up for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Builds the launch intents for screens the tests open directly, with whatever extras each
     * factory method takes, such as job27's report mode and district constant.
     */
    private val intents = IntentFactoryImpl()
    /**
     * The signed-in user's JSON, set by signIn before each test. api reads its access_token and
     * job29 its user_id, so neither may be used before signIn has run.
     */
    private lateinit var user: JsonObject

    /**
     * Runs before every test in this order. Backend.server is read first for its side effect only,
     * with the value discarded. storeSignedInUser then stores the session, which is read back
     * below.
     */
    @Before fun signIn() {
        Backend.server
        storeSignedInUser()
        // Parses the key_user preference as a JSON object, so storeSignedInUser must have written
        // one to the default shared preferences.
        user = JsonParser.parseString(androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("key_user", null)).asJsonObject
    }

    /** A call to the stand-in as the signed-in user, to put records there that the screens then list. */
    private fun api(method: String, path: String, body: String): JsonObject {
        // Each call opens a fresh connection to Backend.server's base URL joined with path, as in
        // "report", "mof" or "warning/site".
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        // doOutput is set before anything is written, since every call here sends a body, PUT and
        // POST alike.
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The build's version name and the access token from signIn go on every seed call, so the
        // records are posted as the signed-in user.
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.setRequestProperty("Authorization", "Bearer " + user.get("access_token").asString)
        // The whole body is written and the stream closed before the response is read. use closes
        // the stream even if the write throws.
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading inputStream waits for the answer. With HttpURLConnection, a status of 400 or
        // above throws IOException here instead, and a body that is not a JSON object makes
        // asJsonObject throw, so a refused seed call fails the test at once.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Starts from the activity's decor view, so only Compose content in the activity's own window
     * is found. Sheets and dialogs have windows of their own and are searched by passing their
     * decor view to the View overload, as job31 does for the attendance sheet.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    /**
     * Collects the unmerged semantics nodes of every Compose root under root in pre-order: a node
     * comes before its children, and siblings keep their order. clickable and swipeRight take the
     * first match and type counts text fields by index, so all of them rely on this order.
     */
    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        // A node is added before its children are visited, which gives the pre-order. In the
        // unmerged tree, texts sit on the child nodes that show them, which is why clickable has
        // to climb to find a click action.
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            // A Compose root is itself a ViewGroup, so after its semantics tree is added the walk
            // still descends into its child views, and any root nested there is added as well.
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Unlike nodes, stops at the first Compose root on each branch and does not look inside it, so
     * only the outermost roots come back. measure lays these out, and swipeRight sends its touches
     * to the first of them.
     */
    private fun composeRoots(v: View): List<View> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    /** What the user sees once the screen is drawn. Robolectric draws no frames, so this runs the step a frame's
     *  draw pass begins with on a device: Compose measures and lays out what changed (AndroidComposeView.dispatchDraw). */
    private fun shown(activity: Activity): List<String> {
        // Layout runs before the texts are read, so a state change made by the last click or
        // answer shows up in the returned list.
        measure(activity.window.decorView)
        return visibleTexts(activity)
    }

    private fun measure(root: View) {
        // measureAndLayout is looked up by name with one boolean parameter and called with true.
        // getMethod finds public methods only, so this throws NoSuchMethodException on a root
        // class without such a method. The idle then lets work queued by the layout run.
        composeRoots(root).forEach { it.javaClass.getMethod("measureAndLayout", Boolean::class.javaPrimitiveType).invoke(it, true) }
        idle()
    }

    /**
     * Invokes the node's OnClick lambda directly instead of sending touches. Reading the action
     * with [] throws if the node has none, and the !! fails if its lambda is null. The idle lets
     * the resulting state change and any launched work settle.
     */
    private fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!.invoke(); idle() }

    /** The clickable node that shows [text] or holds a child that does. */
    private fun clickable(nodes: List<SemanticsNode>, text: String): SemanticsNode {
        // Texts match ignoring case, so a label in any case finds its button. A node carrying
        // several texts matches if any one of them does.
        fun shows(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, true) } == true
        // first throws NoSuchElementException when no node shows the text, so a missing label
        // fails here instead of some other node being clicked.
        var n: SemanticsNode? = nodes.first { shows(it) }
        // Climbs parents until one carries OnClick, so a text node inside a button resolves to the
        // button. If the climb passes the root without finding one, n ends as null and the !!
        // below throws.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n!!
    }

    /** Types [text] into the [index]-th text field of the screen. */
    private fun type(activity: Activity, index: Int, text: String) {
        // Only nodes with SetText are counted, in the pre-order of nodes, so index 0 is the first
        // text field in the tree. SetText replaces the field's whole content, which is why passing
        // an empty string clears the field, as job32 does with the quantity.
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Taps the view showing [text] under [root] (the nearest clickable around it), as a finger would. */
    private fun tapView(root: View, text: String) {
        // Walks up through parents until a clickable view, so a label inside a list row taps the
        // row. Returns null if no ancestor is clickable.
        fun tappable(v: View): View? = if (v.isClickable) v else (v.parent as? View)?.let { tappable(it) }
        fun find(v: View): View? {
            // Only a shown TextView whose text equals text exactly, case included, matches. A
            // match with no clickable ancestor is skipped and the search goes on, so the first
            // tappable match in depth-first order wins.
            if (v is TextView && v.isShown && v.text.toString() == text) tappable(v)?.let { return it }
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val v = find(root)
        // A missing label fails with its text in the message, before performClick is reached on a
        // null view.
        assertTrue("no '$text' to tap", v != null)
        // performClick runs the click listener without any touch sequence. The idle then lets what
        // it started settle.
        v!!.performClick()
        idle()
    }

    /** Taps the row showing [text] in the bottom sheet or dialog fragment that is open. */
    private fun pick(activity: FragmentActivity, text: String) =
        tapView(activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView, text)

    /** Runs [action] while the stand-in holds its answer for the frames [action] idles through, as a network takes
     *  its time: the screen shows its progress state before the answer, as on a device. */
    private fun answerLate(action: () -> Unit) {
        // Holds the monitor of the server's state object while action runs, so any server thread
        // that synchronizes on the same object waits until action returns. The idle after the
        // block lets the released answer be processed and drawn.
        synchronized(Backend.server.state()) { action() }
        idle()
    }

    /** The camera [caller] opened (a back camera is listed): the shot as CameraX saves it is handed in, and the result goes back. */
    private fun shoot(caller: Activity) {
        // A camera is registered only when none is listed, so calling shoot twice in one test, as
        // job30 does, does not add id "0" a second time.
        val cm = app.getSystemService(android.content.Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
        if (cm.cameraIdList.isEmpty()) {
            // Describes a back-facing camera with full hardware level, the backward-compatible
            // capability, a sensor orientation of 90 and an output stream map, so a camera library
            // opening it finds a usable back camera.
            val cc = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
            val sc = shadowOf(cc)
            sc.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
            sc.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            sc.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            sc.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90)
            // Each of the three format codes 0x21 through 0x23 gets two output sizes, 1920×1080
            // and 640×480, giving six entries in the map.
            sc.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
                .apply { for (f in 0x21..0x23) for (sz in listOf(android.util.Size(1920, 1080), android.util.Size(640, 480))) addOutputSize(f, sz) }.build())
            shadowOf(cm).addCamera("0", cc)
        }
        // Drains started intents until one names a component, skipping any implicit ones.
        // generateSequence ends when nextStarted returns null, and first then throws, so a tap
        // that launched no camera fails here.
        val request = generateSequence { nextStarted() }.first { it.component != null }
        // The assertion runs on the request before start uses it: the caller must have launched
        // CameraActivity.
        val cam = start(CameraActivity::class.java, request.also { assertEquals(CameraActivity::class.java.name, it.component!!.className) })
        // The shot goes in a camera folder under the activity's files dir, created if missing.
        // nanoTime in the name keeps two shots in one test apart.
        val file = java.io.File(java.io.File(cam.filesDir, "camera").apply { mkdirs() }, "IMG_${System.nanoTime()}.jpg")
        // A blank 64×48 bitmap, compressed as JPEG at quality 90, gives a real image file for
        // whatever reads or uploads it next.
        file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // onPhotoSaved is private, so it is reached by reflection with access turned on and handed
        // the file as if the capture had just written it.
        CameraActivity::class.java.getDeclaredMethod("onPhotoSaved", java.io.File::class.java).apply { isAccessible = true }.invoke(cam, file)
        idle()
        // The shot's confirmation sheet, where the caller asks for one: the user keeps it.
        (cam.supportFragmentManager.findFragmentByTag("captured-image") as? DialogFragment)?.let { it.requireView().findViewById<View>(R.id.nextButton).performClick(); idle() }
        // By now the camera must have set its result and finished. The result code and intent are
        // then read from its shadow.
        assertTrue(cam.isFinishing)
        // The result goes back keyed by the same request intent that started the camera, so the
        // caller's result handling sees it as the answer to that launch.
        shadowOf(caller).receiveResult(request, shadowOf(cam).resultCode, shadowOf(cam).resultIntent)
        // Three idles give the caller's result handling, and any upload it starts, time to finish
        // before the test checks the server.
        repeat(3) { idle() }
    }

    /** A finger's quick swipe to the right across the node (a fling, as a user swipes a slider). */
    private fun swipeRight(activity: Activity, text: String) {
        // Lays the Compose content out first, so boundsInRoot below reflects the current layout.
        shown(activity)
        // Unlike clickable, the text must match exactly, case included, and the first node in
        // pre-order is used.
        val n = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // Events go to the first Compose root, so the node must belong to that root. Its bounds
        // are relative to it.
        val root = composeRoots(activity.window.decorView).first()
        val b = n.boundsInRoot
        // Every event uses the same y, the node's vertical centre, so the gesture is purely
        // horizontal.
        val y = (b.top + b.bottom) / 2
        val t0 = android.os.SystemClock.uptimeMillis()
        // Each event carries downTime t0 and eventTime t0 plus dt. It is dispatched to the root
        // and then recycled, since nothing uses it afterwards.
        fun ev(action: Int, x: Float, dt: Long) = MotionEvent.obtain(t0, t0 + dt, action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        ev(MotionEvent.ACTION_DOWN, b.left + 20f, 0)
        // Ten moves each step a tenth of the width, 8 ms apart. For a node 300 pixels wide at x=0,
        // x runs 50, 80 and so on up to 320, 20 past the right edge, all within 80 ms.
        for (i in 1..10) ev(MotionEvent.ACTION_MOVE, b.left + 20f + i * (b.width / 10f), i * 8L)
        // The lift comes 8 ms after the last move, 5 pixels inside the right edge. The two idles
        // let the work triggered by the release run.
        ev(MotionEvent.ACTION_UP, b.right - 5f, 88)
        idle(); idle()
    }

    /** Taps the Compose element that shows [text] (the nearest clickable around it), as a finger would. */
    private fun tapText(activity: Activity, text: String) = clickable(nodes(activity), text).click()

    /**
     * Seeds three reports, then covers the monthly report list: per-company counts, an empty
     * previous month, and the company filter surviving a month re-tap and a refresh. It then opens
     * the month's report page with its PDF export, and the district report with its date and
     * road-type filter. The tall qualifier gives room for every row, and PrintingWebView supplies
     * the print adapter the export uses.
     */
    @Config(qualifiers = "+w411dp-h2400dp", shadows = [PrintingWebView::class])
    @Test fun job27_monthlyReports() {
        // Routes 111 and 112 both go to company 1 and route 211 to company 2. The expected counts
        // are still read back below rather than assumed.
        api("POST", "report", "{\"category_id\":1,\"company_id\":1,\"route_id\":111}")
        api("POST", "report", "{\"category_id\":1,\"company_id\":1,\"route_id\":112}")
        api("POST", "report", "{\"category_id\":1,\"company_id\":2,\"route_id\":211}")
        // The Home card's intent (intentMonthlyReport's defaults).
        val list = start(MonthlyReportActivity::class.java, intents.createIntentMonthlyReportActivity(app, MonthlyReportActivity.REPORT_MODE_MONTHLY, MonthlyReportActivity.REPORT_JKR_DISTRICT))
        // Each company's row counts its reports of the month (every report here was made now).
        fun count(company: Int) = Backend.server.state().records("report").count { it.asJsonObject.get("company_id").asInt == company }
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(listOf("Jalan Maju Sdn Bhd", "${count(1)} laporan", "Rumput Hijau Enterprise", "${count(2)} laporan")))
        // The month before has no reports: the calendar strip, swiped back one month.
        val calendar = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.calendarRecyclerView)
        // Month names are formatted in the Malay locale, so the expected labels match what the
        // strip shows.
        val ms = java.util.Locale("ms")
        // tapView searches shown views only, so the strip is scrolled first to bring the previous
        // month's cell into view. Position 11 is scrolled to later, before the current month is
        // tapped.
        calendar.scrollToPosition(10); idle()
        tapView(list.window.decorView, org.joda.time.DateTime.now().minusMonths(1).toString("MMM", ms))
        // A month without reports shows the no-summary message instead of company rows.
        assertTrue(visibleTexts(list).toString(), list.getString(R.string.text_tiada_ringkasan_laporan) in visibleTexts(list))
        calendar.scrollToPosition(11); idle()
        tapView(list.window.decorView, org.joda.time.DateTime.now().toString("MMM", ms))
        // The company filter keeps one company's row.
        list.findViewById<View>(R.id.fabSearch).performClick(); idle()
        // pick taps the company in the sheet that the search button opened.
        pick(list, "Jalan Maju Sdn Bhd")
        assertTrue(visibleTexts(list).toString(), "Jalan Maju Sdn Bhd" in visibleTexts(list) && "Rumput Hijau Enterprise" !in visibleTexts(list))
        // The month already picked, tapped again, keeps the filter: a pull to refresh still lists that company alone.
        tapView(list.window.decorView, org.joda.time.DateTime.now().toString("MMM", ms))
        // onRefresh is called on the activity directly, instead of dragging the list.
        list.onRefresh(); idle()
        assertTrue(visibleTexts(list).toString(), "Jalan Maju Sdn Bhd" in visibleTexts(list) && "Rumput Hijau Enterprise" !in visibleTexts(list))
        // The row's sheet lists its reports; the month's report opens in the web screen.
        tapView(list.window.decorView, "Jalan Maju Sdn Bhd")
        // The sheet labels each report by the full Malay month name after "Laporan".
        pick(list, "Laporan " + org.joda.time.DateTime.now().toString("MMMM", ms))
        // nextStarted must hold an intent for WebActivity, which is then started by hand so its
        // views can be read.
        val web = start(WebActivity::class.java, nextStarted()!!.also { assertEquals(WebActivity::class.java.name, it.component!!.className) })
        val webView = web.findViewById<android.webkit.WebView>(R.id.webView)
        val now = org.joda.time.DateTime.now()
        // Joda's monthOfYear is 1-based, so the query carries the calendar month number, for
        // instance month=3 for March, alongside the year.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.endsWith("/web/monthly/company?year=${now.year}&month=${now.monthOfYear}"))
        // The page finishes loading (what the WebView engine reports), and the export button shows.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100); idle()
        assertTrue(visibleTexts(web).toString(), visibleTexts(web).containsAll(listOf("R01 Jalan Maju Sdn Bhd", web.getString(R.string.text_download))))
        // A PDF viewer is installed; the export writes the PDF and offers it to the viewer.
        val viewer = android.content.ComponentName("org.pdf.viewer", "org.pdf.viewer.ViewActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        web.findViewById<View>(R.id.exportFab).performClick(); idle()
        // The export writes into a report-pdf folder under the app's external Documents dir.
        // single fails unless exactly one file is there.
        val pdf = java.io.File(web.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "report-pdf").listFiles()!!.single()
        // The content comes from PrintingWebView's onWrite, which starts with the PDF marker.
        assertTrue(pdf.readText().startsWith("%PDF"))
        // The started intent carries the view intent in EXTRA_INTENT, as a chooser does. Its type
        // and the last segment of its URI must match the written file.
        val shown = nextStarted()!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(listOf("application/pdf", pdf.name), listOf(shown.type, shown.data!!.lastPathSegment))
        // The authority menu's district report (mode 2): rows by district; its page filters by dates and road type.
        val jkr = start(MonthlyReportActivity::class.java, intents.createIntentMonthlyReportActivity(app, MonthlyReportActivity.REPORT_MODE_JKR, MonthlyReportActivity.REPORT_JKR_DISTRICT))
        assertTrue(visibleTexts(jkr).toString(), visibleTexts(jkr).containsAll(listOf("Petaling", "Seremban")))
        tapView(jkr.window.decorView, "Petaling")
        pick(jkr, "Laporan " + now.toString("MMMM", ms))
        val page = start(WebActivity::class.java, nextStarted()!!.also { assertEquals(WebActivity::class.java.name, it.component!!.className) })
        val pageView = page.findViewById<android.webkit.WebView>(R.id.webView)
        shadowOf(pageView).webChromeClient.onProgressChanged(pageView, 100); idle()
        page.findViewById<View>(R.id.filterButton).performClick(); idle()
        // The last dialog fragment added is taken as the filter, and its simple name confirms
        // which sheet opened.
        val filter = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertEquals("JKRFilterFragment", filter.javaClass.simpleName)
        // The apply button is read from the dialog's own views. It shares the filterButton id with
        // the page button that opened the dialog, so a lookup on the page would find that one
        // instead.
        val apply = filter.dialog!!.findViewById<View>(R.id.filterButton)
        // One date tapped: a range needs its end, so the button is off until the second.
        pick(page, "3")
        // With only a start day tapped, the range has no end, so apply stays disabled. pick
        // compares labels exactly, so "3" cannot match "30".
        assertTrue(!apply.isEnabled)
        pick(page, "10")
        // The road type picked here shows up in the URL as road_category=2.
        pick(page, "Jalan Negeri")
        apply.performClick(); idle()
        // The expected bounds are the start of days 3 and 10 of the current month in the default
        // time zone, in epoch milliseconds. The URL must end with them, followed by the road
        // category, in this order.
        val from = now.withDayOfMonth(3).withTimeAtStartOfDay().millis
        val to = now.withDayOfMonth(10).withTimeAtStartOfDay().millis
        assertTrue(shadowOf(pageView).lastLoadedUrl, shadowOf(pageView).lastLoadedUrl.endsWith("&from=$from&to=$to&road_category=2"))
        assertTrue(visibleTexts(page).toString(), now.withDayOfMonth(3).toString("dd MMM yyyy", ms) + " - " + now.withDayOfMonth(10).toString("dd MMM yyyy", ms) in visibleTexts(page))
    }

    /**
     * Seeds one briefing this month and one last month, then covers the list by month, creating a
     * briefing, checking in by swipe, and the attendance list. It continues with closing
     * attendance, picking activities, one camera photo and one gallery photo, the header's photo
     * preview, and deletion. Each step is checked both on screen and in Backend.server's toolbox
     * and photo records.
     */
    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job31_toolboxBriefing() {
        // The first briefing is dated now with branch 1 and user 1, the second a month back with
        // branch 2 and user 2, so the month strip can tell them apart.
        api("POST", "toolbox", "{\"date\":${System.currentTimeMillis()},\"time\":\"09:00 AM\",\"title\":\"Taklimat cerun\",\"assign_user_id\":1,\"branch_id\":1}")
        val lastMonth = org.joda.time.DateTime.now().minusMonths(1)
        api("POST", "toolbox", "{\"date\":${lastMonth.millis},\"time\":\"07:30 AM\",\"title\":\"Taklimat musim hujan\",\"assign_user_id\":2,\"branch_id\":2}")
        val list = start(ToolboxActivity::class.java, intents.createIntentToolboxActivity(app))
        assertTrue(shown(list).toString(), shown(list).containsAll(listOf("Taklimat cerun", "Cawangan Petaling", "Taklimat musim hujan")))
        // The month strip: last month lists only its briefing.
        answerLate { tapText(list, lastMonth.toString("MMM", java.util.Locale("ms"))) }
        // After the tap on the strip, only last month's title may remain. Both titles are checked
        // against one measured snapshot.
        assertTrue(shown(list).toString(), shown(list).let { "Taklimat musim hujan" in it && "Taklimat cerun" !in it })
        // The top bar's add button opens the form with the branches and workers of the list's answer.
        nodes(list).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= 56f }.maxBy { it.boundsInRoot.left }.click()
        // The intent recorded by the add button must name CreateToolboxActivity, and it is started
        // as is, extras included.
        val form = start(CreateToolboxActivity::class.java, nextStarted()!!.also { assertEquals(CreateToolboxActivity::class.java.name, it.component!!.className) })
        val submit = form.getString(R.string.button_teruskan)
        // The location picker opens two sheets in turn, branch then worker. Each pick answers
        // whichever sheet is then showing, since pick takes the last showing dialog fragment.
        clickable(nodes(form), form.getString(R.string.text_select_location)).click()
        pick(form, "Cawangan Seremban")
        pick(form, "Badrul Hisham")
        // The time dialog is reached through ShadowDialog's latest dialog, and its OK is found
        // among that window's Compose nodes. Whatever time the dialog holds is accepted, and the
        // saved record below must show it as 08:20 PG.
        clickable(nodes(form), form.getString(R.string.select_time)).click()
        clickable(nodes(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView), "OK").click()
        // No title yet: the form keeps its button off.
        assertTrue(clickable(nodes(form), submit).config.contains(SemanticsProperties.Disabled))
        type(form, 0, "Taklimat keselamatan jalan")
        clickable(nodes(form), submit).click()
        // The new record is found by title among all toolbox records. first throws if submitting
        // saved nothing.
        val saved = Backend.server.state().records("toolbox").map { it.asJsonObject }.first { it.get("title").asString == "Taklimat keselamatan jalan" }
        // The picked branch and worker are both stored as id 2, and the time is stored as the same
        // text the screen shows.
        assertEquals(listOf(2, 2, "08:20 PG"), listOf(saved.get("branch_id").asInt, saved.get("assign_user_id").asInt, saved.get("time").asString))
        assertTrue(form.isFinishing)
        // Saving finishes the form and starts the detail of the new briefing.
        val detail = start(ToolboxDetailActivity::class.java, nextStarted()!!.also { assertEquals(ToolboxDetailActivity::class.java.name, it.component!!.className) })
        assertTrue(shown(detail).toString(), shown(detail).containsAll(listOf("Taklimat keselamatan jalan", "08:20 PG", "Cawangan Seremban", "Badrul Hisham", "Senarai Kehadiran (0)")))
        // Check in: the user swipes the slider.
        swipeRight(detail, detail.getString(R.string.text_swipe_for_check_in))
        // Looks the record up by the saved id on each call, so later checks see the server's
        // current copy, and null once it is deleted.
        fun record() = Backend.server.state().records("toolbox").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == saved.get("id").asInt }
        // One swipe must add exactly one entry to attend_list.
        assertEquals(1, record()!!.getAsJsonArray("attend_list").size())
        assertTrue(shown(detail).toString(), "Senarai Kehadiran (1)" in shown(detail))
        // The attendance list shows who checked in.
        clickable(nodes(detail), "Senarai Kehadiran (1)").click()
        // The attendance sheet has its own window, so its decor view is measured and searched
        // apart from the activity's.
        val attend = detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
        // Texts are gathered from every node's Text property and flattened, since one node may
        // hold several.
        val attendTexts = attend.dialog!!.window!!.decorView.also { measure(it) }.let { nodes(it) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(attendTexts.toString(), "Aina Rahman" in attendTexts)
        // Dismissed so that later picks do not take this sheet as the one showing.
        attend.dismiss(); idle()
        // Close attendance, confirmed in the sheet.
        clickable(nodes(detail), detail.getString(R.string.button_tutup_kehadiran)).click()
        // The confirming tap runs under answerLate, so the screen passes through its waiting
        // state. Afterwards the record gains a closed field, and the check-in slider is gone.
        answerLate { pick(detail, detail.getString(R.string.button_close)) }
        assertTrue(record()!!.has("closed"))
        assertTrue(shown(detail).toString(), detail.getString(R.string.text_swipe_for_check_in) !in shown(detail))
        // Activities: two picked and saved.
        clickable(nodes(detail), detail.getString(R.string.button_tambah_aktiviti)).click()
        val acts = start(ToolboxActivityActivity::class.java, nextStarted()!!.also { assertEquals(ToolboxActivityActivity::class.java.name, it.component!!.className) })
        clickable(nodes(acts), "Pemakaian PPE").click()
        clickable(nodes(acts), "Pengendalian mesin").click()
        clickable(nodes(acts), acts.getString(R.string.button_kemaskini)).click()
        // Picked activities are saved by id, so the two taps give [1,3], which Gson prints without
        // spaces.
        assertEquals("[1,3]", record()!!.get("lists").toString())
        // Saving the picks closes the activity picker.
        assertTrue(acts.isFinishing)
        // Photos: the camera hands in a shot, which is uploaded to the briefing.
        clickable(nodes(detail), detail.getString(R.string.tambah_gambar)).click()
        val photos = start(ToolboxImageActivity::class.java, nextStarted()!!.also { assertEquals(ToolboxImageActivity::class.java.name, it.component!!.className) })
        // Camera, storage and location permissions are granted before the add button is tapped, so
        // the screen finds them held when it asks.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        photos.findViewById<View>(R.id.addImage).performClick(); idle()
        // shoot supplies the photo and hands the camera's result back to the images screen. The
        // count below then expects one upload recorded against this briefing's id.
        shoot(photos)
        assertEquals(1, Backend.server.state().records("photo").count { it.asJsonObject.get("owner").asString == "toolbox" && it.asJsonObject.get("owner_id").asInt == saved.get("id").asInt })
        // A second photo picked from the phone's gallery (GalleryLoader reads the media store; the picture is put there as
        // a camera app and the media scanner would).
        val files = android.provider.MediaStore.Files.getContentUri("external")
        val media = app.contentResolver.insert(files, android.content.ContentValues().apply { put("_display_name", "resit.jpg"); put("mime_type", "image/jpeg"); put("date_modified", System.currentTimeMillis() / 1000) })!!
        app.contentResolver.openOutputStream(media)!!.use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // media_type is set to 1, MediaStore's image type, only after the bytes have been written.
        app.contentResolver.update(media, android.content.ContentValues().apply { put("media_type", 1) }, null, null)
        photos.findViewById<View>(R.id.addImage).performClick(); idle()
        // This time the camera is started directly instead of through shoot, since the photo comes
        // from its gallery button. The request is kept so the camera's result can be sent back
        // under it.
        val request = generateSequence { nextStarted() }.first { it.component != null }
        val cam = start(CameraActivity::class.java, request)
        cam.findViewById<View>(R.id.galleryButton).performClick(); idle()
        val pick = generateSequence { nextStarted() }.first { it.component != null }
        val gallery = start(com.eldavel.camera.GalleryActivity::class.java, pick)
        // Gallery tiles are the views with the imageContainer id, gathered by a depth-first walk
        // of the gallery window. Exactly one must exist: the image inserted above.
        val tiles = mutableListOf<View>().also { fun walk(v: View) { if (v.id == R.id.imageContainer) it += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }; walk(gallery.window.decorView) }
        assertEquals(1, tiles.size)
        // Upload stays disabled until a tile is selected.
        assertTrue(!gallery.findViewById<View>(R.id.uploadButton).isEnabled)
        tiles[0].performClick(); idle()
        gallery.findViewById<View>(R.id.uploadButton).performClick(); idle()
        // Results go back by hand in order. The gallery's goes to the camera under the gallery
        // request, then the camera's to the images screen under the camera request, and ten idles
        // let the upload complete.
        shadowOf(cam).receiveResult(pick, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent); idle()
        shadowOf(photos).receiveResult(request, shadowOf(cam).resultCode, shadowOf(cam).resultIntent); repeat(10) { idle() }
        assertEquals(2, Backend.server.state().records("photo").count { it.asJsonObject.get("owner").asString == "toolbox" && it.asJsonObject.get("owner_id").asInt == saved.get("id").asInt })
        // Back on the briefing: its header shows one of the photos (GlideImage) and counts two; a tap opens them in the viewer.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(detail); callActivityOnResume(detail) }; idle()
        assertTrue(shown(detail).toString(), shown(detail).containsAll(listOf("thumbnail", "2 gambar", detail.getString(R.string.button_view_image))))
        // The thumbnail is found by content description, then its nearest ancestor with a click
        // action is clicked. The walk over parents ends past the root, and first throws if nothing
        // there is clickable.
        nodes(detail).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("thumbnail") == true }.let { generateSequence(it) { n -> n.parent }.first { n -> n.config.contains(SemanticsActions.OnClick) } }.click()
        // The tap must start PhotoOptionActivity. Only the class name of its intent is checked.
        assertEquals(com.eldavel.ui.PhotoOptionActivity::class.java.name, generateSequence { nextStarted() }.first { it.component != null }.component!!.className)
        // Delete, confirmed: the briefing is gone from the stand-in and the screen closes.
        clickable(nodes(detail), detail.getString(R.string.button_remove)).click()
        // One label names both the delete button and its confirm entry. The confirm runs under
        // answerLate, after which the lookup must return null and the detail must finish.
        answerLate { pick(detail, detail.getString(R.string.button_remove)) }
        assertEquals(null, record())
        assertTrue(detail.isFinishing)
    }

    /**
     * Creates a periodic work through its form, then fills the seven sections of its task view in
     * turn: title, cost, route, work dates, work methods, contractors and photos. Along the way it
     * checks refused input, saved fields and completion, then deletes the work. The percentages
     * 14, 28, 42 and 57 match n×100/7 in integer division for 1 to 4 sections done.
     */
    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job30_periodicWorkCreatedAndEdited() {
        val list = start(PeriodicReportActivity::class.java, intents.createIntentPeriodicReportActivity(app))
        list.findViewById<View>(R.id.addReportFab).performClick(); idle()
        val form = start(CreatePeriodicReportActivity::class.java, nextStarted()!!.also { assertEquals(CreatePeriodicReportActivity::class.java.name, it.component!!.className) })
        val next = form.findViewById<View>(R.id.nextButton)
        // The work type comes from a sheet opened by its field. The type picked here is saved as
        // category_id 202.
        form.findViewById<View>(R.id.workTypeEditText).performClick(); idle()
        pick(form, "Baik pulih pembahagi")
        // No section number yet: the button stays off.
        assertTrue(!next.isEnabled)
        // With the section number set, next may be tapped, and record() then finds the work by its
        // no_slk.
        form.findViewById<android.widget.EditText>(R.id.numberSLKEditText).setText("SLK-077"); idle()
        next.performClick(); idle()
        // Reads the work by no_slk on each call, so checks see the current record, and null after
        // deletion.
        fun record() = Backend.server.state().records("periodic").map { it.asJsonObject }.firstOrNull { it.get("no_slk").asString == "SLK-077" }
        assertEquals(202, record()!!.get("category_id").asInt)
        val detail = start(DetailPeriodicActivity::class.java, nextStarted()!!.also { assertEquals(DetailPeriodicActivity::class.java.name, it.component!!.className) })
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(listOf("SLK-077", "Baik pulih pembahagi")))
        detail.findViewById<View>(R.id.detailEditReport).performClick(); idle()
        val task = start(PeriodicTaskViewActivity::class.java, nextStarted()!!.also { assertEquals(PeriodicTaskViewActivity::class.java.name, it.component!!.className) })
        // The title row opens a dialog reached through ShadowDialog, and its input and save button
        // are looked up in that dialog.
        tapView(task.window.decorView, task.getString(R.string.task_title_work_title))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.inputEditText).setText("Cat semula garisan tengah"); idle()
        dialog.findViewById<View>(R.id.saveButton).performClick(); idle()
        assertEquals("Cat semula garisan tengah", record()!!.get("title").asString)
        // Lengkap marks the title row done. One of seven sections done gives 1×100/7 = 14 in
        // integer division.
        assertTrue(visibleTexts(task).toString(), visibleTexts(task).containsAll(listOf("Lengkap", "14%")))
        // Cost: a price with three decimals is refused, then the section and final costs are saved.
        tapView(task.window.decorView, task.getString(R.string.task_title_price))
        val cost = (task.supportFragmentManager.findFragmentByTag("price-fragment") as DialogFragment).requireView()
        // A price with three decimals, 1.234, leaves save disabled.
        cost.findViewById<android.widget.EditText>(R.id.slkCostView).setText("1.234"); idle()
        assertTrue(!cost.findViewById<View>(R.id.saveButton).isEnabled)
        // The section and final costs are stored as typed strings, while the screen formats the
        // final one with thousands separators and two decimals.
        cost.findViewById<android.widget.EditText>(R.id.slkCostView).setText("15000.50")
        cost.findViewById<android.widget.EditText>(R.id.muktamadCostView).setText("14800"); idle()
        cost.findViewById<View>(R.id.saveButton).performClick(); idle()
        assertEquals(listOf("15000.50", "14800"), listOf(record()!!.get("price_slk").asString, record()!!.get("price").asString))
        // Two sections done gives 2×100/7 = 28.
        assertTrue(visibleTexts(task).toString(), visibleTexts(task).containsAll(listOf("RM 14,800.00", "28%")))
        // Route: state, district and route picked from the lists; a section ending before it starts can't be saved.
        tapView(task.window.decorView, task.getString(R.string.task_title_route))
        // State, district and route come from three sheets in turn. The route's list label has
        // code and name, while the section sheet shows the name alone.
        pick(task, "Selangor")
        pick(task, "Petaling")
        pick(task, "B11 Jalan Klang Lama")
        val section = (task.supportFragmentManager.findFragmentByTag("section-input") as DialogFragment).requireView()
        assertEquals("Jalan Klang Lama", section.findViewById<TextView>(R.id.routeValueView).text.toString())
        // An end of 1.2 before a start of 3.5 disables save, and an end of 4.25 enables it again.
        section.findViewById<android.widget.EditText>(R.id.sectionStartView).setText("3.5")
        section.findViewById<android.widget.EditText>(R.id.sectionEndView).setText("1.2"); idle()
        assertTrue(!section.findViewById<View>(R.id.saveButton).isEnabled)
        section.findViewById<android.widget.EditText>(R.id.sectionEndView).setText("4.25"); idle()
        section.findViewById<View>(R.id.saveButton).performClick(); idle()
        // Values are compared through asString, so the numeric route_id 112 reads as "112".
        assertEquals(listOf("112", "3.5", "4.25"), listOf("route_id", "section_start", "section_end").map { record()!!.get(it).asString })
        val rows = visibleTexts(task)
        // Three sections done gives 42%. The route row's status, the text right after its title,
        // must read Lengkap.
        assertTrue(rows.toString(), "42%" in rows && rows[rows.indexOf(task.getString(R.string.task_title_route)) + 1] == "Lengkap")
        // Work dates, typed on the keyboard as digits (the field lays in the '/'s; one typed by hand is dropped); an end
        // before the start is refused, then a later end is saved.
        tapView(task.window.decorView, task.getString(R.string.task_title_work_date))
        val dates = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // key clears the field, then types through an input connection made from a fresh
        // EditorInfo. It commits one character at a time as a keyboard does, so the field formats
        // after each keystroke, and it returns the text after idling.
        fun key(id: Int, typed: String) = dates.findViewById<android.widget.EditText>(id).run {
            text!!.clear(); onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.run { typed.forEach { commitText(it.toString(), 1) } }; idle(); text.toString() }
        // Four digits, 0304, come out as 03/04, with the field inserting the separator itself.
        assertEquals("03/04", key(R.id.startEditText, "0304"))
        // A partial date keeps save disabled.
        assertTrue(!dates.findViewById<View>(R.id.wdSaveButton).isEnabled)
        // The start is typed as digits and the end with its own slashes, and both come out
        // formatted the same way. Here the end falls before the start.
        assertEquals(listOf("03/04/2026", "01/04/2026"), listOf(key(R.id.startEditText, "03042026"), key(R.id.endEditText, "01/04/2026")))
        // An end before the start is refused, so work_start stays absent or JSON null. The ?. and
        // != false let both cases pass, while a set value gives false != false and fails.
        dates.findViewById<View>(R.id.wdSaveButton).performClick(); idle()
        assertTrue(record()!!.get("work_start")?.isJsonNull != false)
        assertEquals("28/04/2026", key(R.id.endEditText, "28042026"))
        // The same end date pasted in one go (all digits at once) shows too, and is what gets saved.
        assertEquals("28/04/2026", dates.findViewById<android.widget.EditText>(R.id.endEditText).run { setText("28042026"); idle(); text.toString() })
        // Setting all eight digits at once gives the same formatted text as typing them, and that
        // value is saved.
        dates.findViewById<View>(R.id.wdSaveButton).performClick(); idle()
        // The expected milliseconds come from parsing the same strings with SimpleDateFormat in
        // the default locale and time zone, so the stored work_start and work_end must be those
        // days' midnights.
        val typedDates = listOf("03/04/2026", "28/04/2026").map { java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).parse(it)!! }
        assertEquals(typedDates.map { it.time }, listOf(record()!!.get("work_start").asLong, record()!!.get("work_end").asLong))
        // Four sections done gives 4×100/7 = 57.
        assertTrue(visibleTexts(task).toString(), "57%" in visibleTexts(task))
        // The detail under it, shown again, names the district and route and the work dates.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(detail); callActivityOnResume(detail) }; idle()
        // Util.simpleFormattedDate renders each date in the detail's own format, so the check does
        // not hard-code that format.
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(listOf("Petaling", "B11 Jalan Klang Lama") + typedDates.map { com.eldavel.util.Util.simpleFormattedDate(it) }))
        // Work methods: one picked from the suggestions (found by typing part of it), one typed in whole.
        tapView(task.window.decorView, task.getString(R.string.task_title_work_method))
        val methods = start(PeriodicWorkMethodActivity::class.java, nextStarted()!!.also { assertEquals(PeriodicWorkMethodActivity::class.java.name, it.component!!.className) })
        // Each method is added through a sheet opened by the FAB. The query is set without
        // submitting, two idles let the list update, and pick then taps the row with the given
        // text.
        fun addMethod(typed: String, row: String) {
            methods.findViewById<View>(R.id.addWmFab).performClick(); idle()
            val sheet = methods.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
            sheet.dialog!!.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).setQuery(typed, false); idle(); idle()
            pick(methods, row)
        }
        addMethod("termo", "Cat termoplastik")
        // A method typed in whole shows up as a row with the typed text, which is picked like a
        // suggestion.
        addMethod("Garisan kuning", "Garisan kuning")
        // Methods are saved in the order they were added.
        assertEquals(listOf("Cat termoplastik", "Garisan kuning"), record()!!.getAsJsonArray("work_methods").map { it.asJsonObject.get("method_name").asString })
        assertTrue(visibleTexts(methods).toString(), visibleTexts(methods).containsAll(listOf("Cat termoplastik", "Garisan kuning")))
        // Contractors: two names typed in; an empty name can't be sent.
        tapView(task.window.decorView, task.getString(R.string.task_title_contractor))
        val contractors = start(PeriodicContractorActivity::class.java, nextStarted()!!.also { assertEquals(PeriodicContractorActivity::class.java.name, it.component!!.className) })
        // Each name gets its own sheet, where send stays disabled while the comment field is
        // empty.
        for (name in listOf("Syarikat Garis Jaya", "Pembahagi Maju Enterprise")) {
            contractors.findViewById<View>(R.id.addContractorFab).performClick(); idle()
            val sheet = (contractors.supportFragmentManager.findFragmentByTag("input-contractor") as DialogFragment).requireView()
            assertTrue(!sheet.findViewById<View>(R.id.sendButton).isEnabled)
            sheet.findViewById<android.widget.EditText>(R.id.commentEditText).setText(name); idle()
            sheet.findViewById<View>(R.id.sendButton).performClick(); idle()
        }
        assertEquals(listOf("Syarikat Garis Jaya", "Pembahagi Maju Enterprise"), record()!!.getAsJsonArray("contractors").map { it.asJsonObject.get("company_name").asString })
        assertTrue(visibleTexts(contractors).toString(), visibleTexts(contractors).containsAll(listOf("Syarikat Garis Jaya", "Pembahagi Maju Enterprise")))
        // Photos by section: one shot before the work, one during it.
        tapView(task.window.decorView, task.getString(R.string.task_title_photos))
        val images = start(PeriodicImagesActivity::class.java, nextStarted()!!.also { assertEquals(PeriodicImagesActivity::class.java.name, it.component!!.className) })
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The first shot is filed under the section shown first, sebelum. The semasa tab is tapped
        // before the second shot, which is filed there.
        images.findViewById<View>(R.id.addImageFab).performClick(); idle()
        shoot(images)
        tapView(images.window.decorView, images.getString(R.string.text_title_semasa))
        images.findViewById<View>(R.id.addImageFab).performClick(); idle()
        shoot(images)
        // Categories are sorted before comparing, so upload order does not matter.
        assertEquals(listOf("sebelum", "semasa"), Backend.server.state().records("photo").map { it.asJsonObject }
            .filter { it.get("owner").asString == "periodic" && it.get("owner_id").asInt == record()!!.get("id").asInt }.map { it.get("category").asString }.sorted())
        // Delete from the menu, confirmed.
        shadowOf(task).clickMenuItem(R.id.actionDelete); idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.dcYesButton).performClick(); idle()
        assertEquals(null, record())
        assertTrue(task.isFinishing)
    }

    /**
     * Seeds one waiting order, then creates a second through the form, approves it, and searches
     * with an oldest-first order. It then edits the seeded order's quantity and material and
     * deletes it, checking the waiting list, the detail screens and the mof records along the way.
     * The list is refreshed by pausing and resuming it under answerLate.
     */
    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job32_materialOrdersListAndDetail() {
        api("POST", "mof", "{\"date\":${System.currentTimeMillis()},\"vehicle\":\"BCD 88\",\"quantity\":\"4\",\"unit\":\"tan\",\"assign_user_id\":1,\"branch_id\":1,\"material_id\":1,\"quarry_id\":1}")
        // Finds an order by vehicle plate on each call, or null. Order numbers are read from these
        // records, since the server assigns them.
        fun order(plate: String) = Backend.server.state().records("mof").map { it.asJsonObject }.firstOrNull { it.get("vehicle").asString == plate }
        val bcd = order("BCD 88")!!.get("order_number").asString
        val list = start(MaterialOrderActivity::class.java, intents.createIntentMaterialOrderActivity(app))
        assertTrue(shown(list).toString(), bcd in shown(list))
        // The top bar's add button (the rightmost) opens the form with the pickers of the list's answer.
        val bar = nodes(list).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= 56f }.sortedBy { it.boundsInRoot.left }
        bar.last().click()
        val form = start(CreateMaterialOrderActivity::class.java, nextStarted()!!.also { assertEquals(CreateMaterialOrderActivity::class.java.name, it.component!!.className) })
        // Finds a clickable node with a direct child whose text equals label exactly. Submit
        // labels are compared in upper case, as the buttons show them.
        fun button(a: Activity, label: String) = nodes(a).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true } }
        val submit = form.getString(R.string.button_submit).uppercase()
        clickable(nodes(form), form.getString(R.string.text_cawangan)).click()
        pick(form, "Cawangan Seremban")
        pick(form, "Badrul Hisham")
        clickable(nodes(form), form.getString(R.string.text_quarry)).click()
        pick(form, "Kuari Semenyih")
        pick(form, "Batu kuari")
        // Field 0 takes the vehicle and field 1 the quantity, in the tree order that type counts
        // in.
        type(form, 0, "JKR 2020")
        // A quantity typed and cleared again: the form keeps its button off.
        type(form, 1, "12"); type(form, 1, "")
        // Typing and then clearing leaves the quantity empty, which keeps submit disabled.
        assertTrue(button(form, submit).config.contains(SemanticsProperties.Disabled))
        type(form, 1, "12")
        button(form, submit).click()
        val saved = order("JKR 2020")!!
        // Each of this order's branch, worker, quarry and material ids is 2, where the seeded
        // order used 1 throughout.
        assertEquals(listOf("12", "tan", 2, 2, 2, 2), listOf(saved.get("quantity").asString, saved.get("unit").asString, saved.get("branch_id").asInt, saved.get("assign_user_id").asInt, saved.get("quarry_id").asInt, saved.get("material_id").asInt))
        assertTrue(form.isFinishing)
        // The new order's detail opens; the user goes back, and the list, which refreshes on its return, holds both (it lists the orders waiting).
        val created = start(MaterialOrderDetailActivity::class.java, nextStarted()!!.also { assertEquals(MaterialOrderDetailActivity::class.java.name, it.component!!.className) })
        val number = saved.get("order_number").asString
        assertTrue(shown(created).toString(), shown(created).containsAll(listOf(number, "JKR 2020", "Cawangan Seremban", "Kuari Semenyih", "Batu kuari", "12 tan", "Badrul Hisham", "Menunggu")))
        // Back goes through onBackPressedDispatcher, and it must finish the detail.
        created.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(created.isFinishing)
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // back pauses and resumes an activity under answerLate, so a screen that reloads on resume
        // passes through its waiting state before the answer arrives.
        fun back(to: Activity) = answerLate { instrumentation.callActivityOnPause(to); instrumentation.callActivityOnResume(to); idle() }
        back(list)
        assertTrue(shown(list).toString(), shown(list).containsAll(listOf(bcd, number, "Badrul Hisham")))
        // The user opens it from the list and approves it: it leaves the list of waiting orders.
        tapText(list, number)
        val detail = start(MaterialOrderDetailActivity::class.java, nextStarted()!!)
        assertTrue(shown(detail).toString(), shown(detail).containsAll(listOf(number, "Menunggu", "Tolak")))
        tapText(detail, detail.getString(R.string.button_lulus))
        answerLate { pick(detail, detail.getString(R.string.button_lulus)) }
        // Approval sets status 1. The detail then drops both the waiting label and the refuse
        // option.
        assertEquals(1, order("JKR 2020")!!.get("status").asInt)
        assertTrue(shown(detail).toString(), "Lulus" in shown(detail) && "Menunggu" !in shown(detail) && "Tolak" !in shown(detail))
        back(list)
        // The approved order leaves the waiting list, while the seeded order stays.
        assertTrue(shown(list).toString(), bcd in shown(list) && number !in shown(list))
        // Search (the top bar's other button): the company's orders still waiting, so the approved one is not among them.
        bar.first().click()
        // The search sheet is found by its tag. The idle lets its content load before tapView
        // looks for the company.
        val sheet = list.supportFragmentManager.findFragmentByTag("suggestion-fragment") as DialogFragment
        idle()
        tapView(sheet.requireView(), "Jabatan Kerja Raya Daerah")
        val search = start(MaterialOrderSearchActivity::class.java, nextStarted()!!.also { assertEquals(MaterialOrderSearchActivity::class.java.name, it.component!!.className) })
        assertTrue(shown(search).toString(), bcd in shown(search) && number !in shown(search))
        // A second waiting order, then the filter's oldest-first order (what the dialog hands back for its chip): the older one comes first.
        api("POST", "mof", "{\"date\":${System.currentTimeMillis()},\"vehicle\":\"CDE 9\",\"quantity\":\"1\",\"unit\":\"tan\",\"assign_user_id\":1,\"branch_id\":1,\"material_id\":1,\"quarry_id\":1}")
        // This order is posted after the search screen opened, with a later date than BCD 88.
        val cde = order("CDE 9")!!.get("order_number").asString
        // The filter opens from the search screen's rightmost top-bar button.
        nodes(search).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= 56f }.maxBy { it.boundsInRoot.left }.click()
        val filter = search.supportFragmentManager.findFragmentByTag("filter-fragment") as com.eldavel.ui.dialog.SearchFilterFragment
        // The fragment's listener is called directly with a FilterOrder sorting by order
        // ascending, then the sheet is dismissed.
        filter.getFilterListener()!!.onFilterSelected(com.eldavel.ui.dialog.SearchFilterFragment.FILTER_TYPE_ORDER, com.eldavel.entity.FilterOrder("Terlama", "order", "asc", true)); idle()
        filter.dismiss(); idle()
        // indexOf(bcd) in 0 until indexOf(cde) holds only when both are shown and BCD 88 comes
        // first. If CDE 9 were missing, indexOf would give -1 and the range would be empty.
        assertTrue(shown(search).toString(), shown(search).indexOf(bcd) in 0 until shown(search).indexOf(cde))
        tapText(search, bcd)
        val other = start(MaterialOrderDetailActivity::class.java, nextStarted()!!)
        assertTrue(shown(other).toString(), shown(other).containsAll(listOf("BCD 88", "4 tan")))
        // Edit its quantity: PATCH mof, and the detail shows the new figure on its return.
        tapText(other, other.getString(R.string.button_kemaskini))
        // The quantity entry of the edit sheet opens the create form for editing, where the
        // quantity is text field 0.
        pick(other, other.getString(R.string.text_kuantiti))
        val edit = start(CreateMaterialOrderActivity::class.java, nextStarted()!!.also { assertEquals(CreateMaterialOrderActivity::class.java.name, it.component!!.className) })
        clickable(nodes(edit), edit.getString(R.string.text_jenis_bahan)).click()
        pick(edit, "Premix ACW14")
        type(edit, 0, "6")
        button(edit, edit.getString(R.string.button_kemaskini).uppercase()).click()
        // The quantity becomes "6", and the material picked here has id 1.
        assertEquals(listOf("6", 1), order("BCD 88")!!.let { listOf(it.get("quantity").asString, it.get("material_id").asInt) })
        assertTrue(edit.isFinishing)
        back(other)
        assertTrue(shown(other).toString(), shown(other).containsAll(listOf("6 tan", "Premix ACW14")))
        // Delete, confirmed: gone from the stand-in, and the screen closes.
        tapText(other, other.getString(R.string.text_buang_permohonan))
        answerLate { pick(other, other.getString(R.string.button_remove)) }
        assertEquals(null, order("BCD 88"))
        assertTrue(other.isFinishing)
    }

    /**
     * Seeds orders, reports, four site warnings with one resolved, and three inspections. It then
     * starts from the launcher and opens each statistics entry from Home's sheet, comparing rows
     * for each grouping chip and year. The expected figures follow from the seeds: of 4 warnings,
     * 1 is resolved, so the single user's row reads 4, 1, 3.
     */
    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job33_statistics() {
        val now = System.currentTimeMillis()
        api("POST", "mof", "{\"date\":$now,\"vehicle\":\"WXY 1234\",\"quantity\":\"10\",\"unit\":\"tan\",\"branch_id\":1,\"material_id\":1,\"quarry_id\":1}")
        api("POST", "mof", "{\"date\":$now,\"vehicle\":\"BCD 88\",\"quantity\":\"4\",\"unit\":\"tan\",\"branch_id\":2,\"material_id\":1,\"quarry_id\":2}")
        api("POST", "report", "{\"category_id\":1,\"company_id\":1,\"route_id\":111}")
        api("POST", "report", "{\"category_id\":1,\"company_id\":1,\"route_id\":112}")
        api("POST", "report", "{\"category_id\":2,\"company_id\":2,\"route_id\":211}")
        // Warnings (category, company, route), the one on route 111 resolved, and inspections, two on route B15.
        for ((c, co, r) in listOf(Triple(1, 1, 111), Triple(1, 1, 112), Triple(2, 2, 211), Triple(1, 2, 121))) api("POST", "warning/site", "{\"category_id\":$c,\"company_id\":$co,\"route_id\":$r}")
        // Resolves the warning on route 111 by a PUT naming its id. That makes category 1 show 3
        // warnings, 1 complete and 2 not.
        api("PUT", "warning/site", "{\"warning_id\":${Backend.server.state().records("warning").map { it.asJsonObject }.first { it.get("route_id").asInt == 111 }.get("id").asInt}}")
        // Two inspections are on route 111 and one on route 211, which gives the 2 and 1 in the
        // inspection rows.
        for ((c, co, r) in listOf(Triple(101, 1, 111), Triple(102, 1, 111), Triple(101, 2, 211))) api("POST", "inspection", "{\"category_id\":$c,\"company_id\":$co,\"route_id\":$r}")
        // From the launcher, signed in: Home's "Statistik" card opens the sheet, which lists each entry once.
        val splash = start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val main = start(com.eldavel.ui.MainActivity::class.java, nextStarted()!!.also { assertTrue(splash.isFinishing) })
        // The statistics sheet belongs to the Home fragment's child fragment manager, not the
        // activity's.
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.eldavel.ui.fragment.HomeFragment>().first()
        fun open(entry: String): android.content.Intent {
            tapView(main.window.decorView, main.getString(R.string.text_statistic))
            val sheet = (home.childFragmentManager.findFragmentByTag("menu-statistic") as DialogFragment).dialog!!.window!!.decorView
            // The sheet's texts must be exactly these five in this order, so no entry is listed
            // twice.
            assertEquals(listOf("Statistik", "Statistik laporan", "Amaran Laporan Tapak", "Pemeriksaan", "MOF"), texts(sheet))
            tapView(sheet, entry)
            // Returns the first started intent that names a component.
            return generateSequence { nextStarted() }.first { it.component != null }
        }
        // Warning statistics: the rows (name, all, complete, incomplete) between the chips and the top bar (type, year), by district, then by each chip.
        fun rows(a: Activity) = shown(a).let { it.subList(it.indexOf("Skop Kerja") + 1, it.size - 2) }.chunked(4).toSet()
        val warnings = start(WarningStatisticActivity::class.java, open("Amaran Laporan Tapak"))
        // The district holding the resolved warning reads 2, 1, 1, and the other two read 1, 0, 1
        // each.
        val byDistrict = setOf(listOf("Petaling", "2", "1", "1"), listOf("Seremban", "1", "0", "1"), listOf("Hulu Langat", "1", "0", "1"))
        assertEquals(byDistrict, rows(warnings))
        tapText(warnings, "Syarikat")
        assertEquals(setOf(listOf("Jalan Maju Sdn Bhd", "2", "1", "1"), listOf("Rumput Hijau Enterprise", "2", "0", "2")), rows(warnings))
        tapText(warnings, "Pengguna")
        assertEquals(setOf(listOf("Aina Rahman", "4", "1", "3")), rows(warnings))
        tapText(warnings, "Skop Kerja")
        assertEquals(setOf(listOf("Potong Rumput", "3", "1", "2"), listOf("Tampalan Lubang", "1", "0", "1")), rows(warnings))
        // Last year picked by mistake lists none; this year again lists them by district.
        val year = org.joda.time.DateTime.now().year
        // Last year is chosen under answerLate, so the screen passes through its loading state. No
        // seeded warning falls in that year, so no rows remain.
        tapText(warnings, "$year"); answerLate { pick(warnings, "${year - 1}") }
        assertEquals(emptySet<List<String>>(), rows(warnings))
        tapText(warnings, "${year - 1}"); answerLate { pick(warnings, "$year") }
        assertEquals(byDistrict, rows(warnings))
        // Inspection statistics: by district, then by route (its second chip) and by scope.
        val inspections = start(WarningStatisticActivity::class.java, open("Pemeriksaan"))
        // No inspection is resolved, so complete is 0 in every row.
        assertEquals(setOf(listOf("Petaling", "2", "0", "2"), listOf("Seremban", "1", "0", "1")), rows(inspections))
        tapText(inspections, "Laluan")
        assertEquals(setOf(listOf("B15 Jalan Puchong", "2", "0", "2"), listOf("N1 Jalan Rasah", "1", "0", "1")), rows(inspections))
        tapText(inspections, "Skop Kerja")
        assertEquals(setOf(listOf("Lubang", "2", "0", "2"), listOf("Retak", "1", "0", "1")), rows(inspections))
        // Orders this year, by branch, then by quarry and company (the chips).
        val mof = start(MofStatisticActivity::class.java, open("MOF"))
        // Branch names appear under the current year.
        assertTrue(shown(mof).toString(), shown(mof).containsAll(listOf(org.joda.time.DateTime.now().year.toString(), "Cawangan Petaling", "Cawangan Seremban")))
        tapText(mof, "Kuari")
        assertTrue(shown(mof).toString(), shown(mof).containsAll(listOf("Kuari Bukit Raja", "Kuari Semenyih")))
        tapText(mof, "Syarikat")
        assertTrue(shown(mof).toString(), "Jabatan Kerja Raya Daerah" in shown(mof))
        // The sheet's "Statistik laporan" (menu value 1): this month's reports of that category (all made now), the other's not counted.
        val total = Backend.server.state().records("report").count { it.asJsonObject.get("category_id").asInt == 1 }
        val statistic = start(StatisticActivity::class.java, open("Statistik laporan"))
        val stats = shown(statistic)
        // The total must appear exactly twice as square metres.
        assertTrue(stats.toString(), stats.containsAll(listOf("Laporan harian", "Pemeriksaan", "Amaran tapak", "Potong Rumput")) && stats.count { it == "$total m2" } == 2)
        // Its detail, by district: this test's two reports are on Petaling's routes.
        tapText(statistic, "Potong Rumput")
        // The detail is taken as the texts beyond the count read before the tap.
        val detail = shown(statistic).let { it.subList(stats.size, it.size) }
        assertTrue(detail.toString(), detail.containsAll(listOf("Potong Rumput", "$total m2", "Daerah", "Petaling")))
    }

    /**
     * Seeds two periodic works on different routes, the second with work dates, and reaches the
     * list from the launcher. It covers route search, the map with its district filter,
     * bookmarking, the bookmarked tab, and the change history after an edit made through api.
     */
    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job29_periodicWorksListAndDetail() {
        api("POST", "periodic", "{\"category_id\":201,\"periodic_number\":\"SLK-001\",\"title\":\"Turap semula jalan\",\"route_id\":111,\"latitude\":3.03,\"longitude\":101.62}")
        api("POST", "periodic", "{\"category_id\":202,\"periodic_number\":\"SLK-002\",\"title\":\"Cuci longkang\",\"route_id\":121,\"latitude\":3.08,\"longitude\":101.75,\"work_start\":1717588800000,\"work_end\":1718884800000}")
        // first throws if no work has that number, unlike the nullable lookups in other tests.
        fun record(slk: String) = Backend.server.state().records("periodic").map { it.asJsonObject }.first { it.get("no_slk").asString == slk }
        // From the launcher, signed in: Home's "Berkala" card.
        val splash = start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val main = start(com.eldavel.ui.MainActivity::class.java, nextStarted()!!.also { assertTrue(splash.isFinishing) })
        tapView(main.window.decorView, main.getString(R.string.text_periodic))
        // Skips any started intent without a component before checking for PeriodicReportActivity.
        val list = start(PeriodicReportActivity::class.java, generateSequence { nextStarted() }.first { it.component != null }.also { assertEquals(PeriodicReportActivity::class.java.name, it.component!!.className) })
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(listOf("Turap semula jalan", "Cuci longkang")))
        // Search: the suggestion box, first a query nothing matches, then one route of the two.
        list.findViewById<View>(R.id.searchBox).performClick(); idle()
        val sheet = (list.supportFragmentManager.findFragmentByTag("suggestion-fragment") as DialogFragment).requireView()
        val box = sheet.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)
        // Before any query, the sheet suggests both routes.
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("B15 Jalan Puchong", "B52 Jalan Cheras")))
        // Three idles follow each query so the list can update. cheras finds the capitalised
        // route, so matching ignores case.
        box.setQuery("Zzz", false); repeat(3) { idle() }
        assertTrue(texts(sheet).toString(), "B52 Jalan Cheras" !in texts(sheet) && "B15 Jalan Puchong" !in texts(sheet))
        box.setQuery("cheras", false); repeat(3) { idle() }
        assertTrue(texts(sheet).toString(), "B52 Jalan Cheras" in texts(sheet) && "B15 Jalan Puchong" !in texts(sheet))
        // Tapping the suggestion opens the search screen for that route alone.
        tapView(sheet, "B52 Jalan Cheras")
        val search = start(PeriodicSearchActivity::class.java, nextStarted()!!.also { assertEquals(PeriodicSearchActivity::class.java.name, it.component!!.className) })
        assertTrue(visibleTexts(search).toString(), "Cuci longkang" in visibleTexts(search) && "Turap semula jalan" !in visibleTexts(search))
        // Map: both works listed; the district filter keeps Hulu Langat's.
        list.findViewById<View>(R.id.mapMenu).performClick(); idle()
        val map = start(PeriodicMapViewActivity::class.java, nextStarted()!!.also { assertEquals(PeriodicMapViewActivity::class.java.name, it.component!!.className) })
        assertTrue(visibleTexts(map).toString(), visibleTexts(map).containsAll(listOf("SLK-001", "SLK-002")))
        map.findViewById<View>(R.id.filterButton).performClick(); idle()
        val filter = (map.supportFragmentManager.findFragmentByTag("map-dialog") as DialogFragment).requireView()
        tapView(filter, "Seremban"); idle()          // a district with no works: nothing to list
        // The empty district shows the no-list text and disables view-list.
        assertTrue(texts(filter).toString(), "Tiada senarai" in texts(filter) && !filter.findViewById<View>(R.id.viewListButton).isEnabled)
        tapView(filter, "Hulu Langat"); idle()
        assertTrue(texts(filter).toString(), "1 hasil carian" in texts(filter))
        // The district filter narrows the map's cards as well as the sheet.
        assertTrue(visibleTexts(map).toString(), "SLK-002" in visibleTexts(map) && "SLK-001" !in visibleTexts(map))
        assertTrue(visibleTexts(map).toString(), "05 - 20 Jun" in visibleTexts(map))   // its card's dates: 5 to 20 June
        tapView(map.window.decorView, "SLK-002")
        val detail = start(DetailPeriodicActivity::class.java, nextStarted()!!.also { assertEquals(DetailPeriodicActivity::class.java.name, it.component!!.className) })
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(listOf("Cuci longkang", "SLK-002")))
        // Bookmark: the stand-in keeps it, and the list's "Koleksi saya" shows only that work.
        detail.findViewById<View>(R.id.bookmarkButton).performClick(); idle()
        // The server must record the signed-in user's id among the work's bookmarks.
        assertTrue(record("SLK-002").getAsJsonArray("bookmarks").map { it.asInt }.contains(user.get("user_id").asInt))
        // The list is still alive under the other screens, so its tab is tapped directly.
        tapView(list.window.decorView, "Koleksi saya")
        assertTrue(visibleTexts(list).toString(), "Cuci longkang" in visibleTexts(list) && "Turap semula jalan" !in visibleTexts(list))
        // History, after an edit at the stand-in.
        api("PUT", "periodic", "{\"periodic_id\":${record("SLK-002").get("id").asInt},\"type\":\"title\",\"title\":\"Cuci longkang besar\"}")
        // The edit is made through api before the history opens, so the history must include it
        // along with the user's name.
        tapView(detail.window.decorView, detail.getString(R.string.text_update_history))
        val history = visibleTexts(start(PeriodicChangeHistoryActivity::class.java, nextStarted()!!.also { assertEquals(PeriodicChangeHistoryActivity::class.java.name, it.component!!.className) }))
        assertTrue(history.toString(), history.containsAll(listOf("Kerja berkala dicipta", "Kemas kini: title", "Aina Rahman")))
    }

    /**
     * Seeds one report and reaches the claim list through the monthly report's company sheet. It
     * adds two receipts, each shot by the camera, priced and given a category, and checks that an
     * emptied price is refused. Finally it deletes the first claim and checks both the server and
     * the list.
     */
    @Config(qualifiers = "+w411dp-h2400dp")
    @Test fun job28_companyClaims() {
        api("POST", "report", "{\"category_id\":1,\"company_id\":1,\"route_id\":111}")
        // The monthly report's company row: its sheet's machinery entry opens the month's claims, none yet.
        val monthly = start(MonthlyReportActivity::class.java, intents.createIntentMonthlyReportActivity(app, MonthlyReportActivity.REPORT_MODE_MONTHLY, MonthlyReportActivity.REPORT_JKR_DISTRICT))
        tapView(monthly.window.decorView, "Jalan Maju Sdn Bhd")
        pick(monthly, "Jentera digunakan")
        val list = start(CompanyClaimListActivity::class.java, nextStarted()!!.also { assertEquals(CompanyClaimListActivity::class.java.name, it.component!!.className) })
        val month = org.joda.time.DateTime.now().toString("MMMM", java.util.Locale("ms"))
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).any { it.contains(month) })
        // Only camera and storage are granted here.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fun claims() = Backend.server.state().records("claim").map { it.asJsonObject }
        // Two receipts: each shot by the camera and uploaded, then priced (the first once left empty, which is refused) and saved.
        for ((price, category) in listOf("120.50" to "Potong Rumput", "75" to "Tampalan Lubang")) {
            list.findViewById<View>(R.id.addReceipt).performClick(); idle()
            val form = start(CompanyClaimActivity::class.java, nextStarted()!!.also { assertEquals(CompanyClaimActivity::class.java.name, it.component!!.className) })
            form.findViewById<View>(R.id.buttonContainer).performClick(); idle()
            shoot(form)
            val priceView = form.findViewById<android.widget.EditText>(R.id.priceEditText)
            // Setting 1 and then an empty string changes the field to empty, which must bring up
            // the fill-amount error and disable save.
            priceView.setText("1"); priceView.setText(""); idle()
            assertEquals(form.getString(R.string.helper_text_fill_the_amount), form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.priceLayout).error)
            assertTrue(!form.findViewById<View>(R.id.saveButton).isEnabled)
            priceView.setText(price); idle()
            tapView(form.window.decorView, category)
            form.findViewById<View>(R.id.saveButton).performClick(); idle()
            assertTrue(form.isFinishing)
            // The finished form is taken through pause, stop and destroy, and the list through
            // pause and resume, so the list shows its claims again.
            controller(form).pause().stop().destroy(); controller(list).pause().resume(); idle()
        }
        // Sorting makes the check independent of upload order, with each claim read as amount then
        // category.
        assertEquals(listOf("120.50 Potong Rumput", "75 Tampalan Lubang"), claims().map { it.get("total_amount").asString + " " + it.get("category").asString }.sorted())
        // Every receipt must hold a path containing /files/.
        assertTrue(claims().all { "/files/" in it.get("receipt").asString })
        // The list shows amounts with two decimals, so 75 appears as RM 75.00.
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(listOf("RM 120.50", "RM 75.00", "Potong Rumput", "Tampalan Lubang")))
        // The first claim deleted, confirmed: it is gone from the stand-in and the list.
        val rows = list.findViewById<ViewGroup>(R.id.claimList).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        // The row is chosen by its amount text, and its own delete button is used.
        rows.first { it.findViewById<TextView>(R.id.amountView).text == "RM 120.50" }.findViewById<View>(R.id.deleteButton).performClick(); idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.dcYesButton).performClick(); idle()
        // Only the 75 claim remains on the server.
        assertEquals(listOf("75"), claims().map { it.get("total_amount").asString })
        assertTrue(visibleTexts(list).toString(), "RM 75.00" in visibleTexts(list) && "RM 120.50" !in visibleTexts(list))
    }

    /** The controller that runs [a]'s lifecycle, to pause, resume or destroy it as the system does. */
    private fun controller(a: Activity) = org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        .get(shadowOf(a)) as org.robolectric.android.controller.ActivityController<*>

    /** The texts shown under [v] (a sheet's or dialog's view). */
    private fun texts(v: View): List<String> {
        // Walks depth-first and returns at any view that is not shown, so hidden subtrees add
        // nothing. Buttons and edit texts are TextViews and count too, while blank texts are
        // skipped.
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v); return out
    }
}

/** The WebView engine's print adapter, which Robolectric's WebView lacks: it hands PdfPrinter a one-page PDF, as the engine renders the page. */
@org.robolectric.annotation.Implements(android.webkit.WebView::class)
class PrintingWebView : org.robolectric.shadows.ShadowWebView() {
    /**
     * Takes the place of WebView.createPrintDocumentAdapter for WebViews in tests that list this
     * shadow. name becomes the document name in onLayout.
     */
    @org.robolectric.annotation.Implementation
    fun createPrintDocumentAdapter(name: String): android.print.PrintDocumentAdapter = object : android.print.PrintDocumentAdapter() {
        // Layout reports one page and that the content changed, then returns.
        override fun onLayout(old: android.print.PrintAttributes?, new: android.print.PrintAttributes?, cancel: android.os.CancellationSignal?, callback: LayoutResultCallback, extras: android.os.Bundle?) =
            callback.onLayoutFinished(android.print.PrintDocumentInfo.Builder(name).setPageCount(1).build(), true)

        override fun onWrite(pages: Array<out android.print.PageRange>?, out: android.os.ParcelFileDescriptor, cancel: android.os.CancellationSignal?, callback: WriteResultCallback) {
            // Writes only a minimal PDF header and trailer, enough for job27's %PDF prefix check,
            // to the descriptor it was handed.
            java.io.FileOutputStream(out.fileDescriptor).write("%PDF-1.4\n%%EOF\n".toByteArray())
            // Reports every page as written.
            callback.onWriteFinished(arrayOf(android.print.PageRange.ALL_PAGES))
        }
    }
}
