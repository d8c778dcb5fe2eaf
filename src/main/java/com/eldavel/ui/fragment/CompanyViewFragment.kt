/*
 * Shows one company's screen: the action bar title and permission flags come from the company
 * info, and below them is a paged, pull-to-refresh list of experts drawn by an Epoxy controller.
 * The company id is read from the arguments in onViewCreated before either load starts, and it
 * goes into every request and into the search intent. Each expert load reads the shared page
 * counter. A success advances the counter while more pages exist, and both a refresh and a resume
 * reset it to 1. An EventBus event only sets autoRefresh, and the next onResume reloads both the
 * info and the first page.
 */
package com.eldavel.ui.fragment

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentCompanyViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.domain.FetchCompanyExpertUseCase
import com.eldavel.entity.CompanyInfo
import com.eldavel.epoxy.controller.ExpertController
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.CompanyListActivity
import com.eldavel.ui.SearchableExpertActivity
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.rutin.ypm.R

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyViewFragment : BaseFragment<FragmentCompanyViewBinding>(), Injectable,
    LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener,
    MenuProvider {


    /**
     * Stays -1 only when there are no arguments. If arguments exist but lack the key,
     * Bundle.getInt returns 0.
     */
    private var companyId: Int = -1

    /**
     * One-based page for the next request. A success advances it only when the server reports more
     * pages.
     */
    private var page: Int = 1

    private lateinit var expertController: ExpertController

    /**
     * Holds the last server flag, and onLoadMore fetches only while it is true.
     */
    private var hasNextPage = false

    /**
     * Lets a second onRefresh call stop the spinner instead of starting another request.
     */
    private var isRefreshing = false

    /**
     * The fragment itself is passed as the LoadMoreCallback, so scrolling the list is what reaches
     * onLoadMore.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)

    private var companyInfo: CompanyInfo? = null

    private var canDeleteCompany: Boolean = false

    private var canAddUser: Boolean = false

    private var canTerminateUser: Boolean = false

    private var canEditUser: Boolean = false

    private var canDeleteVehicle: Boolean = false

    private var updateScopOfWork: Boolean = false

    private var companyName: String? = null

    private var canAddPackage: Boolean = false

    private var canUpdateBankAccount: Boolean = false

    /**
     * Set by handleUpdateData and consumed once in onResume, then cleared.
     */
    private var autoRefresh = false


    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompanyViewBinding =
        { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean ->
            FragmentCompanyViewBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the whole fragment lifetime rather than the view's, so an event
        // posted while another screen is in front is still recorded. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        setMenuVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            companyId = it.getInt(EXTRA_COMPANY_ID)
        }

        // Binding the provider to viewLifecycleOwner removes the menu when the view is destroyed,
        // so it is not added twice on view recreation.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        expertController = ExpertController(requireContext(), 0)
        binding.companyViewRecyclerView.apply {
            setController(expertController)
            setItemSpacingDp(2)
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(RecycleSwipeRefreshListener(binding.swipeRefreshLayout))
            addOnScrollListener(loadMoreListener)
        }

        // Both loads below hide this bar on success, so whichever answers first hides it.
        showProgress()

        getInfo(requireActivity())

        fetchExpert()
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Each call observes a new LiveData for the current page. The result either replaces the list,
     * when page is 1, or feeds the controller a later page. The page counter is changed here only
     * after a success.
     */
    private fun fetchExpert() {
        companyViewModel.fetchCompanyExpert(
            FetchCompanyExpertUseCase.ExpertQueryParam(
                companyId = companyId,
                page = page
            )
        ).observe(viewLifecycleOwner, { result ->
            when (result.status) {
                ResourceState.LOADING -> {
                    //Nothing
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    result.data?.let {
                        // Marks the scroll listener as no longer loading, so further scrolling can
                        // trigger the next page.
                        loadMoreListener.setLoading(false)

                        hasNextPage = it.haveNextPage

                        // The format string takes the total count as its argument and shows it as
                        // the action bar subtitle. This requires an AppCompatActivity host, or the
                        // cast throws.
                        val text = getString(R.string.text_expert_format_1)

                        (activity as AppCompatActivity).supportActionBar?.let { ab ->
                            ab.subtitle =
                                String.format(text, it.total)
                        }

                        // The third argument is true only for the first page. For example, page 1
                        // returning haveNextPage true gives setData(data, true, true) and moves
                        // page to 2. The next scroll fetches page 2 and passes false.
                        expertController.setData(
                            it.data,
                            hasNextPage,
                            page == 1
                        )
                        // On the last page the counter stays put, and onLoadMore is blocked by
                        // hasNextPage.
                        if (hasNextPage) {
                            page++
                        }

                        binding.swipeRefreshLayout.isRefreshing = false
                        isRefreshing = false

                    }

                }

                else -> {
                    hideProgress()
                    result.errorMessage?.let {
                        it.show(requireActivity())
                    }

                    loadMoreListener.setLoading(false)

                    // On a failed first page the list is cleared and no footer is shown; a failed
                    // load-more keeps the rows already displayed.
                    if (page == 1) {
                        expertController.setData(emptyList(), false, false)
                    }

                    binding.swipeRefreshLayout.isRefreshing = false
                    isRefreshing = false

                }

            }
        })
    }

    /**
     * Does nothing once the server has reported no further page.
     */
    override fun onLoadMore() {
        if (hasNextPage) {
            fetchExpert()
        }
    }

    /**
     * The first pull resets to page 1, fetches, and sets the flag. If the method is called again
     * while the flag is still set, it only clears the flag and the spinner, with no new request. A
     * finished load also clears the flag.
     */
    override fun onRefresh() {
        if (!isRefreshing) {
            page = 1
            fetchExpert()
            isRefreshing = true
        } else {
            isRefreshing = false
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_company, menu)
        initSearchView(menu)
    }


    private fun initSearchView(menu: Menu) {
        val searchManager =
            requireContext().getSystemService(AppCompatActivity.SEARCH_SERVICE) as SearchManager
        // Assumes the menu_company item actionSearch uses a SearchView action view; otherwise the
        // cast throws.
        val searchView = (menu.findItem(R.id.actionSearch).actionView) as SearchView
        // Uses the host activity's searchable configuration from the SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setOnQueryTextListener(this)

        // Reaches into AppCompat's internal ids to recolor the query text and close icon. A null
        // lookup leaves the default look.
        val txtSearch =
            searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
        txtSearch?.apply {
            setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.black
                )
            )
            setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        val searchClose = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        searchClose?.also {
            it.setImageResource(R.drawable.ic_close_black)
        }
    }


    /**
     * Forwards the query and this company's id to SearchableExpertActivity as an ACTION_SEARCH
     * intent. Nothing is filtered in place here.
     */
    override fun onQueryTextSubmit(queryText: String?): Boolean {
        activity?.let { fragmentActivity ->
            Intent(fragmentActivity, SearchableExpertActivity::class.java).also { intent ->
                intent.putExtra(SearchManager.QUERY, queryText)
                intent.putExtra(
                    EXTRA_COMPANY_ID,
                    companyId
                )
                intent.action = Intent.ACTION_SEARCH
                startActivity(intent)
            }
        }
        // Returning true tells the SearchView the submit was handled, so it does not run its own
        // default search action.
        return true
    }

    /**
     * Returning false leaves typing to the SearchView's default behavior.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    private fun getInfo(context: Activity) {
        // Unlike the expert load, LOADING here shows the progress bar. Errors are shown on the
        // activity passed in, not via requireActivity.
        companyViewModel.getInfo(companyId).observe(viewLifecycleOwner, {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    it.data?.also { data ->
                        companyInfo = data.companyInfo
                        bindHeader(data.companyInfo)
                    }
                }
                else -> {
                    it.errorMessage?.also { error ->
                        error.show(context)
                    }

                    hideProgress()
                }
            }
        })
    }

    private fun bindHeader(companyInfo: CompanyInfo) {
        companyName = companyInfo.companyName
        (activity as AppCompatActivity).supportActionBar?.let {
            it.title = companyInfo.companyName
        }

        // A null role leaves the permission flags at their previous values, which are false until
        // first set.
        companyInfo.role?.also { role ->
            canDeleteCompany = role.deleteCompany
            canAddUser = role.addAccount
            canTerminateUser = role.terminateAccount
            canEditUser = role.editAccount
            canDeleteVehicle = role.addDeleteVehicle
            updateScopOfWork = role.updateScopeWork
            canAddPackage = role.addPackage
            canUpdateBankAccount = role.bankAccount
        }


    }

    override fun onResume() {
        super.onResume()
        // Reloads both header and first page once per event, then clears the flag so later resumes
        // do not reload.
        if (autoRefresh) {
            getInfo(requireActivity())
            page = 1
            fetchExpert()
            autoRefresh = false
        }
    }

    private fun showProgress() {
        binding.progressBarCompanyView.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBarCompanyView.visibility = View.GONE
    }


    companion object {
        const val EXTRA_COMPANY_ID = "extra-company-id"

        const val MENU_INFORMATION = 1

        const val MENU_ADDRESS = 2

        const val MENU_PACKAGE = 3

        const val MENU_VEHICLE = 4

        const val MENU_DELETE = 5

        const val MENU_REGISTER_USER = 6

        const val MENU_COMPANY_BANK = 7

        const val MENU_NO_CIDB = 8

        const val MENU_NO_TAKING_GOODS = 9


        /**
         * Stores the instance number and company id in the arguments bundle. The company id is
         * read back in onViewCreated.
         */
        fun newInstance(instanceNumber: Int, companyId: Int) = CompanyViewFragment().apply {
            val bundle = Bundle()
            bundle.putInt("com.eldavel.argsInstance", instanceNumber)
            bundle.putInt(EXTRA_COMPANY_ID, companyId)
            arguments = bundle
        }
    }

    /**
     * Delivered on the main thread. It only records the flag; the reload happens in onResume, when
     * the view is active again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: CompanyListActivity.CompanyEvent) {
        this.autoRefresh = event.autoRefresh
    }
}
