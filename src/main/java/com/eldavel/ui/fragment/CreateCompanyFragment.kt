/*
 * Runs a form for creating a new company or editing an existing one, inside a hosting activity.
 * The company id in the arguments picks the mode: non-zero means edit mode, which loads the record
 * through the company view model and fills the form. The chosen category, district and route ids
 * are kept in mutable lists, and the submit handler passes them into the request body. Routes come
 * back from the route chooser as an EventBus event. Progress display and screen switches are left
 * to the host through posted events, and validateForm decides when the register button is usable.
 */
package com.eldavel.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentCreateCompanyBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.CompanyInfo
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddCompanyBody
import com.eldavel.rest.body.EditCompanyBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CompanyInfoResponse
import com.eldavel.rest.response.CreateCompanyResponse
import com.eldavel.rest.response.LocationResponse
import com.eldavel.ui.CompanyListActivity
import com.eldavel.ui.CreateCompanyActivity
import com.eldavel.util.IntentFactory
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R

import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateCompanyFragment : BaseFragment<FragmentCreateCompanyBinding>(), Injectable {
    companion object {
        /**
         * onViewCreated reads the id back under "extra-company-id", so passing 0 gives create mode
         * and any other value gives edit mode.
         */
        fun newInstance(argsInstance: Int, companyId: Int): CreateCompanyFragment {
            val fragment = CreateCompanyFragment()
            val arg = Bundle()
            arg.putInt("com.eldavel.argsInstance", argsInstance)
            arg.putInt("extra-company-id", companyId)
            fragment.arguments = arg
            return fragment
        }
    }

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Holds the RxBinding subscriptions made in initFrom until onDestroy disposes them.
     */
    private val compositeDisposable = CompositeDisposable()
    private var companyId: Int = 0
    private var editMode = false
    /**
     * Copied into the refresh flag of the next DistrictEvent and reset to false right after it is
     * posted.
     */
    private var isRefreshedLocation = false

    /**
     * Sent in both request bodies, so in create mode it goes out as 0.
     */
    private var stateId = 0
    /**
     * These lists are passed into the request bodies as they are, not copied.
     */
    private val selectedCategories = mutableListOf<Int>()
    private val selectedDistricts = mutableListOf<Int>()
    private val selectedRoutes = mutableListOf<Int>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateCompanyBinding
        get() = { layoutInflater, viewGroup, attachToRoot ->
            FragmentCreateCompanyBinding.inflate(
                layoutInflater, viewGroup, attachToRoot
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, not just while the view exists, so route
        // events are received for the whole life of the fragment instance.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Replaces the route selection rather than merging into it; an empty list sets the branch
     * label back to its placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun manageRouteData(event: ChooseRouteFragment.RouteEvent) {
        selectedRoutes.clear()
        selectedRoutes.addAll(event.route)
        updateRouteView()
    }

    /**
     * LOADING shows progress. SUCCESS tells the list screen to refresh, opens the view screen for
     * the returned company id and finishes the host activity. Any other state re-enables the form,
     * which the register click disabled, so the user can submit again.
     */
    private fun createCompany(body: AddCompanyBody) {
        companyViewModel.addCompany(body).observe(
            viewLifecycleOwner,
            Observer { resource: Resource<CreateCompanyResponse> ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        showProgress()
                    }

                    ResourceState.SUCCESS -> {
                        hideProgress()
                        Util.showMessage(requireActivity(), resource.data?.msg.toString())
                        EventBus.getDefault()
                            .post(
                                CompanyListActivity.CompanyEvent(
                                    true
                                )
                            )
                        startActivity(
                            intentFactory.createIntentCompanyViewActivity(
                                requireContext(), resource.data?.companyId
                            )
                        )
                        requireActivity().finish()
                    }

                    else -> {
                        enableForm(true)
                        resource.errorMessage?.show(requireActivity())
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Handles results like createCompany, except that on success it only finishes the host
     * activity and opens no other screen.
     */
    private fun editCompany(body: EditCompanyBody) {
        companyViewModel.editCompany(body).observe(
            viewLifecycleOwner,
            Observer { resource: Resource<BaseResponse> ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        showProgress()
                    }

                    ResourceState.SUCCESS -> {
                        hideProgress()
                        Util.showMessage(requireActivity(), resource.data?.msg.toString())
                        EventBus.getDefault()
                            .post(
                                CompanyListActivity.CompanyEvent(
                                    true
                                )
                            )
                        requireActivity().finish()
                    }

                    else -> {
                        enableForm(true)
                        resource.errorMessage?.show(requireActivity())
                        hideProgress()
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the arguments are read; only its SUCCESS branch enables the form.
        fetchLocation()

        val args = arguments
        args?.let {
            // A missing key or null arguments leave companyId at 0, which means create mode.
            companyId = it.getInt("extra-company-id", 0)
            editMode = companyId != 0
        }

        // Runs after editMode is known because it hides the name field in edit mode, and before
        // getInfo so that bindForm overwrites the placeholder texts set here.
        initFrom()

        if (editMode) {
            getInfo()
        }
    }

    /**
     * The tint is set by hand to match the state: black when enabled, the disable_button colour
     * when not.
     */
    private fun enableButton(boolean: Boolean) {
        binding.registerButton.isEnabled = boolean

        if (boolean) {
            binding.registerButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
        } else {
            binding.registerButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.disable_button)
                )
        }
    }

    private fun enableForm(boolean: Boolean) {
        binding.companyName.isEnabled = boolean
        binding.workSkop.isEnabled = boolean
        // Enabling re-runs validation instead of turning the button on directly, so an incomplete
        // form stays blocked; disabling always turns the button off. The branch field is not
        // touched here.
        if (boolean) validateForm() else enableButton(false)
    }

    private fun fetchLocation() {
        // The response data is not read; success only hides progress and enables the form, and an
        // error leaves the form as it was.
        reportViewModel.fetchReportLocation(0).observe(
            viewLifecycleOwner,
            Observer { resource: Resource<LocationResponse> ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        showProgress()
                    }

                    ResourceState.SUCCESS -> {
                        hideProgress()
                        enableForm(true)
                    }

                    else -> {
                        hideProgress()
                        resource.errorMessage?.show(requireActivity())
                    }
                }
            })
    }

    private fun getInfo() {
        companyViewModel.getInfo(companyId).observe(
            viewLifecycleOwner,
            Observer { resource: Resource<CompanyInfoResponse> ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        showProgress()
                        // Disabling the form while the record loads stops a submit built from
                        // empty selections.
                        enableForm(false)
                    }
                    ResourceState.SUCCESS -> {
                        hideProgress()
                        // If data is null the form stays disabled from the LOADING state.
                        resource.data?.let { bindForm(it.companyInfo) }
                    }
                    else -> {
                        resource.errorMessage?.show(requireActivity())
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Enables the form first. Each setText below triggers validateForm through textChanges before
     * the lists are refilled, so the final validateForm call is the one that sees the server
     * values.
     */
    private fun bindForm(companyInfo: CompanyInfo) {
        enableForm(true)

        binding.companyName.setText(companyInfo.companyName)
        binding.branch.setText(companyInfo.branchName)

        // These lists are replaced by the server values. stateId is only ever set here and is sent
        // back unchanged on submit.
        selectedCategories.clear()
        selectedCategories.addAll(companyInfo.category)
        selectedDistricts.clear()
        selectedDistricts.addAll(companyInfo.districtsId)
        selectedRoutes.clear()
        selectedRoutes.addAll(companyInfo.routeId)
        stateId = companyInfo.stateId

        if (companyInfo.category.isNotEmpty() && companyInfo.districtsId.isNotEmpty()) {
            // The format gets the district count, then the category count, for example 3 districts
            // and 2 categories give (3, 2). Both lists must be non-empty to use it.
            binding.workSkop.setText(String.format(getString(R.string.text_location_selection_format), selectedDistricts.size, selectedCategories.size))
        } else {
            binding.workSkop.setText(R.string.text_select)
        }

        if (selectedRoutes.isNotEmpty()) {
            // This overwrites the branchName set above whatever the route list holds.
            binding.branch.setText(String.format(getString(R.string.text_laluan_selection_format), selectedRoutes.size))
        } else {
            binding.branch.setText(getString(R.string.text_select_if_needed))
        }

        // Marks each of the company's categories as checked in the view model's store; ids for
        // which getCategory returns null are skipped.
        for (cId in companyInfo.category) {
            val category = companyViewModel.getCategory(cId)
            category?.checked = true
        }

        binding.registerButton.setText(R.string.button_kemaskini)

        validateForm()
    }

    private fun initFrom() {
        // validateForm still checks this field's text, so in edit mode the name set by bindForm is
        // what lets the button enable.
        binding.companyNameLayout.visibility = if (editMode) View.GONE else View.VISIBLE

        // TYPE_NULL together with no focus in touch mode makes these fields tap targets that never
        // show a keyboard.
        binding.workSkop.inputType = InputType.TYPE_NULL
        binding.workSkop.setText(getString(R.string.text_select))
        binding.workSkop.isFocusableInTouchMode = false

        binding.branch.inputType = InputType.TYPE_NULL
        binding.branch.setText(getString(R.string.text_select_if_needed))
        binding.branch.isFocusableInTouchMode = false

        // branch clicks open the route chooser and hand it the current selection
        compositeDisposable.add(binding.branch.clicks().subscribe {
            // Routes can only be chosen once at least one district is selected; otherwise the user
            // is told to pick a work scope.
            if (selectedDistricts.isNotEmpty()) {
                EventBus.getDefault().post(CreateCompanyActivity.FragmentEvent(2))
                // The click arrives on the main thread, so myLooper is non-null there. The
                // DistrictEvent, holding copies of the current districts and routes, goes out 500
                // ms after the host is asked to switch to screen 2.
                Handler(Looper.myLooper()!!).postDelayed({
                    val districtEvent = ChooseRouteFragment.DistrictEvent()
                    districtEvent.district.clear()
                    districtEvent.district.addAll(selectedDistricts)
                    districtEvent.routes.clear()
                    districtEvent.routes.addAll(selectedRoutes)
                    districtEvent.refresh = isRefreshedLocation
                    EventBus.getDefault().post(districtEvent)

                    // reset refresh state to false
                    isRefreshedLocation = false
                }, 500L)
            } else {
                Util.showMessage(requireActivity(), getString(R.string.text_pilih_skop_kerja))
            }
        })

        compositeDisposable.add(binding.registerButton.clicks().subscribe {
            // The form is disabled before the request so repeated taps cannot send it twice; only
            // the error branches of createCompany and editCompany enable it again.
            enableForm(false)
            if (editMode) {
                editCompany(EditCompanyBody(companyId, binding.companyName.text.toString(), selectedCategories, selectedDistricts, selectedRoutes, null, stateId))
            } else {
                createCompany(AddCompanyBody(binding.companyName.text.toString(), selectedCategories, selectedDistricts, selectedRoutes, stateId))
            }
        })

        // RxBinding's textChanges emits the current text when subscribed, so each of these runs
        // validateForm once straight away.
        compositeDisposable.add(binding.companyName.textChanges().subscribe {
            validateForm()
        })

        compositeDisposable.add(binding.branch.textChanges().subscribe {
            validateForm()
        })

        compositeDisposable.add(binding.workSkop.textChanges().subscribe {
            validateForm()
        })
    }

    /**
     * Same label rule as in bindForm: the route count when there are routes, else the
     * optional-selection placeholder.
     */
    private fun updateRouteView() {
        if (selectedRoutes.isNotEmpty()) {
            binding.branch.setText(String.format(getString(R.string.text_laluan_selection_format), selectedRoutes.size))
        } else {
            binding.branch.setText(getString(R.string.text_select_if_needed))
        }
    }

    /**
     * Needs a non-empty name, at least one category and at least one district; routes and branch
     * are optional.
     */
    private fun validateForm() {
        val validCompanyName = binding.companyName.text.toString().isNotEmpty()
        val validCategories = selectedCategories.isNotEmpty()
        val validLocation = selectedDistricts.isNotEmpty()

        enableButton(validCompanyName && validCategories && validLocation)
    }

    /**
     * The progress bar belongs to the host activity, so showing and hiding it are posted as events
     * rather than done in this view.
     */
    private fun showProgress() {
        EventBus.getDefault().post(CreateCompanyActivity.ProgressBarEvent(true))
    }

    private fun hideProgress() {
        EventBus.getDefault().post(CreateCompanyActivity.ProgressBarEvent(false))
    }
}
