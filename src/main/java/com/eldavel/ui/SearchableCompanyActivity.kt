/*
 * Lets the user search companies, users or packages by text and shows the results in a paged list.
 * A user result opens a detail sheet with edit and delete actions; any other result opens the
 * company view. A filter chip sets filterMode and clears the list. Submitting the query logs an
 * analytics event and calls searchCompany, which picks the view model call by mode and sends each
 * Resource to handleData. handleData keeps the paging state (page, hasNextPage) and role flags,
 * and the scroll listener's onLoadMore repeats the search for the next page. A CompanyEvent only
 * sets autoRefresh, which onResume acts on once.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.DeleteConfirmationBottomSheet
import com.eldavel.bottomsheet.ExpertDetailBottomSheet
import com.eldavel.databinding.ActivitySearchableCompanyBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.BaseSearchCompany
import com.eldavel.entity.Expert
import com.eldavel.entity.QueryParam
import com.eldavel.epoxy.controller.CompanyController
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.CompanyDataResponse
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.Util
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchableCompanyActivity : BaseBackActivity<ActivitySearchableCompanyBinding>(),
    LoadMoreCallback {

    companion object {
        /**
         * Read once in onCreate, with 1 (company) as the default when absent.
         */
        const val EXTRA_FILTER_MODE = "extra-filter-mode"

        /**
         * These values are also used as the chip view ids, so a chip's id can be compared directly
         * with filterMode.
         */
        const val FILTER_TYPE_COMPANY = 1
        const val FILTER_TYPE_USER = 2
        const val FILTER_TYPE_PACKAGE = 3
    }

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var companyViewModel: CompanyViewModel
    /**
     * page is the page number the next request will ask for; hasNextPage comes from the last
     * successful response.
     */
    private var hasNextPage = false
    private var page = 1
    /**
     * Calls back into onLoadMore when the list nears its end; handleData resets its loading flag
     * on success.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    private lateinit var companyController: CompanyController
    /**
     * Updated on every text change, so a later load-more or refresh sends the current text even if
     * it was never submitted.
     */
    private var query = ""
    private var filterMode = 1
    private var autoRefresh = false

    override val bindingInflater: (LayoutInflater) -> ActivitySearchableCompanyBinding
        get() = ActivitySearchableCompanyBinding::inflate

    /**
     * Set from the role in the last successful response and passed to the user detail sheet; they
     * stay false until a response carries a role.
     */
    private var canEditUser = false
    private var canTerminateUser = false

    /**
     * Only records the flag, so the reload happens in onResume once this screen is visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: CompanyListActivity.CompanyEvent) {
        autoRefresh = event.autoRefresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered until onDestroy, so events posted while this screen is in the background
        // still set autoRefresh.
        EventBus.getDefault().register(this)
        filterMode = intent.getIntExtra(EXTRA_FILTER_MODE, 1)
        companyController = CompanyController(this, 1) { company ->
            if (filterMode == FILTER_TYPE_USER) {
                showDetailUserBottomSheet(company)
            } else
                startActivity(intentFactory.createIntentCompanyViewActivity(this, company.itemId()))
        }

        binding.companyRecyclerView.apply {
            setController(companyController)
            setItemSpacingDp(2)
            layoutManager = LinearLayoutManager(this@SearchableCompanyActivity)
            addOnScrollListener(loadMoreListener)
        }

        bindFilter()
        initSearchView()
        setFocus()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun bindFilter() {
        // Clearing first keeps a repeated call from adding duplicate chips.
        binding.filterChipGroup.removeAllViews()
        val tabs = listOf(
            getString(R.string.title_company),
            getString(R.string.title_user),
            getString(R.string.title_package),
        )
        for ((index, tab) in tabs.withIndex()) {
            val chipView =
                LayoutInflater.from(this).inflate(
                    R.layout.view_chip_choice,
                    binding.filterChipGroup,
                    false
                )
            val chip = (chipView as Chip).apply {
                text = tab
                // Index 0, 1 and 2 map to ids 1, 2 and 3, matching the filter constants.
                id = when (index) {
                    0 -> FILTER_TYPE_COMPANY
                    1 -> FILTER_TYPE_USER
                    else -> FILTER_TYPE_PACKAGE
                }
                isChecked = id == filterMode
                // Switching filter resets to page 1 and empties the list but does not search;
                // setHint also clears the typed query.
                setOnClickListener {
                    filterMode = id
                    page = 1
                    companyController.setData(emptyList(), false, page == 1)
                    setHint()
                }
            }
            binding.filterChipGroup.addView(chip)
        }
    }

    private fun initSearchView() {
        setHint()
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(q: String?): Boolean {
                page = 1
                // A null submitted text falls back to the last stored query.
                handleQuery(q ?: query)
                return true
            }

            override fun onQueryTextChange(q: String?): Boolean {
                query = q ?: ""
                return true
            }
        })
    }

    private fun searchCompany() {
        // The type string goes into QueryParam along with the query and page.
        val type = when (filterMode) {
            FILTER_TYPE_COMPANY -> "company"
            FILTER_TYPE_USER -> "user"
            else -> "package"
        }

        val queryParam = QueryParam(query, type, page)

        if (filterMode == FILTER_TYPE_USER) {
            companyViewModel.searchCompanyUser(queryParam).observe(this) { res ->
                handleData(res)
            }
        } else {
            companyViewModel.searchCompany(queryParam).observe(this) { res ->
                handleData(res)
            }
        }
    }

    private fun handleData(res: Resource<out CompanyDataResponse<*>?>) {
        when (res.status) {
            ResourceState.LOADING -> {
                // The progress bar shows only for the first page, e.g. fetching page 2 leaves it
                // hidden.
                showProgress(page == 1)
            }

            ResourceState.SUCCESS -> {
                showProgress(false)
                res.data?.let {
                    loadMoreListener.setLoading(false)
                    hasNextPage = it.haveNextPage
                    // page still holds the page just fetched here. For example, page 1 with
                    // haveNextPage true calls setData(data, true, true) and then page becomes 2,
                    // so the next load-more asks for page 2 and passes false.
                    companyController.setData(it.data, hasNextPage, page == 1)
                    // page only advances when more pages exist; onLoadMore checks hasNextPage, so
                    // the last page is not requested again.
                    if (hasNextPage) page += 1
                    // A null role leaves the earlier permission flags unchanged.
                    it.role?.let { role ->
                        canTerminateUser = role.terminateAccount
                        canEditUser = role.editAccount
                    }
                }
            }

            else -> {
                showProgress(false)
                res.errorMessage?.show(this)
                // On error the list is emptied and the third argument is false.
                companyController.setData(emptyList(), false, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 with the current query, then clears the flag so the reload happens
        // only once per event.
        if (autoRefresh) {
            page = 1
            searchCompany()
            autoRefresh = false
        }
    }

    private fun setFocus() {
        binding.searchView.apply {
            isFocusable = true
            requestFocus()
        }
    }

    private fun setHint() {
        binding.searchView.apply {
            setQuery(null, false)
            queryHint = when (filterMode) {
                FILTER_TYPE_COMPANY -> getString(R.string.hint_search_company)
                FILTER_TYPE_USER -> getString(R.string.hint_search_user)
                else -> getString(R.string.hint_search_package)
            }
        }
    }

    /**
     * Logs only on submit, not on load-more or refresh, with the term under the standard
     * search-term parameter.
     */
    private fun sendEvent(query: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        FirebaseAnalytics.getInstance(this@SearchableCompanyActivity)
            .logEvent("company_search", bundle)
    }

    override fun onLoadMore() {
        if (hasNextPage) {
            searchCompany()
        }
    }

    private fun showProgress(show: Boolean = false) {
        binding.companyProgressbar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The query is stored before searchCompany because it builds QueryParam from the field, not
     * from the argument.
     */
    private fun handleQuery(query: String) {
        this.query = query
        sendEvent(query)
        searchCompany()
    }

    private fun showDetailUserBottomSheet(company: BaseSearchCompany) {
        // Only Expert results open the sheet; other result types are ignored.
        if (company is Expert) {
            val userDetailDialog =
                ExpertDetailBottomSheet.newInstance(
                    company,
                    company.companyName,
                    canEditUser,
                    canTerminateUser
                )
            // Button id 0 asks to delete the user; any other id opens the create-expert screen for
            // this company with the expert passed in.
            userDetailDialog.setButtonAction { buttonId, expert ->
                when (buttonId) {
                    0 -> deleteUserConfirmation(
                        expert.userId,
                        "${expert.firstName} ${expert.lastName}"
                    )

                    else -> startActivity(
                        intentFactory.createIntentCreateExpertActivity(
                            this,
                            company.companyId(),
                            expert
                        )
                    )
                }

            }
            userDetailDialog.show(supportFragmentManager, "expert-dialog")
        }
    }

    private fun deleteUserConfirmation(userId: Int, name: String) {
        // The user's full name fills the format slot in the confirmation text.
        val message = String.format(
            getString(R.string.text_delete_user_confimation),
            name
        )
        val sheet = DeleteConfirmationBottomSheet.newInstance(
            message,
            true
        )
        sheet.setButtonAction {
            deleteUser(userId)
        }
        sheet.show(this.supportFragmentManager, "delete-fragment")
    }

    private fun deleteUser(userId: Int) {
        // On success the list reloads from page 1 and a CompanyEvent(true) is posted. Because this
        // activity is also registered, the post sets its own autoRefresh too, so the next onResume
        // reloads once more.
        companyViewModel.deleteExpert(userId).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress(false)
                    // A null data payload on success shows no message and does not reload.
                    it.data?.let { msg ->
                        page = 1
                        searchCompany()
                        EventBus.getDefault().post(CompanyListActivity.CompanyEvent(true))
                        Util.showMessage(this, msg.msg)
                    }
                }

                else -> {
                    showProgress(false)
                    it.errorMessage?.show(this)
                }
            }
        }
    }
}
