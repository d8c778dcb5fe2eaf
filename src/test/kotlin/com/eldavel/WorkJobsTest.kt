package com.eldavel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.entity.ReportList
import com.eldavel.ui.CompanyClaimListActivity
import com.eldavel.ui.DetailPeriodicActivity
import com.eldavel.ui.MaterialOrderActivity
import com.eldavel.ui.MaterialOrderDetailActivity
import com.eldavel.ui.MofStatisticActivity
import com.eldavel.ui.PeriodicReportActivity
import com.eldavel.ui.StatisticActivity
import com.eldavel.util.IntentFactoryImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs 28, 29, 32 and 33 run against the backend stand-in, signed in as the seed admin. */
@RunWith(AndroidJUnit4::class)
class WorkJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val intents = IntentFactoryImpl()
    private lateinit var user: JsonObject

    @Before fun signIn() {
        Backend.server
        storeSignedInUser()
        user = JsonParser.parseString(androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("key_user", null)).asJsonObject
    }

    /** A call to the stand-in as the signed-in user, to put records there that the screens then list. */
    private fun api(method: String, path: String, body: String): JsonObject {
        val c = java.net.URL(Backend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("X-App-Version", com.rutin.ypm.BuildConfig.VERSION_NAME)
        c.setRequestProperty("Authorization", "Bearer " + user.get("access_token").asString)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Taps the Compose element that shows [text] (the nearest clickable around it), as a finger would. */
    private fun tapText(activity: Activity, text: String) {
        var n: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test fun job32_materialOrdersListAndDetail() {
        val now = System.currentTimeMillis()
        api("POST", "mof", "{\"date\":$now,\"vehicle\":\"WXY 1234\",\"quantity\":\"10\",\"unit\":\"tan\",\"assign_user_id\":1,\"branch_id\":1,\"material_id\":1,\"quarry_id\":1}")
        api("POST", "mof", "{\"date\":$now,\"vehicle\":\"BCD 88\",\"quantity\":\"4\",\"unit\":\"tan\",\"assign_user_id\":1,\"branch_id\":1,\"material_id\":1,\"quarry_id\":1}")
        val list = start(MaterialOrderActivity::class.java, intents.createIntentMaterialOrderActivity(app))
        val numbers = Backend.server.state().records("mof").map { it.asJsonObject.get("order_number").asString }
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(numbers))
        val bcd = Backend.server.state().records("mof").map { it.asJsonObject }.first { it.get("vehicle").asString == "BCD 88" }
        tapText(list, bcd.get("order_number").asString)
        val next = nextStarted()!!
        assertEquals(MaterialOrderDetailActivity::class.java.name, next.component!!.className)
        val detail = start(MaterialOrderDetailActivity::class.java, next)
        val texts = visibleTexts(detail)
        assertTrue(texts.toString(), "BCD 88" in texts && "4 tan" in texts && "Menunggu" in texts)
    }

    @Config(qualifiers = "w411dp-h2400dp")
    @Test fun job33_statistics() {
        val now = System.currentTimeMillis()
        api("POST", "mof", "{\"date\":$now,\"vehicle\":\"WXY 1234\",\"quantity\":\"10\",\"unit\":\"tan\",\"branch_id\":1,\"material_id\":1,\"quarry_id\":1}")
        val year = org.joda.time.DateTime.now().year.toString()
        val mof = start(MofStatisticActivity::class.java, intents.createIntentMofStatisticActivity(app))
        assertTrue(visibleTexts(mof).toString(), year in visibleTexts(mof))
        // No daily report yet: the stand-in's total is 0 m2 over its three statistic types.
        val stats = visibleTexts(start(StatisticActivity::class.java, intents.createIntentStatisticActivity(app, 0)))
        assertTrue(stats.toString(), stats.containsAll(listOf("0 m2", "Laporan harian", "Pemeriksaan", "Amaran tapak")))
    }

    @Config(qualifiers = "w411dp-h2400dp")
    @Test fun job29_periodicWorksListAndDetail() {
        api("POST", "periodic", "{\"category_id\":1,\"periodic_number\":\"SLK-001\",\"title\":\"Turap semula jalan\"}")
        api("POST", "periodic", "{\"category_id\":1,\"periodic_number\":\"SLK-002\",\"title\":\"Cuci longkang\"}")
        val list = start(PeriodicReportActivity::class.java, intents.createIntentPeriodicReportActivity(app))
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(listOf("Turap semula jalan", "Cuci longkang")))
        // A push or the `periodic` link opens the detail by id.
        val id = Backend.server.state().records("periodic").map { it.asJsonObject }.first { it.get("no_slk").asString == "SLK-001" }.get("id").asInt
        val detail = visibleTexts(start(DetailPeriodicActivity::class.java, intents.createIntentDetailPeriodicActivity(app, id)))
        assertTrue(detail.toString(), "Turap semula jalan" in detail && "SLK-001" in detail)
    }

    @Test fun job28_companyClaimsList() {
        api("POST", "company/receipts", "{\"price\":\"120.50\",\"category_id\":1}")
        api("POST", "company/receipts", "{\"price\":\"75.00\",\"category_id\":1}")
        val now = org.joda.time.DateTime.now()
        val reportList = ReportList(1, "Jentera", null, null, false, true, now.year, now.monthOfYear, user.get("company_id").asInt, null, null)
        val texts = visibleTexts(start(CompanyClaimListActivity::class.java, intents.createIntentCompanyClaimListActivity(app, reportList)))
        assertTrue(texts.toString(), texts.containsAll(listOf("RM 120.50", "RM 75.00", "Aina Rahman")))
    }
}
