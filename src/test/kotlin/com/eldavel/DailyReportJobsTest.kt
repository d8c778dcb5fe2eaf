package com.eldavel

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.DetailReportActivity
import com.eldavel.util.IntentFactoryImpl
import com.rutin.ypm.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 8-14: daily reports, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class DailyReportJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun signIn() { Backend.server; storeSignedInUser() }

    private fun call(path: String, type: String, body: ByteArray, phone: String = "0123456789"): String {
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn(phone))
        c.outputStream.use { it.write(body) }
        return c.inputStream.bufferedReader().readText()
    }

    /** A report made at the stand-in through its HTTP API, with [photos] photos uploaded first; answers its id. */
    private fun postReport(photos: Int = 0, phone: String = "0123456789"): Int {
        val local = "L" + System.nanoTime()
        repeat(photos) { n ->
            val b = "----b$n"
            val part = "--$b\r\nContent-Disposition: form-data; name=\"local_id\"\r\n\r\n$local\r\n--$b\r\nContent-Disposition: form-data; name=\"uuid\"\r\n\r\n$local-$n\r\n" +
                "--$b\r\nContent-Disposition: form-data; name=\"category\"\r\n\r\nsebelum\r\n--$b\r\nContent-Disposition: form-data; name=\"photo\"; filename=\"p$n.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nJPEG\r\n--$b--\r\n"
            call("report/photo", "multipart/form-data; boundary=$b", part.toByteArray())
        }
        val body = "{\"local_id\":\"$local\",\"category_id\":1,\"district_id\":11,\"route_id\":111,\"report_section\":\"3.4\",\"weather\":1,\"pekerja\":4,\"notes\":\"Rumput dipotong\"}"
        return com.google.gson.JsonParser.parseString(call("report", "application/json", body.toByteArray(), phone)).asJsonObject.get("report_id").asInt
    }

    private fun detail(id: Int) = start(DetailReportActivity::class.java, IntentFactoryImpl().createIntentDetailReportActivity(app, id, false))

    /** The next started activity that is not a system one (time settings, permissions). */
    private fun nextStartedSkipping(): android.content.Intent? {
        while (true) { val i = nextStarted() ?: return null; if (i.component != null) return i }
    }

    @Test fun job11_viewReport() {
        val id = postReport()
        val texts = visibleTexts(detail(id)).joinToString("|")
        assertTrue(texts, texts.contains("Potong Rumput"))
        assertTrue(texts, texts.contains("Jalan Puchong"))
    }

    @Test fun job14_viewPhotos() {
        // On a device the startup provider initializes WorkManager; Robolectric starts no provider.
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        val a = detail(postReport(photos = 2))
        a.findViewById<View>(R.id.baseViewImageButton).performClick(); idle()
        val next = nextStartedSkipping()!!
        assertTrue(next.toString(), next.component!!.className.endsWith("PhotoOptionActivity"))
        val photos = start(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next)
        val texts = visibleTexts(photos).joinToString("|")
        assertTrue(texts, texts.contains("Sebelum"))
    }
}
