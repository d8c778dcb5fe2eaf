package com.eldavel

import android.view.InflateException
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rutin.ypm.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Every layout of the app inflates in an activity with the app's theme (views, styles, drawables, fonts, nesting). */
@RunWith(AndroidJUnit4::class)
class ResourcesTest {
    @Test fun everyLayoutInflates() {
        fun host(): FragmentActivity {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            return controller.setup().get()
        }
        val shared = host()
        val own = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val failures = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { f ->
            // A layout holding a <fragment> gets an activity of its own, as on a device (one map fragment each).
            val activity = if (File("src/main/res/layout/${f.name}.xml").readText().contains("<fragment")) host() else shared
            val inflater = activity.layoutInflater
            try {
                try {
                    inflater.inflate(f.getInt(null), FrameLayout(activity), false)
                } catch (e: InflateException) {
                    if (e.message?.contains("<merge />") != true) throw e
                    inflater.inflate(f.getInt(null), FrameLayout(activity), true)
                }
                null
            } catch (e: Exception) {
                "${f.name}: ${generateSequence(e as Throwable) { it.cause }.last()}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
