package com.eldavel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** The backend stand-in for tests and the start command, and the app pointed at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("eldavel.api.url", it.baseUrl("api"))
            System.setProperty("eldavel.common.url", it.baseUrl("common"))
            System.setProperty("eldavel.download.url", it.baseUrl("files"))
        }
    }
}

/** Signs in by phone at the stand-in as the app does and stores the user as the app stores it (`key_user`). */
fun storeSignedInUser(phone: String = "0123456789") {
    fun post(path: String, body: String): String {
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }
    post("auth/whatsapp", "{\"phone\":\"$phone\"}")
    val code = Backend.server.state().lastCode(phone)
    val user = com.google.gson.JsonParser.parseString(post("auth/whatsapp", "{\"phone\":\"$phone\",\"verify_code\":\"$code\"}"))
        .asJsonObject.get("user_info").toString()
    androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        .edit().putString("key_user", user).commit()
}

/** An uncaught exception of the app's, on any thread but Firebase's own, as a device would end the app on it. */
private val crashes = java.util.Collections.synchronizedList(ArrayList<Throwable>())

/**
 * Firebase has no project or network here, and Crashlytics' handler would end the JVM on its own failed work: only
 * Firebase's background threads are printed and let go. Any other uncaught exception fails the test: thrown at once on
 * the main thread, and from the next [idle] for another thread.
 */
fun handleUncaught() = Thread.setDefaultUncaughtExceptionHandler { t, e ->
    if (t.name.startsWith("Firebase")) System.err.println("uncaught in ${t.name}: $e")
    else if (t === Looper.getMainLooper().thread) throw e
    else crashes += e
}

/** Starts [intent] as the app would, runs the main looper, and returns the activity. */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
    handleUncaught()
    // Robolectric starts no ContentProvider; on a device FirebaseInitProvider and the startup provider (WorkManager) do this.
    val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
    if (com.google.firebase.FirebaseApp.getApps(ctx).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(ctx)
    // Robolectric's applicationInfo has no processName, so WorkManager would not see this as the app's main process.
    if (!androidx.work.WorkManager.isInitialized())
        androidx.work.WorkManager.initialize(ctx, androidx.work.Configuration.Builder().setDefaultProcessName(ctx.packageName).build())
    // Frames run only as the clock moves, so endless animations (the login pager's countdown) end each idle.
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    // A device has an ANDROID_ID; Robolectric's has none until one is set.
    val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
    if (android.provider.Settings.Secure.getString(resolver, android.provider.Settings.Secure.ANDROID_ID) == null)
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "5f2b9c7e1a3d4b6c")
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    idle()
    return activity
}

/** Lets the app work for a moment: the main looper runs 20 frames while background calls to the stand-in finish. */
fun idle() {
    repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        Thread.sleep(15)
    }
    crashes.firstOrNull()?.let { crashes.clear(); throw AssertionError("uncaught on a background thread", it) }
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

/** Every text a user sees on the screen: shown TextViews, content descriptions and Compose texts. */
fun visibleTexts(activity: Activity): List<String> {
    val out = ArrayList<String>()
    fun node(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
        n.children.forEach { node(it) }
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        else v.contentDescription?.let { if (it.isNotBlank()) out += it.toString() }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}
