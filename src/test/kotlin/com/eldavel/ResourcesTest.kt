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
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater
        val own = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val failures = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { f ->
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
