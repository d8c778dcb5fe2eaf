/*
 * Drives two end-to-end journeys under Robolectric: company and user administration ending in a
 * sign-in by an added user, and a first report from the permission screen through the report tips,
 * traffic-plan pages and photo guide. Screens are never built directly. started() takes the last
 * intent the app started and passes it through a Parcel, and follow() builds the next activity
 * from that copy after destroying the screens that finished. Compose nodes are found through the
 * semantics trees of shown RootForTest views, and classic views by walking ViewGroups for TextView
 * text. Every action is followed by idle() before the screen or Backend.server's records are read.
 */
package com.eldavel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.eldavel.ui.CompanyViewActivity
import com.eldavel.ui.CreateExpertActivity
import com.eldavel.ui.MainActivity
import com.eldavel.view.CustomTextFieldView
import com.rutin.ypm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Jobs 39 and 42: company and user administration, tips and guidance. */
@RunWith(AndroidJUnit4::class)
class AdminJobsTest {
    /**
     * A getter, so each use asks ApplicationProvider again; it serves strings, preferences, the
     * package manager and permission grants.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Backend.server is read only for the side effect of reading it, before any screen starts; the
     * value is dropped.
     */
    @Before fun backend() { Backend.server }

    /**
     * Starts SplashActivity with the app's launch intent, as a launcher would, then starts
     * MainActivity from the intent the splash sent, so MainActivity gets that intent's extras.
     */
    private fun main(): MainActivity {
        val splash = start(com.eldavel.ui.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // The splash must finish at once; otherwise the journey would stay on it.
        assertTrue(splash.isFinishing)
        // !! fails the test if the splash started nothing.
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return start(MainActivity::class.java, next)
    }

    /** The intent of the screen the app started last, checked to be [expected]'s. */
    private fun started(expected: Class<*>): android.content.Intent {
        // Intents with no component are skipped, so only an explicit screen start is compared with
        // expected.
        var i = nextStarted()
        while (i != null && i.component == null) i = nextStarted()
        // The safe calls make an empty result fail as a mismatch against null rather than as a
        // NullPointerException.
        assertEquals(expected.name, i?.component?.className)
        // On a device the intent crosses to the system as a parcel, so the screen started gets copies of its extras.
        val p = android.os.Parcel.obtain()
        // setDataPosition(0) rewinds before the read so createFromParcel starts at the first byte.
        // The finally recycles the parcel even when the !! or the read throws. An extra that does
        // not survive the round trip fails here.
        try { i!!.writeToParcel(p, 0); p.setDataPosition(0); return android.content.Intent.CREATOR.createFromParcel(p) } finally { p.recycle() }
    }

    /**
     * Holds every controller follow() built, in start order. job39 keeps screens.last() to pause
     * and resume the company screen after a form closes.
     */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Starts the screen [expected] the app started last, as the app starts it; screens that finished are gone by then, as on a device. */
    private fun <T : Activity> follow(expected: Class<T>): T {
        // The class check and the parcelled copy both come from started().
        val i = started(expected)
        // filter builds a new list, so removing from screens inside forEach does not disturb the
        // loop. Each finished screen goes through pause, stop and destroy before the next one is
        // set up.
        screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); screens.remove(it) }
        // setup() takes the new activity through create, start and resume with the parcelled
        // intent.
        val c = Robolectric.buildActivity(expected, i).setup()
        screens += c
        idle()
        return c.get()
    }

    /** The first Compose node under [root] that [match] accepts. */
    private fun node(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Depth-first and pre-order, so a matching node wins over its children, and earlier
        // children win over later ones.
        fun find(n: SemanticsNode): SemanticsNode? = if (match(n)) n else n.children.firstNotNullOfOrNull { find(it) }
        // Collects every shown RootForTest in the tree, nested ones included; hidden Compose roots
        // are never searched.
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest && v.isShown) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        // The unmerged tree keeps each node's own text and actions apart. The first root holding a
        // match wins.
        return roots(root).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the Compose node showing [text] (its nearest clickable ancestor) under [root]. */
    private fun tapCompose(root: View, text: String) {
        // Text holds a list of strings; a node matches when any of them equals text exactly.
        var n = node(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // The text node is often a child of the clickable one, so parents are walked up until one
        // has OnClick. If none does, n ends as null and the !! below fails.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // The click action is invoked directly, without reading SemanticsProperties.Disabled.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Searches the whole window of activity.
     */
    private fun tapCompose(activity: Activity, text: String) = tapCompose(activity.window.decorView, text)

    /** Types [text] into the Compose text field under the title [field] (the first field if none) of [activity]. */
    private fun setText(activity: Activity, text: String, field: String? = null) {
        // With no title, node(it) { true } gives the first Compose root, so its first editable
        // node is used. With a title, the parent of the node showing that title is searched, so
        // the field beside the label is found. For example, the address form is found under
        // hint_alamat_penuh.
        val box = if (field == null) activity.window.decorView.let { node(it) { true }!! }
            else node(activity.window.decorView) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == field } == true }!!.parent!!
        // The first node with SetText, in the same depth-first order as node().
        fun find(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { find(it) }
        // SetText replaces the field's whole content with text.
        find(box)!!.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    /**
     * Collects the text of every TextView depth-first in child order, hidden ones included;
     * buttons and EditTexts count, since they are TextViews.
     */
    private fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    /** The shown dialog fragment of [fm] or of its fragments' child managers. */
    private fun sheet(fm: FragmentManager): DialogFragment =
        (fm.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            ?: fm.fragments.filter { it.isAdded }.firstNotNullOfOrNull { runCatching { sheet(it.childFragmentManager) }.getOrNull() })!!

    /** Taps the row showing [text] in the list of the shown sheet. */
    private fun tapRow(fm: FragmentManager, text: String) =
        tapRow(sheet(fm).dialog!!.findViewById(R.id.stateRecyclerView), text, R.id.itemContainer)

    /**
     * Rows match by contains, so "Farah" finds "Farah Aziz". The view with id row inside the item
     * is clicked, or the item itself when it lacks that id.
     */
    private fun tapRow(rv: RecyclerView, text: String, row: Int) {
        // The children are read again on each call, because scrolling recycles row views.
        fun row() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
        // The user scrolls the list down to the row.
        repeat(10) { if (row() == null) { rv.scrollBy(0, 300); idle() } }
        // !! fails if the row is still not among the laid-out children.
        val item = row()!!
        (item.findViewById<View>(row) ?: item).performClick()
        idle()
    }

    /** Taps the view under [root] that shows [text]. */
    private fun tapView(root: View, text: String) {
        // Text must be equal, not contained. Hidden views are searched too, and the first match in
        // depth-first order wins.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        // The TextView itself is clicked, not an ancestor with a listener as in tapInDialog.
        find(root)!!.performClick(); idle()
    }

    /** Taps what shows [text] in the top shown dialog (its nearest view with a click listener). */
    private fun tapInDialog(text: String) {
        // The most recently shown dialog that is still showing; last throws when none is.
        val top = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }
        // Only shown TextViews match, so hidden copies of the text in the dialog are passed over.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var v: View? = find(top.window!!.decorView)
        // Walks up to the nearest view with a click listener. The cast yields null at the top of
        // the hierarchy, where the parent is no View, and the !! then fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick(); idle()
    }

    /**
     * Sets the text on the field's inner EditText, so any listeners on it react before idle().
     */
    private fun type(field: CustomTextFieldView, value: String) { field.editText.setText(value); idle() }

    /**
     * Signs in as an admin, opens the company from the settings tab, and works through users,
     * address, packages, bank, other companies and a new company. It ends by signing in as the
     * user added by phone.
     */
    @Test fun job39CompanyAndUserAdministrationFromProfile() {
        storeSignedInUser()
        val main = main()
        main.findViewById<View>(R.id.navigation_setting).performClick()
        idle()
        // The management sheet opens in MainActivity's own manager, where tapRow then finds the
        // company row.
        tapCompose(main, "Pengurusan Syarikat")
        tapRow(main.supportFragmentManager, "Jabatan Kerja Raya Daerah")
        val company = follow(CompanyViewActivity::class.java)
        // The controller follow() just built for the company screen, kept for pause and resume
        // after each form closes.
        val companyCtl = screens.last()
        val rv = company.findViewById<RecyclerView>(R.id.companyViewRecyclerView)
        // visibleTexts is only the failure message, so a miss shows what the screen held.
        assertTrue(visibleTexts(company).toString(), texts(rv).any { it.contains("Aina") })

        // Add two users: one by phone (save stays off while the last name is empty), one by email.
        fun add(first: String, last: String, byPhone: Boolean, login: String, role: String) {
            // Each call reopens the menu sheet and checks that it offers all four entries before
            // choosing one.
            company.findViewById<View>(R.id.editButton).performClick(); idle()
            val offered = texts(sheet(company.supportFragmentManager).dialog!!.window!!.decorView)
            assertTrue(offered.toString(), offered.containsAll(listOf("Daftar Pengguna", "Senarai Alamat", "Akaun Bank", "Padam Syarikat")))
            tapRow(company.supportFragmentManager, "Daftar Pengguna")
            val form = follow(CreateExpertActivity::class.java)
            form.findViewById<CustomTextFieldView>(R.id.firstNameLayout).let { type(it, first) }
            // The login type is chosen before the login is typed into loginType.
            form.findViewById<View>(if (byPhone) R.id.phoneButton else R.id.emailButton).performClick(); idle()
            // The phone login is typed without its leading 0; the sheet later shows it as
            // +60134445566.
            form.findViewById<com.eldavel.view.CustomLoginTypeView>(R.id.loginType).editText.setText(login); idle()
            form.findViewById<View>(R.id.roleLayout).performClick(); idle()
            tapRow(form.supportFragmentManager, role)
            val save = form.findViewById<View>(R.id.saveButton)
            // The last name is still empty here, so save must be off; typing it turns save on.
            assertFalse(save.isEnabled)
            type(form.findViewById(R.id.lastNameLayout), last)
            assertTrue(save.isEnabled)
            save.performClick(); idle()
            // The form finishes on save; the next follow() destroys it.
            assertTrue(form.isFinishing)
            companyCtl.pause().resume(); idle()  // the list reloads on return
        }
        add("Danial", "Iskandar", true, "134445566", "Penyelia")
        add("Farah", "Aziz", false, "farah@example.com", "Pekerja")
        // The added user must belong to company 3, the same id used below to find this company's
        // record.
        val added = Backend.server.state().records("user").first { it.get("firstname")?.asString == "Danial" }
        assertEquals(3, added.get("company_id").asInt)
        fun detail(name: String): List<String> {
            rv.scrollToPosition(0); idle()  // new rows come in above the ones shown
            // Taps the companyContainer part of the user's row, which opens the detail sheet.
            tapRow(rv, name, R.id.companyContainer)
            return texts(sheet(company.supportFragmentManager).dialog!!.window!!.decorView)
        }
        // The text shown for an empty field: Farah has no phone, so her sheet shows it and no +60
        // number.
        val none = app.getString(R.string.text_not_available)
        val farah = detail("Farah")
        assertTrue(farah.toString(), farah.containsAll(listOf("farah@example.com", none)) && farah.none { it.startsWith("+60") })
        // Dismissed so the next sheet() lookup cannot pick this sheet.
        sheet(company.supportFragmentManager).dismiss(); idle()

        // The phone user, edited twice from its detail sheet: the sheet and the form show the number as added each time.
        for (last in listOf("Iskandar Shah", "Shah")) {
            // Each pass reopens the detail sheet after the list has reloaded.
            val shown = detail("Danial")
            assertTrue(shown.toString(), shown.containsAll(listOf("+60134445566", none)))
            sheet(company.supportFragmentManager).dialog!!.findViewById<View>(R.id.editButton).performClick(); idle()
            val edit = follow(CreateExpertActivity::class.java)
            // The mask groups the same number as 13, 444, 5566 after +60.
            assertEquals("+60 13 444 5566", edit.findViewById<CustomTextFieldView>(R.id.phoneLayout).editTextValue)  // through the form's mask
            type(edit.findViewById(R.id.lastNameLayout), last)
            edit.findViewById<View>(R.id.saveButton).performClick(); idle()
            assertTrue(edit.isFinishing)
            // Reloads the list so the next detail() shows the saved name.
            companyCtl.pause().resume(); idle()
        }
        // The second pass overwrote "Iskandar Shah" with "Shah", so the full name reads "Danial
        // Shah".
        assertTrue(detail("Danial").containsAll(listOf("Danial Shah", "+60134445566")))
        sheet(company.supportFragmentManager).dismiss(); idle()

        // The email user is deleted through the detail sheet.
        detail("Farah")
        // After the first click the shown sheet may have changed, so sheet() is looked up again
        // for deleteButton.
        sheet(company.supportFragmentManager).dialog!!.findViewById<View>(R.id.cancelButton).performClick(); idle()
        sheet(company.supportFragmentManager).dialog!!.findViewById<View>(R.id.deleteButton).performClick(); idle()
        assertTrue(Backend.server.state().records("user").none { it.get("firstname")?.asString == "Farah" })
        // The same rv is read after the delete, so the list must drop Farah in place while still
        // holding Danial.
        assertTrue(texts(rv).toString(), texts(rv).none { it.contains("Farah") } && texts(rv).any { it.contains("Danial") })

        // Address and stamp: the form comes filled from `company`; the new address goes to the stand-in and its preview opens.
        company.findViewById<View>(R.id.editButton).performClick(); idle()
        tapRow(company.supportFragmentManager, "Senarai Alamat")
        val address = follow(com.eldavel.ui.AddressFormActivity::class.java)
        // The address form opens already filled with the company's address.
        assertTrue(visibleTexts(address).toString(), visibleTexts(address).contains("Pejabat JKR Petaling"))
        setText(address, "Tingkat 2, Pejabat JKR Petaling, 46000 Petaling Jaya", app.getString(R.string.hint_alamat_penuh))
        // Matched in upper case, as the button's text node holds it; tapCompose needs an exact
        // match.
        tapCompose(address, app.getString(R.string.button_update).uppercase())
        // WebActivity is only checked to be started, never followed.
        started(com.eldavel.ui.WebActivity::class.java)
        assertEquals("Tingkat 2, Pejabat JKR Petaling, 46000 Petaling Jaya", Backend.server.state().records("company").first { it.get("company_id").asInt == 3 }.get("address").asString)

        // Packages are a web page of the stand-in now; the menu leads there.
        company.findViewById<View>(R.id.editButton).performClick(); idle()
        tapRow(company.supportFragmentManager, "Senarai Pakej")
        // The extra is read from the parcelled copy, so WebViewParam must survive a Parcel.
        val web = started(com.eldavel.ui.WebActivity::class.java).getParcelableExtra<com.eldavel.ui.WebActivity.WebViewParam>("extra-web-param")!!
        assertTrue(web.toString(), web.path!!.endsWith("/web/company/3/package"))

        // Bank account: choosing the bank empties the number, and update stays off until one is typed.
        company.findViewById<View>(R.id.editButton).performClick(); idle()
        // The bank form opens from the same menu sheet.
        tapRow(company.supportFragmentManager, "Akaun Bank")
        val bank = follow(com.eldavel.ui.AddBankAccountActivity::class.java)
        tapCompose(bank, app.getString(R.string.text_bank))
        tapRow(bank.supportFragmentManager, "CIMB")
        val update = app.getString(R.string.button_update).uppercase()
        // Finds the clickable node whose child shows the update label; the button counts as on
        // when that node has no Disabled property.
        fun updateOn() = node(bank.window.decorView) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == update } == true } }!!
            .config.getOrNull(SemanticsProperties.Disabled) == null
        // Choosing the bank left the number empty, so update must be off.
        assertFalse(updateOn())
        setText(bank, "8001234567")
        assertTrue(updateOn())
        tapCompose(bank, update)
        assertTrue(bank.isFinishing)
        val co = Backend.server.state().records("company").first { it.get("company_id").asInt == 3 }
        // The chosen bank is saved as bank_id 2, with the typed number beside it.
        assertEquals(co.toString(), 2, co.get("bank_id").asInt)
        assertEquals("8001234567", co.get("bank_account_number").asString)

        // Other companies: the list, then a new company; routes before a district is a mistake the form refuses.
        tapCompose(main, "Pengurusan Syarikat")
        // "Syarikat Lain" leads to the list of other companies.
        tapRow(main.supportFragmentManager, "Syarikat Lain")
        val list = follow(com.eldavel.ui.CompanyListActivity::class.java)
        val listed = texts(list.findViewById(R.id.companyRecyclerView))
        assertTrue(listed.toString(), listed.any { it.contains("Rumput Hijau") } && listed.any { it.contains("Jalan Maju") })
        // Clicks the options menu item directly on the list screen.
        org.robolectric.Shadows.shadowOf(list).clickMenuItem(R.id.actionSearch); idle()
        val search = follow(com.eldavel.ui.SearchableCompanyActivity::class.java)
        // The true argument submits the query. "hijau" must find "Rumput Hijau", so the search
        // ignores case.
        search.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).setQuery("hijau", true); idle()
        val found = texts(search.findViewById(R.id.companyRecyclerView))
        assertTrue(found.toString(), found.any { it.contains("Rumput Hijau") } && found.none { it.contains("Jalan Maju") })
        // The list screen is not finishing, so follow() keeps it and the search screen is the one
        // left under.
        list.findViewById<View>(R.id.addCompanyButton).performClick(); idle()
        val create = follow(com.eldavel.ui.CreateCompanyActivity::class.java)
        // No title is given, so the first field gets the company name.
        setText(create, "Longkang Bersih Sdn Bhd")
        tapCompose(create, "Laluan")
        // Routes asked for before a district must show this refusal.
        assertTrue(visibleTexts(create).toString(), visibleTexts(create).contains("Select location first"))
        tapCompose(create, "Skop Kerja")
        val scope = sheet(create.supportFragmentManager)
        tapCompose(scope.dialog!!.window!!.decorView, "Potong Rumput")
        tapCompose(scope.dialog!!.window!!.decorView, "Program Longkang")
        // Saves the two work scopes ticked in the scope sheet.
        tapCompose(scope.dialog!!.window!!.decorView, "Save")
        tapCompose(create, "Daerah")
        val where = sheet(create.supportFragmentManager).dialog!!.window!!.decorView
        // Picking the state again (off, then on) empties the districts picked: save is off until a district is picked again.
        val whereSave = where.findViewById<View>(R.id.saveButton)
        // Selangor and then Petaling turn save on.
        tapView(where, "Selangor"); tapView(where, "Petaling"); assertTrue(whereSave.isEnabled)
        // Selangor tapped off and on again clears Petaling, so save goes off.
        tapView(where, "Selangor"); tapView(where, "Selangor"); assertFalse(whereSave.isEnabled)
        tapView(where, "Petaling"); assertTrue(whereSave.isEnabled)
        // A second district, so two districts are saved.
        tapView(where, "Hulu Langat")
        where.findViewById<View>(R.id.saveButton).performClick(); idle()
        tapCompose(create, "Laluan")
        val routes = sheet(create.supportFragmentManager).dialog!!.window!!.decorView
        // Opening the route search and closing it unused leaves each route listed once.
        routes.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).run { isIconified = false; isIconified = true }; idle()
        // The checkbox of each row is ticked, not the row itself.
        tapRow(routes.findViewById(R.id.routeRecyclerView), "Jalan Puchong", R.id.checkbox)
        tapRow(routes.findViewById(R.id.routeRecyclerView), "Jalan Cheras", R.id.checkbox)
        routes.findViewById<View>(R.id.saveButton).performClick(); idle()
        tapCompose(create, create.getString(R.string.button_save).uppercase())
        val made = Backend.server.state().records("company").first { it.get("company_name")?.asString == "Longkang Bersih Sdn Bhd" }
        // The state id comes first, then the two district ids sorted, so the order in which they
        // were picked does not matter.
        assertEquals(made.toString(), listOf(1, 11, 12), listOf(made.get("state_id").asInt) + made.getAsJsonArray("district_id").map { it.asInt }.sorted())
        // Sorted as well, so the pick order of the two routes does not matter.
        assertEquals(made.toString(), listOf(111, 121), made.getAsJsonArray("routes_id").map { it.asInt }.sorted())
        val mine = follow(CompanyViewActivity::class.java)
        // The screen opened after the save must carry the new company's id.
        assertEquals(made.get("company_id").asInt, mine.intent.getIntExtra(CompanyViewActivity.EXTRA_COMPANY, 0))

        // The admin's role offers deleting it; a confirmed delete removes it at the stand-in and closes the screen.
        mine.findViewById<View>(R.id.editButton).performClick(); idle()
        tapRow(mine.supportFragmentManager, "Padam Syarikat")
        // The confirm dialog is the latest one shown; yesButton confirms the delete.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton).performClick(); idle()
        assertTrue(mine.isFinishing)
        assertTrue(Backend.server.state().records("company").none { it.get("company_name")?.asString == "Longkang Bersih Sdn Bhd" })

        // The user added by phone signs in by that number.
        val mobile = start(com.eldavel.ui.MobileLoginActivity::class.java, com.eldavel.util.IntentFactoryImpl().createIntentMobileLoginActivity(app, null))
        // Typed with spaces and the leading 0; the code below is looked up under the bare digits
        // 0134445566.
        mobile.findViewById<android.widget.EditText>(R.id.phoneEditText).setText("013 444 5566")
        mobile.findViewById<View>(R.id.nextButton).performClick(); idle()
        mobile.findViewById<android.widget.EditText>(R.id.codeEditText).setText(Backend.server.state().lastCode("0134445566"))
        mobile.findViewById<View>(R.id.nextButton).performClick(); idle()
        assertTrue(mobile.isFinishing)
        // The signed-in user is read back as JSON from key_user in the default preferences.
        val signedIn = com.google.gson.JsonParser.parseString(androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("key_user", null)).asJsonObject
        // The full phone carries +60 in place of the leading 0 that was typed.
        assertEquals(listOf("Danial", "+60134445566"), listOf("firstname", "phone_number_full").map { signedIn.get(it).asString })
    }

    /**
     * Starts with no permissions granted. It follows add report through the permission, tips,
     * report, traffic-plan and photo-guide screens, and checks that the photo tips show only the
     * first time.
     */
    @Test fun job42TipsShowTheirPagesAndLeadOnFromFirstReportToPhotoGuide() {
        storeSignedInUser("0198765432")
        val main = main()
        // The home fragment holds the add-report button.
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.eldavel.ui.fragment.HomeFragment>().first()
        home.requireView().findViewById<View>(R.id.addReportFab).performClick(); idle()
        // First use, nothing allowed yet: the permission screen asks, the user allows, the report tips come first.
        val perm = follow(com.eldavel.ui.PermissionActivity::class.java)
        perm.findViewById<View>(R.id.giveAccessButton).performClick(); idle()
        // The request the permission screen just made; !! fails if it asked for nothing.
        val asked = org.robolectric.Shadows.shadowOf(perm).lastRequestedPermission!!
        org.robolectric.Shadows.shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Grants first, then delivers the result by hand. IntArray fills with 0,
        // PackageManager.PERMISSION_GRANTED, for each permission asked.
        perm.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        val tips = follow(com.eldavel.ui.CreateReportTipsActivity::class.java)
        assertTrue(visibleTexts(tips).toString(), visibleTexts(tips).containsAll(listOf(app.getString(R.string.text_title_create_report_tips), app.getString(R.string.text_create_report_tips))))
        tips.findViewById<View>(R.id.createReportButton).performClick(); idle()
        assertTrue(tips.isFinishing)
        val form = follow(com.eldavel.ui.CreateReportActivity::class.java)

        // The report form (job 8) up to the draft; the location before the work scope is refused.
        form.onSuccess(arrayListOf(android.location.Location("gps").apply { latitude = 3.05; longitude = 101.62 })); idle()
        form.findViewById<View>(R.id.locationLayout).performClick(); idle()
        // The refusal shows because no work scope has been chosen yet.
        assertTrue(visibleTexts(form).contains(app.getString(R.string.toast_message_skop_of_work)))
        form.findViewById<View>(R.id.workScopeLayout).performClick(); idle()
        tapInDialog("Potong Rumput")
        form.findViewById<View>(R.id.locationLayout).performClick(); idle()
        // The district and then the route are picked in dialogs that open one after the other.
        tapInDialog("Petaling")
        tapInDialog("B15 Jalan Puchong")
        form.findViewById<android.widget.EditText>(R.id.sectionEditText).setText("3.4"); idle()
        // Both automatic time settings are turned on before the save, which must then finish the
        // form.
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
        form.findViewById<View>(R.id.saveButton).performClick(); idle()
        assertTrue(form.isFinishing)

        // Online, the safety, weather and traffic-plan pages come first; the last one leads on to the plan and the hub.
        val tpm = follow(com.eldavel.ui.ReportTpmActivity::class.java)
        // The pager gives currentItem, which names the fragment tag of the page shown.
        val pager = tpm.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPage)
        // Page 0 is read as opened; pages 1 and 2 each follow a tap on seeGuidelineButton.
        // ViewPager2 tags its fragments "f" plus the item id, which is the position here, and the
        // first text of each page is its title.
        val pages = (0..2).map {
            if (it > 0) tpm.findViewById<View>(R.id.seeGuidelineButton).performClick()
            idle()
            texts(tpm.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView())[0]
        }
        assertEquals(listOf(R.string.title_safety, R.string.title_weather, R.string.title_tmp_report).map { app.getString(it) }, pages)
        // Shown on the last page, where the plan and the hub lead on.
        assertTrue(tpm.findViewById<View>(R.id.buttonContainer).isShown)
        tpm.findViewById<View>(R.id.viewPlanButton).performClick(); idle()
        val plan = follow(com.eldavel.ui.ReportTpmViewerActivity::class.java)
        // Going back from the plan must start the hub screen.
        plan.onBackPressedDispatcher.onBackPressed(); idle()
        val hub = follow(com.eldavel.ui.ReportViewActivity::class.java)

        // The draft's photo step: the photo tips once, then the camera screen and its photo guide from report/photo_guide.
        tapRow(hub.findViewById(R.id.menuRecyclerView), app.getString(R.string.text_gambar), R.id.menuContainer)
        // The photo tips come first on the first visit.
        val photoTips = follow(com.eldavel.ui.TakePhotoTipsActivity::class.java)
        assertTrue(visibleTexts(photoTips).toString(), visibleTexts(photoTips).contains(app.getString(R.string.text_tips_take_photo)))
        photoTips.findViewById<View>(R.id.viewReportButton).performClick(); idle()
        assertTrue(photoTips.isFinishing)
        val camera = follow(com.eldavel.ui.ReportImageActivity::class.java)
        camera.findViewById<View>(R.id.tipsChips).performClick(); idle()
        val guide = follow(com.eldavel.ui.ImageGuidelineActivity::class.java)
        // Texts of the chip group's TextViews, the chips themselves.
        val chips = texts(guide.findViewById(R.id.chipGroup))
        assertTrue(chips.toString(), chips.containsAll(listOf("Sebelum", "Selepas")))
        tapView(guide.findViewById(R.id.chipGroup), "Selepas")
        val shots = guide.findViewById<RecyclerView>(R.id.guidelineImage)
        // The first row's view with the same id as the list is clicked to open the viewer.
        shots.getChildAt(0).findViewById<View>(R.id.guidelineImage).performClick(); idle()
        val viewer = follow(com.eldavel.ui.ImageGuidelineViewerActivity::class.java)
        // The viewer shows the guide text and a counter of one of one.
        assertTrue(visibleTexts(viewer).toString(), visibleTexts(viewer).containsAll(listOf("Ambil gambar selepas kerja", "1/1")))
        // Back on the hub, the photo step now skips the tips.
        tapRow(hub.findViewById(R.id.menuRecyclerView), app.getString(R.string.text_gambar), R.id.menuContainer)
        // Only ReportImageActivity is checked to be started, with no TakePhotoTipsActivity before
        // it.
        started(com.eldavel.ui.ReportImageActivity::class.java)
    }
}
