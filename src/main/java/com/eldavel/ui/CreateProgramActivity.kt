/*
 * Drives a form for starting a program in one category. The activity reads a CreateProgramParam
 * from the launching intent and asks ProgramViewModel for that category's contractors. It then
 * renders a contractor field and a route field from the view model's state flows. Picking a
 * contractor clears any chosen routes and requests routes for that company, and a successful route
 * response opens the route bottom sheet with the server's selection limit. validateForm enables
 * Next only when a contractor and at least one route are set. Next passes the view model's state,
 * plus interval and length values taken from the route response, to the route form activity.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.filled.Tag
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ProgramRouteBottomSheet
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.Contractor
import com.eldavel.entity.CreateProgramParam
import com.eldavel.entity.ProgramRoute
import com.eldavel.presentation.ErrorMessage
import com.eldavel.presentation.ProgramViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.CreateProgramBody
import com.eldavel.ui.compose.FormFieldItem
import com.eldavel.ui.dialog.ContractorFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateProgramActivity : BaseCommonFormActivity() {

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    companion object {
        /**
         * Intent key for the CreateProgramParam; initData reads it with whichever
         * getParcelableExtra overload the running API level supports.
         */
        const val EXTRA_PROGRAM_PARAM = "extra-program-param"
    }

    private var createProgramParam: CreateProgramParam? = null
    private var createProgramBody: CreateProgramBody? = null
    private var categoryId = 0
    private var categoryName: String? = null
    private var isEditMode: Boolean = false
    /**
     * Stays -1 unless the param is in edit mode, where a null companyId becomes 0.
     */
    private var companyId = -1
    /**
     * Local copies of the last successful contractor and route responses, cleared and refilled in
     * FormContent; the dialogs receive these same list objects through initialData.
     */
    val programContractors: MutableList<Contractor> = mutableListOf()
    val programRoutes: MutableList<ProgramRoute> = mutableListOf()

    @Inject
    lateinit var programViewModel: ProgramViewModel
    /**
     * Defaults used until a route response replaces them: maxRoute caps the bottom sheet
     * selection, and interval and maxLengthR07 are copied into the state on Next.
     */
    private var maxRoute = 10
    private var interval = 0
    private var maxLengthR07: Long? = 0

    override fun formTitle(): String {
        return if (isEditMode) getString(R.string.text_kemaskini_quantity) else getString(R.string.title_create_program)
    }

    override fun formSubtitle(): String {
        return categoryName ?: ""
    }

    override fun hasActionOnSubtitle(): Boolean {
        return false
    }

    override fun initData() {
        // Registration is paired with unregister in onDestroy; without it the bus would keep
        // delivering ReportEvent to this finished activity.
        EventBus.getDefault().register(this)
        // On API 33 and above the typed overload is used; older versions read an untyped
        // Parcelable and use a safe cast, so an extra of another type leaves createProgramParam
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val param = intent.getParcelableExtra(EXTRA_PROGRAM_PARAM, CreateProgramParam::class.java)
            createProgramParam = param
        } else {
            @Suppress("DEPRECATION")
            val param = intent.getParcelableExtra<Parcelable>(EXTRA_PROGRAM_PARAM)
            createProgramParam = param as? CreateProgramParam
        }
        createProgramParam?.let {
            // A null categoryId falls back to 0, which is also the category used when no param was
            // passed at all.
            categoryId = it.categoryId?.toInt() ?: 0
            categoryName = it.categoryName
            isEditMode = it.editMode

            if (isEditMode) {
                companyId = it.companyId?.toInt() ?: 0
            }
        }

        createProgramBody = CreateProgramBody(categoryId = categoryId)

        // Seeds the category in the view model and starts the contractor request, whose result
        // arrives through apiContractorState and is handled in FormContent.
        programViewModel.updateProgramCategory(categoryId , categoryName)
        programViewModel.fetchProgramContractor(categoryId)
    }

    override fun onSubtitleClicked() {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun hasBottomAction(): Boolean{
        return false
    }

    @Composable
    override fun BottomActionContent() {

    }

    private fun enableSaveButton(enable: Boolean) {
        enableButton.value = enable
    }

    @Composable
    override fun FormContent() {
        val createProgramState by programViewModel.createProgramState.collectAsState()
        val apiConsState by programViewModel.apiContractorState.collectAsState()
        val apiRouteState by programViewModel.apiRouteState.collectAsState()
        // Reacts to loading, success and error states of the contractor and route requests
        LaunchedEffect(apiConsState.state, apiRouteState.state) {
            showProgress.value =
                    apiConsState.state == ResourceState.LOADING || apiRouteState.state == ResourceState.LOADING

            if (apiConsState.state == ResourceState.SUCCESS) {
                apiConsState.dataResponse?.let {
                    programContractors.clear()
                    programContractors.addAll(it.data)
                }

                // An empty contractor list disables both fields, so a successful response with
                // zero contractors leaves nothing to pick.
                enableForm.value = programContractors.isNotEmpty()
            }


            if (apiRouteState.state == ResourceState.SUCCESS) {
                apiRouteState.dataResponse?.let {
                    programRoutes.clear()
                    programRoutes.addAll(it.data)
                    // The server's maxSelectedRoute replaces the default of 10 before the sheet
                    // opens, so the limit passed to newInstance comes from this response.
                    maxRoute = it.maxSelectedRoute
                    interval = it.interval
                    maxLengthR07 = it.customLength
                    it.drainType?.let { drainTypeList ->
                        programViewModel.setProgramDrainType(drainTypeList)
                    }
                    // The route sheet opens automatically on success, so choosing a contractor
                    // leads straight into route selection.
                    showRouteSelection()
                }
            }

            if (apiConsState.state == ResourceState.ERROR) {
                showErrorMessage(apiConsState.errorMessage)
            }

            if (apiRouteState.state == ResourceState.ERROR) {
                showErrorMessage(apiRouteState.errorMessage)
            }
        }

        // Shows the chosen company name, or the select placeholder in the validation colour while
        // no contractor is set.
        FormFieldItem(
            icon = Icons.Filled.Tag,
            title = stringResource(R.string.text_contractor),
            subtitle = createProgramState.contractor?.companyName ?: stringResource(R.string.text_select),
            enabled = enableForm.value,
            textColor = if (createProgramState.contractor == null)
                colorResource(R.color.validation_color) else colorResource(R.color.black),
            onClick = {
                openCompanySelection()
            }
        )

        Spacer(modifier = Modifier
            .padding(top = 15.dp)
        )

        FormFieldItem(
            icon = Icons.Filled.Route,
            title = stringResource(R.string.text_laluan),
            subtitle = if (createProgramState.programRoute.isEmpty())
                stringResource(R.string.text_select) else stringResource(R.string.text_selected_laluan_format, createProgramState.programRoute.size),
            enabled = enableForm.value,
            textColor = if (createProgramState.programRoute.isEmpty())
                colorResource(R.color.validation_color) else colorResource(R.color.black),
            onClick = {
                showRouteSelection()
            }
        )
    }

    /**
     * A first pick opens the list directly; replacing an existing contractor asks for confirmation
     * first, because selection discards the chosen routes.
     */
    private fun openCompanySelection() {
        val state = programViewModel.createProgramState.value
        if (state.contractor == null) {
            showCompanySelectionDialog()
        } else {
            showChangeCompanyConfirmationDialog()
        }
    }

    private fun showChangeCompanyConfirmationDialog() {
        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            getString(R.string.text_change_contractor),
            getString(R.string.text_change_company_confimation),
            yesButton = ButtonAttribute(
                R.string.button_yes, R.color.white, R.color.validation_color
            )
        ) {
            showCompanySelectionDialog()
        }
    }

    private fun showCompanySelectionDialog() {
        val fragment =  ContractorFragment.create<Contractor>()
        fragment.setContractorListener(
            object : ContractorFragment.ContractorListener<Contractor> {
                override fun initialData(): List<Contractor> {
                    return programContractors
                }

                // Order matters: the cached routes and the view model's routes are cleared before
                // validateForm, so Next is disabled until routes are chosen again for the new
                // company, and only then is the new route request sent.
                override fun onContractorSelected(contractor: Contractor) {
                    fragment.dismiss()
                    programRoutes.clear()
                    programViewModel.updateProgramContractor(contractor)
                    programViewModel.updateProgramRoute(listOf())
                    validateForm()
                    fetchRoute(contractor.companyId)
                }
            }
        )

        fragment.show(supportFragmentManager, "company-fragment")
    }

    private fun showErrorMessage(errorMessage: ErrorMessage?) {
        errorMessage?.show(this@CreateProgramActivity)
    }

    fun fetchRoute(contractorId: Int) {
        programViewModel.fetchProgramRoute(categoryId, contractorId)
    }

    private fun showRouteSelection() {
        // The sheet gets maxRoute, which is still 10 if no route response has arrived yet.
        val fragment = ProgramRouteBottomSheet.newInstance(maxRoute)
        fragment.setBottomSheetListener(
            object : ProgramRouteBottomSheet.Listener {
                override fun initialData(): List<ProgramRoute> {
                    return programRoutes
                }

                // Hands the current selection back to the sheet so reopening it starts from the
                // routes already chosen.
                override fun lastSelectedData(): List<ProgramRoute> {
                    return programViewModel.createProgramState.value.programRoute
                }

                override fun onSaveSelected(data: List<ProgramRoute>) {
                    programViewModel.updateProgramRoute(data)
                    validateForm()
                }
            }
        )

        fragment.show(supportFragmentManager, "route-form-fragment")
    }

    /**
     * Example: a contractor with an empty route list gives false and disables Next; a contractor
     * with two routes gives true.
     */
    fun validateForm() {
        val state = programViewModel.createProgramState.value
        val enableButton = state.contractor != null && state.programRoute.isNotEmpty()
        enableSaveButton(enableButton)
    }

    @Composable
    override fun HeaderAction() {

    }

    override fun onSaveClicked() {
        val state = programViewModel.createProgramState.value
        // Writes interval and maxLengthR07 into the state object held by the view model before it
        // is passed in the intent.
        state.interval = interval
        state.maxLengthR07 = maxLengthR07
        startActivity(intentFactory.createIntentProgramRouteFormActivity(this, state))
    }

    override fun textButton(): String {
        return getString(R.string.button_next)
    }

    override fun showButton(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; a refresh event closes this form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: ReportFragment.ReportEvent) {
        if (event.refresh) {
            finish()
        }
    }
}
