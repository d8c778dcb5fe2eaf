package com.eldavel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start: `mvn -q test -Dtest=AppRunner` (a name a plain `mvn test` skips). Starts the backend stand-in,
 * then the launcher activity, follows the screens it opens, prints each (activity and visible texts) and writes a PNG
 * of it to target/screens/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun start() {
        println("backend stand-in at ${Backend.server.baseUrl()}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var hops = 0
        while (intent != null && hops++ < 6) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = start(cls, intent)
            println("SCREEN ${cls.name}${if (activity.isFinishing) " (finished)" else ""}")
            visibleTexts(activity).forEach { println("  '$it'") }
            if (!activity.isFinishing) shot(activity)
            intent = nextStarted()
        }
    }

    private fun shot(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val f = File("target/screens/${activity.javaClass.simpleName}.png")
        f.parentFile.mkdirs()
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG ${f.path}")
    }
}
