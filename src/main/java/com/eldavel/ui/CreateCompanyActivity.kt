/*
 * Collects a company's name, scopes of work, districts and routes, either to register a new
 * company or to edit an existing one. initData reads the company id from the intent to pick the
 * mode, and in edit mode fetches the stored info and copies it into the view model's
 * createCompanyState. FormContent draws from that state, and each picker writes its choice back to
 * the view model and then calls validateForm. On save, submitData builds a request body from the
 * same state and observes the returned LiveData, switching the progress indicator and form
 * enablement as the status changes.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.MultipleSelectListBottomSheet
import com.eldavel.entity.Category
import com.eldavel.entity.CompanyInfo
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddCompanyBody
import com.eldavel.rest.body.EditCompanyBody
import com.eldavel.ui.compose.FormFieldItem
import com.eldavel.ui.compose.TextInputFormItem
import com.eldavel.ui.fragment.ChooseLocationFragment
import com.eldavel.ui.fragment.ChooseRouteFragment
import com.eldavel.util.Util
import com.rutin.ypm.R
import androidx.compose.material.icons.outlined.Construction
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Route
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

const val INDEX_CREATE_COMPANY = 0
const val INDEX_ROUTE_SELECTION = 2

class CreateCompanyActivity : BaseCommonFormActivity() {
    /**
     * Set once in initData; it decides the title, the button label, whether the name field is
     * shown and which request submitData sends.
     */
    private var editMode: Boolean = false
    /**
     * Holds the id read from the intent, or 0 when the extra is absent, which means create mode.
     */
    private var companyId: Int = 0

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var reportViewModel: ReportViewModel


    override fun formSubtitle(): String = getString(R.string.text_sila_isi_maklumat_yang_tertera_dibawah)

    /**
     * In edit mode the format string is filled with the company-info label; otherwise the plain
     * registration title is shown.
     */
    override fun formTitle(): String {
        return if (editMode)
            String.format(getString(R.string.text_update_format), getString(R.string.text_maklumat_syarikat))
        else
            getString(R.string.text_company_registration)
    }

    override fun textButton(): String {
        return if (editMode) {
            getString(R.string.button_update)
        } else {
            getString(R.string.button_save)
        }
    }

    override fun hasActionOnSubtitle(): Boolean = false
    override fun showButton(): Boolean = true

    override fun onSaveClicked() {
        submitData()
    }

    /**
     * The form starts disabled in edit mode and is enabled only after getInfo succeeds and
     * bindForm runs. In create mode it is enabled at once.
     */
    override fun initData() {

        // A non-zero company id means an existing company is being edited
        editMode = intent.getIntExtra("extra-company-id", 0).apply {
            // apply stores the id and still returns it, so the same value also feeds the non-zero
            // test. For example, an extra of 7 gives companyId 7 and editMode true.
            companyId = this
        } != 0

        enableForm(!editMode)

        if (editMode)
            getInfo()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    private fun enableForm(enable: Boolean = false) {
        enableForm.value = enable
    }

    private fun showProgress(showProgress: Boolean = false) {
        this.showProgress.value = showProgress
    }

    @Composable
    override fun HeaderAction() {
    }

    @Composable
    override fun FormContent() {

        val state by companyViewModel.createCompanyState.collectAsState()

        // The name field is drawn only when creating, so an edit request carries the name loaded
        // by bindForm unchanged.
        if (!editMode) {
            TextInputFormItem(
                title = stringResource(R.string.text_nama_syarikat),
                defaultValue = state.companyName,
                keyboardType = KeyboardType.Text,
                leadingIcon = {
                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                },
                singleLine = true,
                onTextFilled = {
                    companyViewModel.updateCompanyName(it, true)
                    validateForm()
                }
            )

            Spacer(Modifier.height(16.dp))
        }


        // The subtitle switches to a count once items are chosen. For example, three selected
        // scopes format the string with 3.
        val subtitle = if (state.scopeOfWorks.isEmpty())
            stringResource(R.string.text_pilih_skop_kerja)
        else
            stringResource(R.string.text_selected_skop_kerja_format, state.scopeOfWorks.size)

        FormFieldItem(
            icon = Icons.Outlined.Construction,
            title = stringResource(R.string.text_skop_kerja),
            subtitle = subtitle,
            enabled = enableForm.value,
            onClick = {
                openScopeSelection()
            }
        )

        Spacer(Modifier.height(16.dp))


        val locationSubtitle = if (state.districts.isEmpty())
            stringResource(R.string.text_pilih_daerah)
        else
            stringResource(R.string.text_location_selection_format, state.districts.size)

        FormFieldItem(
            icon = Icons.Outlined.Place,
            title = stringResource(R.string.text_district),
            subtitle = locationSubtitle,
            enabled = enableForm.value,
            onClick = {
                openDistrictSelection()
            }
        )

        Spacer(Modifier.height(16.dp))

        val routeSubtitle = if (state.routes.isEmpty())
            stringResource(R.string.title_pilih_laluan)
        else
            stringResource(R.string.text_laluan_selection_format, state.routes.size)

        FormFieldItem(
            icon = Icons.Outlined.Route,
            title = stringResource(R.string.text_laluan),
            subtitle = routeSubtitle,
            enabled = enableForm.value,
            onClick = {
                openRouteSelection()
            }
        )

    }

    @Composable
    override fun BottomActionContent() {
    }

    override fun hasBottomAction(): Boolean = false
    override fun onSubtitleClicked() {
    }


    private fun submitData() {
        // Reads a single snapshot of the current state, so the body holds whatever the pickers
        // last wrote.
        val state = companyViewModel.createCompanyState.value!!

        if (editMode) {
            editCompany(
                EditCompanyBody(
                    companyId,
                    state.companyName,
                    state.scopeOfWorks,
                    state.districts,
                    state.routes,
                    stateId = state.stateId
                )
            )
        } else {
            createCompany(
                AddCompanyBody(
                    state.companyName,
                    state.scopeOfWorks,
                    state.districts,
                    state.routes,
                    state.stateId
                )
            )
        }
    }

    /**
     * Enables the form, loads the fetched info into the view model state, then validates so the
     * button reflects the loaded values.
     */
    private fun bindForm(info: CompanyInfo) {

        enableForm(true)
        companyViewModel.updateCompanyInfo(info)
        validateForm()
    }

    /**
     * The button is enabled only when a name is set and all three lists are non-empty. For
     * example, a name, two districts, one scope and no routes leave it disabled.
     */
    private fun validateForm() {
        enableButton.value = companyViewModel.createCompanyState.value!!.let {
            it.companyName != null &&
                    it.districts.isNotEmpty() &&
                    it.scopeOfWorks.isNotEmpty() &&
                    it.routes.isNotEmpty()
        }
    }

    /**
     * The observer is registered on each call. LOADING locks the form, and any status other than
     * LOADING or SUCCESS shows the error and unlocks it for another try.
     */
    private fun createCompany(body: AddCompanyBody) {

        companyViewModel.addCompany(body).observe(this@CreateCompanyActivity, { data ->

            when (data.status) {

                ResourceState.LOADING -> {
                    showProgress(true)
                    enableForm(false)
                }

                ResourceState.SUCCESS -> {
                    showProgress(false)
                    Util.showMessage(this, data.data?.msg.toString())
                    // Posts CompanyEvent(true) on the default EventBus to any subscriber before
                    // this screen closes.
                    EventBus.getDefault().post(CompanyListActivity.CompanyEvent(true))
                    // Opens the view screen for the id returned by the server, then finish removes
                    // this form from the back stack.
                    startActivity(
                        intentFactory.createIntentCompanyViewActivity(
                            this,
                            data.data?.companyId
                        )
                    )
                    finish()
                }

                else -> {
                    data.errorMessage?.show(this@CreateCompanyActivity)
                    enableForm(true)
                    showProgress(false)
                }
            }

        })
    }

    /**
     * Follows the same status handling as createCompany, but on success it only announces the
     * change and closes, with no navigation.
     */
    private fun editCompany(body: EditCompanyBody) {

        companyViewModel.editCompany(body).observe(this@CreateCompanyActivity, { data ->

            when (data.status) {

                ResourceState.LOADING -> {
                    showProgress(true)
                    enableForm(false)
                }

                ResourceState.SUCCESS -> {
                    showProgress(false)
                    Util.showMessage(this, data.data?.msg.toString())
                    EventBus.getDefault().post(CompanyListActivity.CompanyEvent(true))
                    finish()
                }

                else -> {
                    data.errorMessage?.show(this@CreateCompanyActivity)
                    enableForm(true)
                    showProgress(false)
                }
            }

        })
    }

    private fun getInfo() {
        companyViewModel.getInfo(companyId).observe(this@CreateCompanyActivity, { data ->

            when (data.status) {

                ResourceState.LOADING -> {
                    showProgress(true)
                    enableForm(false)
                }

                // A null payload is ignored, which leaves the form disabled.
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    data.data?.let { bindForm(it.companyInfo) }
                }

                else -> {
                    data.errorMessage?.show(this@CreateCompanyActivity)
                    showProgress(false)
                }
            }

        })
    }

    private fun openDistrictSelection() {

        ChooseLocationFragment.newInstance().apply {

            listener = (object : ChooseLocationFragment.SelectLocationListener {
                // Reads the state when the sheet asks for it, so it preselects the state id and
                // districts chosen so far.
                override fun initialData(): Pair<Int, List<Int>> {

                    return companyViewModel.createCompanyState.value!!.let {
                        Pair(it.stateId, it.districts)
                    }
                }

                override fun onLocationSelected(locationEvent: ChooseLocationFragment.LocationEvent) {
                    companyViewModel.updateCompanyLocation(
                        locationEvent.stateId,
                        locationEvent.districts
                    )
                    validateForm()
                }


            })
        }
            .show(supportFragmentManager, "district-bottom-sheet")
    }

    /**
     * Routes are chosen within the selected districts, so a state id of 0 or an empty district
     * list stops here with a message.
     */
    private fun openRouteSelection() {

        // Captured once when the dialog opens; initialData returns districts and routes from this
        // snapshot, not from later updates.
        val state =  companyViewModel.createCompanyState.value!!

        if (state.stateId == 0 || state.districts.isEmpty()) {
            Util.showMessage(this,"Select location first")
            return
        }

        ChooseRouteFragment.newInstance().apply {

            listener = (object : ChooseRouteFragment.RouteListener {
                override fun onRouteSelected(routes: List<Int>) {
                    companyViewModel.updateCompanyRoute(routes)
                    validateForm()
                }

                override fun initialData(): Pair<List<Int>, List<Int>> {
                    return Pair(state.districts,state.routes)
                }

            })
        }
            .show(supportFragmentManager, "route-dialog-section")

    }

    /**
     * Every category from reportViewModel is marked checked when its categoryId is already in the
     * chosen scopes, so the sheet opens with the current selection ticked.
     */
    private fun openScopeSelection() {

        getString(R.string.text_pilih_skop_kerja).also {

            MultipleSelectListBottomSheet.newInstance<Category>(it).apply {

                bottomSheetListener = (object : MultipleSelectListBottomSheet.Listener<Category> {
                    override fun onSaveSelected(data: List<Category>) {
                        companyViewModel.updateCompanyScopeOfWork(data)
                        validateForm()
                    }

                    override fun initialData(): List<Category> {
                        return reportViewModel.loadAllCategoriesWithoutCondition().apply {
                            val scopes = companyViewModel.createCompanyState.value!!.scopeOfWorks
                            forEach {
                                it.checked = scopes.contains(it.categoryId)
                            }
                        }

                    }

                })
            }
                .show(supportFragmentManager, "scope-bottom-sheet")
        }

    }

    data class FragmentEvent(val index: Int)

    data class ProgressBarEvent(val showing: Boolean)
}
