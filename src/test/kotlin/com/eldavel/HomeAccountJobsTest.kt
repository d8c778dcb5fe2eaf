package com.eldavel

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.MainActivity
import com.eldavel.ui.NotificationActivity
import com.eldavel.ui.NotificationSettingsActivity
import com.eldavel.ui.QRCodeConfirmationActivity
import com.eldavel.ui.fragment.HomeFragment
import com.eldavel.util.IntentFactoryImpl
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 7, 36, 37, 40: home, notifications, subscriptions and web sign-in by QR. */
@RunWith(AndroidJUnit4::class)
class HomeAccountJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun backend() { Backend.server }

    /** Sends one call to the stand-in as [phone]'s signed-in session would. */
    private fun api(phone: String, method: String, path: String, body: String) {
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + Backend.server.state().signIn(phone))
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.outputStream.use { it.write(body.toByteArray()) }
        c.inputStream.readBytes()
    }

    private fun main(): MainActivity {
        val splash = start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertTrue(splash.isFinishing)
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return start(MainActivity::class.java, next)
    }

    @Test fun job07HomeListsDailyReportsMenusAndBellOpensNotifications() {
        api("0123456789", "POST", "report", """{"route_id":111,"district_id":11,"category_id":1,"section":"2.5","local_id":"h1"}""")
        api("0123456789", "POST", "report", """{"route_id":121,"district_id":12,"category_id":1,"section":"4.0","local_id":"h2"}""")
        storeSignedInUser()
        val main = main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val rv = home.requireView().findViewById<RecyclerView>(R.id.reportRecyclerView)
        val texts = visibleTexts(main).toMutableList()
        repeat(4) { rv.scrollBy(0, 600); idle(); texts += visibleTexts(main) }
        println("HOME $texts")
        assertTrue(texts.toString(), texts.any { it.contains("Jalan Puchong") } && texts.any { it.contains("Jalan Cheras") })
        home.requireView().findViewById<View>(R.id.notificationButton).performClick()
        idle()
        assertEquals(NotificationActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test fun job36PushIsStoredAndListed() {
        storeSignedInUser()
        for ((id, title) in listOf(41 to "Laporan baharu B15", 42 to "Amaran tapak B52")) {
            app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName)
                .putExtra("id", id).putExtra("type", "report").putExtra("title", title).putExtra("body", "Sila semak")
                .putExtra("store_local", true).putExtra("time", System.currentTimeMillis()))
            idle()
        }
        val list = start(NotificationActivity::class.java, IntentFactoryImpl().createIntentNotificationActivity(app))
        idle()
        val texts = visibleTexts(list)
        assertTrue(texts.toString(), texts.contains("Amaran tapak B52") && texts.contains("2"))  // the newest row and the unread badge of both
    }

    @Test fun job37SubscriptionsListAndOneIsRemoved() {
        storeSignedInUser("0198765432")
        api("0198765432", "POST", "user/subscribe", """{"company":1}""")
        api("0198765432", "POST", "user/subscribe", """{"district":11}""")
        val act = start(NotificationSettingsActivity::class.java, IntentFactoryImpl().createIntentNotificationSettingsActivity(app))
        idle()
        val before = visibleTexts(act)
        assertTrue(before.toString(), before.contains("Petaling"))
        val rv = act.findViewById<RecyclerView>(R.id.notifRecyclerView)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.deleteButton) != null }
        row.findViewById<View>(R.id.deleteButton).performClick()
        idle()
        val sheet = (act as FragmentActivity).supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.yesButton).performClick()
        idle(); idle()
        val mine = Backend.server.state().records("subscribe").filter { it.get("user_id").asInt == 2 }
        assertEquals(mine.toString(), 1, mine.size)
        println("SUBS ${visibleTexts(act)}")
    }

    @Test fun job40QrSignInIsConfirmed() {
        storeSignedInUser()
        val act = start(QRCodeConfirmationActivity::class.java, IntentFactoryImpl().createIntentQRCodeConfirmationActivity(app, "web-token-7f3a"))
        act.findViewById<View>(R.id.nextButton).performClick()
        idle()
        assertTrue(act.isFinishing)
    }
}
