/*
 * Drives two end-to-end flows through the app's screens under Robolectric against Backend.server:
 * searching reports from the home screen down to the report map, and the district map, the
 * location picker and the related-report map. Records are created by posting JSON over
 * HttpURLConnection with a fresh bearer token. Each next screen is started from the intent the
 * previous one launched, and startNext checks its class. Views are found by walking the shown view
 * tree for TextView text, and Compose elements by walking the semantics nodes of each RootForTest.
 * FakeMap keeps the camera, markers and listeners so the test can fire map events and check
 * positions.
 */
package com.eldavel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.DailyReportSearchActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.SearchMap2Activity
import com.eldavel.ui.SearchReportMapViewActivity
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.ui.fragment.HomeFragment
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Jobs 34 and 35: searching reports and the report map / location picking, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class SearchMapJobsTest {
    /**
     * A getter, so each use asks ApplicationProvider again rather than holding a context across
     * tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Runs before each test; Backend.server is read before storeSignedInUser, so the server object
     * is obtained before the user is stored.
     */
    @Before fun signIn() { Backend.server; storeSignedInUser() }

    /**
     * Drops the response body; calls that need the reply, such as the instruction id below, go
     * through post directly.
     */
    private fun api(method: String, path: String, body: String) { post(path, body, method) }

    /**
     * Each call signs in again with the same number to get its token. A 4xx or 5xx reply makes
     * inputStream throw, so a rejected request fails the test at once.
     */
    private fun post(path: String, body: String, method: String = "POST"): String {
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        // doOutput has to be set before outputStream is asked for, or HttpURLConnection throws
        // instead of sending the body.
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn("0123456789"))
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        // use closes the stream after writing; Kotlin's toByteArray encodes the JSON as UTF-8.
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** Two reports, on two routes of two districts (once per run: both tests share the stand-in). */
    private fun twoReports() {
        // Checks only for "s1", taking both reports as posted. A duplicate would break counts such
        // as "1 hasil carian" in job34.
        if (Backend.server.state().records("report").any { it.asJsonObject.get("local_id")?.asString == "s1" }) return
        // Route 111, district 11, at (3.03, 101.62): job34 expects exactly one marker at this
        // position.
        api("POST", "report", """{"route_id":111,"district_id":11,"category_id":1,"section":"2.5","local_id":"s1","latitude":3.03,"longitude":101.62}""")
        // District 12 is what job35's Hulu Langat count filters on, and (3.08, 101.75) is the
        // marker it expects last.
        api("POST", "report", """{"route_id":121,"district_id":12,"category_id":2,"section":"4.0","local_id":"s2","latitude":3.08,"longitude":101.75}""")
    }

    /** Waits as a user would for the debounced search box (300 ms) and the stand-in. */
    private fun settle() = repeat(3) { idle() }

    /**
     * Depth-first, parent before children; hidden views and their whole subtrees are skipped, as
     * are blank texts. Used both for checks and for failure messages.
     */
    private fun texts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v); return out
    }

    /** Taps the nearest clickable view around the shown text [text]. */
    private fun tap(root: View, text: String) {
        // Returns the first shown TextView, depth-first, whose whole text equals [text] exactly; a
        // partial match does not count.
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Checks v itself first, then its children depth-first, returning the first view with a
        // click listener.
        fun clickable(v: View): View? {
            if (v.hasOnClickListeners()) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
            return null
        }
        // Up to the view that listens, or to the list row, whose listening view (its card) lies under the text.
        var v: View = find(root) ?: error("no '$text' in ${texts(root)}")
        // Climbs until a view listens or v is a direct child of a RecyclerView. For a list row
        // whose card holds the listener below the text, the climb stops at the row and clickable
        // then searches down to the card.
        while (!v.hasOnClickListeners() && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        // clickable returns v itself when v listens; the !! fails when a row has no listening view
        // anywhere inside it.
        clickable(v)!!.performClick(); idle()
    }

    /**
     * Collects every semantics node of every Compose root under [root], parent before children.
     * The unmerged tree keeps each node's own text and actions apart from its descendants'.
     */
    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root); return out
    }

    /** Taps the Compose element showing [text]. */
    private fun tapCompose(root: View, text: String) {
        // first throws when no node shows exactly [text], so a missing label fails here.
        var n: SemanticsNode? = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // In the unmerged tree the text node often has no click action itself, so this climbs to
        // the nearest ancestor that has one; n ends null if none does.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Calls the click action's lambda directly, with no touch input.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Every text of every node, flattened in tree order; a node with several texts adds each of
     * them.
     */
    private fun composeTexts(root: View) = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /**
     * A map as Play services would hand one to onMapReady: it keeps the camera and the listeners the app sets,
     * and answers every other call with a blank value. Camera moves and idles are handed in through [camera] and [idleCamera].
     */
    private class FakeMap {
        /**
         * Keyed by delegate method name, such as "setOnCameraIdleListener"; a later set of the
         * same listener replaces the earlier one.
         */
        val listeners = HashMap<String, Any?>()
        /**
         * Starts at (0, 0) with zoom 10 and changes only through moveCamera, animateCamera or
         * idleCamera.
         */
        var camera = CameraPosition(LatLng(0.0, 0.0), 10f, 0f, 0f)
        /**
         * Every MarkerOptions passed to addMarker, in order and never cleared, so after a filter
         * markers.last() is the latest marker added.
         */
        val markers = ArrayList<MarkerOptions>()
        /**
         * Kept in the same order as markers, so an index into markers finds the same marker's
         * handle for clickMarker.
         */
        private val handles = ArrayList<Any>()

        @Suppress("UNCHECKED_CAST")
        fun <T> proxy(cls: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(cls.classLoader, arrayOf(cls)) { self, m, a ->
                val args = a ?: emptyArray()
                // Object methods are answered here. Every other call goes to [answer], and a null
                // from it falls back to blank, so answer returns null when it has no value of its
                // own.
                when (m.name) {
                    "asBinder" -> null
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === args[0]
                    "toString" -> cls.simpleName
                    // The whole of Peninsular Malaysia is in view.
                    "getVisibleRegion" -> com.google.android.gms.maps.model.VisibleRegion(LatLng(1.0, 99.0), LatLng(1.0, 105.0), LatLng(7.0, 99.0), LatLng(7.0, 105.0),
                        com.google.android.gms.maps.model.LatLngBounds(LatLng(1.0, 99.0), LatLng(7.0, 105.0)))
                    else -> answer(m.name, args) ?: blank(m.returnType)
                }
            } as T

        /**
         * Primitives get zero or false and String gets "". An interface gets a nested proxy that
         * answers blank in turn, so chained calls on returned delegates do not hit null. Any other
         * class gets null.
         */
        fun blank(t: Class<*>): Any? = when {
            t == java.lang.Boolean.TYPE -> false
            t == java.lang.Float.TYPE -> 0f
            t == java.lang.Integer.TYPE -> 0
            t == java.lang.Double.TYPE -> 0.0
            t == java.lang.Long.TYPE -> 0L
            t == String::class.java -> ""
            t.isInterface -> proxy(t) { _, _ -> null }
            else -> null
        }

        /** One marker: its options, a tag, and equality by identity (zzE/zzg in this maps version). */
        fun marker(o: MarkerOptions): Any {
            // The tag starts as ObjectWrapper.wrap(null), reached by reflection; zzi returns it
            // until zzz stores another.
            var tag: Any? = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null)
            var pos = o.position
            val cls = Class.forName("com.google.android.gms.internal.maps.zzah")
            lateinit var self: Any
            // self is lateinit so the handler can compare the call's argument with the proxy it
            // belongs to.
            self = proxy(cls) { name, a ->
                when {
                    name == "zzz" -> { tag = a[0]; null }
                    name == "zzi" -> tag
                    name == "zzj" -> pos
                    name == "zzE" -> a[0] === self
                    name == "zzg" -> System.identityHashCode(self)
                    // Any other one-argument call taking a LatLng moves the marker, and later zzj
                    // calls return the new position.
                    a.size == 1 && a[0] is LatLng -> { pos = a[0] as LatLng; null }
                    else -> null
                }
            }!!
            // The same object is kept in handles, so a listener given it by clickMarker sees the
            // marker addMarker returned.
            return self
        }

        /**
         * The first access installs proxied camera-update and bitmap-descriptor factories, then
         * builds the GoogleMap. The factories are process-wide, so newLatLng reads the zoom of the
         * FakeMap whose map was built last.
         */
        val map: GoogleMap by lazy {
            // Each camera update is a wrapped CameraPosition: newLatLngZoom(LatLng(3.03, 101.62),
            // 15f) gives target (3.03, 101.62) at zoom 15 with tilt and bearing 0. Other updates
            // wrap the current camera and change nothing.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { name, a ->
                when (name) {
                    "newLatLngZoom" -> ObjectWrapper.wrap(CameraPosition(a[0] as LatLng, a[1] as Float, 0f, 0f))
                    "newLatLng" -> ObjectWrapper.wrap(CameraPosition(a[0] as LatLng, camera.zoom, 0f, 0f))
                    "newCameraPosition" -> ObjectWrapper.wrap(a[0]!!)
                    else -> ObjectWrapper.wrap(camera)
                }
            })
            // Every bitmap descriptor wraps a fresh Any, which is enough for marker icons to be
            // set without real bitmaps.
            BitmapDescriptorFactory.zza(proxy(Class.forName("com.google.android.gms.internal.maps.zzi")) { _, _ -> ObjectWrapper.wrap(Any()) } as com.google.android.gms.internal.maps.zzi)
            GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, a ->
                when {
                    // Whatever the screen last moved the camera to is what it reads back.
                    name == "getCameraPosition" -> camera
                    // An update that does not unwrap to a CameraPosition leaves the camera as it
                    // was. The marker-tap check in job35 depends on this path setting the target.
                    name == "moveCamera" || name == "animateCamera" || name.startsWith("animateCameraWith") ->
                        { (ObjectWrapper.unwrap(a[0] as com.google.android.gms.dynamic.IObjectWrapper) as? CameraPosition)?.let { camera = it }; null }
                    // Returns a marker proxy and records the options and the handle at the same
                    // index.
                    name == "addMarker" -> { markers += a[0] as MarkerOptions; marker(a[0] as MarkerOptions).also { handles += it } }
                    // Listener setters are only stored; nothing fires them until idleCamera or
                    // clickMarker calls them.
                    name.startsWith("setOn") -> { listeners[name] = a[0]; null }
                    else -> null
                }
            })
        }

        /** The user stops dragging the map at [target]: the camera-idle listener runs as the map would call it. */
        fun idleCamera(target: LatLng) {
            // Keeps the zoom and resets tilt and bearing, then calls the listener the way the map
            // would when a drag ends.
            camera = CameraPosition(target, camera.zoom, 0f, 0f)
            // The !! fails if the screen never set a camera-idle listener.
            val l = listeners["setOnCameraIdleListener"]!!
            (l as com.google.android.gms.maps.internal.zzp).zzb()
        }

        /** The user taps the [i]th marker added: the marker-click listener runs as the map would call it. */
        fun clickMarker(i: Int) = (listeners["setOnMarkerClickListener"] as com.google.android.gms.maps.internal.zzav)
            .zzb(handles[i] as com.google.android.gms.internal.maps.zzah)
    }

    /**
     * Launches from the package's launcher intent; the splash screen must finish, and the next
     * intent it started opens MainActivity.
     */
    private fun main(): MainActivity {
        val splash = start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertTrue(splash.isFinishing)
        return start(MainActivity::class.java, nextStarted()!!)
    }

    /**
     * Skips started intents with no component until one names a class; that class has to be [cls].
     * If none is left, the !! fails.
     */
    private fun <T : Activity> startNext(cls: Class<T>): T {
        var next = nextStarted()
        while (next != null && next.component == null) next = nextStarted()
        assertEquals(cls.name, next!!.component!!.className)
        return start(cls, next)
    }

    @Test fun job34_searchReportsFromHome() {
        twoReports()
        val main = main()
        // The first HomeFragment among MainActivity's top-level fragments.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<View>(R.id.searchBox).performClick(); idle()
        // The suggestion sheet is added to HomeFragment's child fragment manager under this tag.
        val sheet = home.childFragmentManager.findFragmentByTag("suggestion-fragment") as SearchSuggestionFragment
        settle()
        val root = sheet.requireView()
        // Before anything is typed, the sheet already lists categories.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Kategori", "Potong Rumput")))
        val box = root.findViewById<SearchView>(R.id.searchView)
        box.setQuery("Zzz", false); settle()           // a query nothing matches: no suggestion is left
        assertFalse(texts(root).toString(), texts(root).contains("B15 Jalan Puchong"))
        // Lower-case "jalan" has to match both routes, so matching ignores case.
        box.setQuery("jalan", false); settle()
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("B15 Jalan Puchong", "B52 Jalan Cheras")))
        box.setQuery("puchong", false); settle()
        // "puchong" narrows the list to route 111 alone.
        assertTrue(texts(root).toString(), texts(root).contains("B15 Jalan Puchong") && !texts(root).contains("B52 Jalan Cheras"))
        tap(root, "B15 Jalan Puchong")

        val search = startNext(DailyReportSearchActivity::class.java)
        settle()
        val found = visibleTexts(search)
        // Results hold only the chosen route's report.
        assertTrue(found.toString(), found.containsAll(listOf("Potong Rumput", "Seksyen 2.5")) && found.none { it.contains("Jalan Cheras") })
        // Results with a location: the map button shows.
        val mapFab = search.findViewById<View>(R.id.viewMapFab)
        assertTrue(mapFab.isShown)

        // Filter: a category with no report on this route empties the list; the one with a report brings it back.
        search.findViewById<View>(R.id.filterButton).performClick(); idle()
        val filter = search.supportFragmentManager.findFragmentByTag("filter-fragment") as com.eldavel.ui.dialog.SearchFilterFragment  // the built copy
        // Tapping a category in the filter's Compose content re-runs the search.
        tapCompose(filter.requireView(), "Tampalan Lubang"); settle()
        assertTrue(composeTexts(filter.requireView()).toString(), "Tiada senarai" in composeTexts(filter.requireView()))
        assertFalse(visibleTexts(search).toString(), "Potong Rumput" in visibleTexts(search))
        assertFalse(mapFab.isShown)
        tapCompose(filter.requireView(), "Potong Rumput"); settle()
        assertTrue(composeTexts(filter.requireView()).toString(), "1 hasil carian" in composeTexts(filter.requireView()))
        // Tapping the result count closes the filter; either state in the next check counts as
        // closed.
        tapCompose(filter.requireView(), "1 hasil carian")
        assertTrue(filter.isRemoving || filter.dialog == null)
        assertTrue(visibleTexts(search).toString(), "Potong Rumput" in visibleTexts(search))

        tap(search.window.decorView, "Seksyen 2.5")
        startNext(com.eldavel.ui.DetailReportActivity::class.java)

        // Opening the report detail leaves the search screen's map button showing.
        assertTrue(mapFab.isShown)
        mapFab.performClick(); idle()
        val mapScreen = startNext(SearchReportMapViewActivity::class.java)
        val fake = FakeMap()
        // onMapReady is called directly with the fake map in place of one from Play services.
        mapScreen.onMapReady(fake.map); settle()
        val onMap = visibleTexts(mapScreen)
        assertTrue(onMap.toString(), onMap.containsAll(listOf("1 laporan", "B15 Jalan Puchong")) && onMap.none { it.contains("Jalan Cheras") })
        // single() fails unless exactly one marker was added.
        assertEquals(LatLng(3.03, 101.62), fake.markers.single().position)
    }

    @Test fun job35_reportMapAndPickingAPlace() {
        twoReports()
        val main = main()
        // "View on map": HomeFragment.onViewOnMapClicked builds the app's intent (no view of the tree calls it).
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().onViewOnMapClicked()
        val map2 = startNext(SearchMap2Activity::class.java)
        val fake = FakeMap()
        map2.onMapReady(fake.map); settle()
        val cards = map2.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reportRecyclerView)
        val reports = Backend.server.state().records("report").map { it.asJsonObject }
        // One card per report record in server state, and the Cheras report is listed.
        assertTrue(visibleTexts(map2).toString(), "B52 Jalan Cheras" in visibleTexts(map2) && cards.adapter!!.itemCount == reports.size)
        assertEquals(setOf(LatLng(3.03, 101.62), LatLng(3.08, 101.75)), fake.markers.map { it.position }.toSet())
        // District: first one without reports (the list empties), then Hulu Langat.
        map2.findViewById<View>(R.id.chipDate).performClick(); idle()
        // Looked up again after each opening, since the sheet shown earlier is gone.
        var districts = map2.supportFragmentManager.findFragmentByTag("fragment-district-selection") as DialogFragment
        tap(districts.requireView(), "Seremban"); settle()
        assertFalse(visibleTexts(map2).toString(), visibleTexts(map2).any { it.startsWith("B15") || it.startsWith("B52") })
        map2.findViewById<View>(R.id.chipDate).performClick(); idle()
        districts = map2.supportFragmentManager.findFragmentByTag("fragment-district-selection") as DialogFragment
        tap(districts.requireView(), "Hulu Langat"); settle()
        val hulu = visibleTexts(map2)
        // The card count has to equal the number of district-12 records.
        assertTrue(hulu.toString(), "Hulu Langat" in hulu && "B52 Jalan Cheras" in hulu && cards.adapter!!.itemCount == reports.count { it.get("district_id").asInt == 12 })
        assertEquals(LatLng(3.08, 101.75), fake.markers.last().position)
        tap(map2.window.decorView, "B52 Jalan Cheras")
        startNext(com.eldavel.ui.DetailReportActivity::class.java)

        // Picking a place: the inspection detail's edit menu -> Lokasi -> MapActivity (edit mode) -> back to the detail.
        api("POST", "inspection", """{"route_id":111,"district_id":11,"category_id":1,"section":"3.0","local_id":"i1","latitude":3.03,"longitude":101.62}""")
        // The id the server gave the inspection just posted, the last record in the list.
        val id = Backend.server.state().records("inspection").last().asJsonObject.get("id").asInt
        // Opened directly from the app's intent factory, without navigating to it.
        val detail = start(com.eldavel.ui.DetailInspectionActivity::class.java, com.eldavel.util.IntentFactoryImpl().createIntentDetailInspectionActivity(app, id))
        detail.findViewById<View>(R.id.baseEditReport).performClick(); idle()
        // The edit menu is taken to be the last fragment added.
        val menu = detail.supportFragmentManager.fragments.last() as DialogFragment
        tap(menu.dialog!!.window!!.decorView, "Lokasi")
        // Same skipping as startNext, but the request is kept to hand back with the result.
        var request = nextStarted()
        while (request != null && request.component == null) request = nextStarted()
        assertEquals(com.eldavel.ui.MapActivity::class.java.name, request!!.component!!.className)
        val picker = start(com.eldavel.ui.MapActivity::class.java, request)
        val pickMap = FakeMap()
        picker.onMapReady(pickMap.map); idle()
        // The picker's camera starts at the inspection's latitude 3.03.
        assertEquals(3.03, pickMap.camera.target.latitude, 1e-9)      // the picker opens on the task's place
        pickMap.idleCamera(LatLng(3.1412, 101.6865)); idle()          // the user drags the map and lets go
        picker.findViewById<View>(R.id.saveButton).performClick(); idle()
        // The confirmation sheet: "Batal" first (nothing returns), then "Teruskan".
        var confirm = picker.supportFragmentManager.fragments.last() as DialogFragment
        // "Batal" keeps the picker open and sends nothing back.
        tap(confirm.dialog!!.window!!.decorView, "Batal")
        assertFalse(picker.isFinishing)
        picker.findViewById<View>(R.id.saveButton).performClick(); idle()
        confirm = picker.supportFragmentManager.fragments.last() as DialogFragment
        tap(confirm.dialog!!.window!!.decorView, "Teruskan")
        assertTrue(picker.isFinishing)
        // The shadow holds the result code and intent the picker passed to setResult.
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The picker was started by the test, so its result is delivered to the detail by hand,
        // paired with the intent that requested it.
        shadowOf(detail).receiveResult(request, result.resultCode, result.resultIntent); settle()
        val stored = Backend.server.state().records("inspection").map { it.asJsonObject }.first { it.get("id").asInt == id }
        // 3.1412 is where idleCamera left the camera, stored within 1e-6.
        assertEquals(stored.toString(), 3.1412, stored.get("latitude").asDouble, 1e-6)

        // Related reports of an instruction on their map: the detail's "view" button -> RelatedReportMapViewActivity.
        val instr = com.google.gson.JsonParser.parseString(post("instruction", """{"local_id":"m1","category_id":3,"route_id":121,"section":4.0,"latitude":3.08,"longitude":101.75,"notes":"Tampal lubang","company":["1"]}""")).asJsonObject.get("report_id").asInt
        // Both reports point at the instruction through instruction_id and send report_section in
        // place of section.
        post("report", """{"local_id":"m2","category_id":2,"district_id":12,"route_id":121,"report_section":"4.0","instruction_id":$instr,"latitude":3.081,"longitude":101.751}""")
        post("report", """{"local_id":"m3","category_id":2,"district_id":12,"route_id":121,"report_section":"4.5","instruction_id":$instr,"latitude":3.085,"longitude":101.755}""")
        // The detail is opened directly with the instruction id taken from report_id in the reply.
        val instruction = start(com.eldavel.ui.DetailInstructionActivity::class.java, com.eldavel.util.IntentFactoryImpl().createIntentDetailInstructionActivity(app, instr, null, 1))
        val page = instruction.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.baseDetailRecyclerView)
        // Scrolls 400 pixels at a time, at most ten times, until a row holding viewButton is
        // bound; no scroll happens once it is found.
        repeat(10) { if (instruction.findViewById<View>(R.id.viewButton) == null) { page.scrollBy(0, 400); idle() } }
        instruction.findViewById<View>(R.id.viewButton).performClick(); idle()
        val related = startNext(com.eldavel.ui.RelatedReportMapViewActivity::class.java)
        val relMap = FakeMap()
        related.onMapReady(relMap.map); idle()
        // "2 laporan" counts the two reports linked to the instruction.
        assertTrue(visibleTexts(related).toString(), "2 laporan" in visibleTexts(related))
        assertEquals(setOf(LatLng(3.081, 101.751), LatLng(3.085, 101.755)), relMap.markers.map { it.position }.toSet())
        // Indices in markers match indices in handles, so this index picks the same marker for
        // clickMarker.
        val second = relMap.markers.indexOfFirst { it.position == LatLng(3.085, 101.755) }
        relMap.clickMarker(second); idle()
        assertEquals(LatLng(3.085, 101.755), relMap.camera.target)   // the map centres on the tapped report
        // Tapping the report's category text opens that report's detail.
        tap(related.window.decorView, "Tampalan Lubang")
        startNext(com.eldavel.ui.DetailReportActivity::class.java)
    }
}
