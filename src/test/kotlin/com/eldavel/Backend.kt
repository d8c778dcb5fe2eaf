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

/** Starts [intent] as the app would, runs the main looper, and returns the activity. */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    idle()
    return activity
}

fun idle() {
    repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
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
