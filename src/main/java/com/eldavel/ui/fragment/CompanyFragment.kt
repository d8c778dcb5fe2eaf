/*
 * Shows a paged list of companies in a recycler view and loads each page through the view model as
 * the user scrolls or refreshes. onViewCreated registers the menu provider, builds the controller
 * whose item click opens a company detail screen, attaches the scroll listener and starts the
 * first fetch. The page counter, hasNextPage and isRefreshing are shared by scrolling,
 * swipe-refresh, resume and the fetch observer. The observer advances page only after a successful
 * result that reports another page. The search menu is inflated unless the logged-in user's role
 * sets companySearch to false.
 */
package com.eldavel.ui.fragment

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentCompanyBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.epoxy.controller.CompanyController
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.LoadMoreCallback
import com.rutin.ypm.R
import javax.inject.Inject

class CompanyFragment : BaseFragment<FragmentCompanyBinding>(), Injectable, LoadMoreCallback,
    SwipeRefreshLayout.OnRefreshListener, MenuProvider {

    @Inject
    lateinit var intentFactory: IntentFactory
    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompanyBinding =
        { inflater, container, boolean -> FragmentCompanyBinding.inflate(inflater, container, boolean) }

    /**
     * Built during field initialization with this fragment as its callback, so onLoadMore below
     * decides whether another page is requested.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    /**
     * Starts true, so the first swipe only clears the spinner. After a fetch result resets it to
     * false, the next swipe reloads from page 1.
     */
    private var isRefreshing = true
    /**
     * Next page to request. If page 1 returns haveNextPage true, page becomes 2, and the next
     * scroll to the end requests page 2.
     */
    private var page = 1
    private var hasNextPage = false
    /**
     * When true, onResume reloads from page 1 and then clears it.
     */
    private var autoRefresh: Boolean = false
    private lateinit var companyController: CompanyController

    companion object {
        /**
         * Stores navInstance in the arguments bundle under a fixed key.
         */
        fun newInstance(navInstance: Int): CompanyFragment {
            val args = Bundle()
            args.putInt("com.eldavel.argsInstance", navInstance)
            val fragmentCompanyList = CompanyFragment()
            fragmentCompanyList.arguments = args
            return fragmentCompanyList
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMenuVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        // Turns the menu off only when the role's companySearch is false. With no user or no role,
        // the visibility set in onCreate stays.
        preferenceProvider.loggedUser?.let {
            it.role?.let { role -> setMenuVisibility(role.companySearch) }
        }

        companyController = CompanyController(requireContext(), 0) {
            startActivity(intentFactory.createIntentCompanyViewActivity(requireContext(), companyId = it.itemId()))
        }
        binding.companyRecyclerView.apply {
            setController(companyController)
            setItemSpacingDp(2)
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(loadMoreListener)
        }

        // The progress bar stays visible until the first result. Both the success and error
        // branches hide it.
        showProgress()
        fetchCompanyData()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Comparing with false means a missing user or role still gets the search menu.
        if (preferenceProvider.loggedUser?.role?.companySearch == false) return
        menuInflater.inflate(R.menu.menu_common_search, menu)
        iniSearchView(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves item handling to other menu handlers.
        return false
    }

    private fun hideProgress() {
        binding.progressBarCompany.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressBarCompany.visibility = View.VISIBLE
    }

    override fun onLoadMore() {
        // Without a next page, scroll events near the end trigger no request.
        if (hasNextPage) {
            fetchCompanyData()
        }
    }

    override fun onRefresh() {
        if (!isRefreshing) {
            page = 1
            fetchCompanyData()
            isRefreshing = true
        } else {
            isRefreshing = false
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun iniSearchView(menu: Menu) {
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        (menu.findItem(R.id.actionSearch).actionView as SearchView).apply {
            setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            // Restyles the SearchView's inner views found by their appcompat ids. The null-safe
            // calls skip any view that is not found.
            findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)?.apply {
                setHintTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.black
                    )
                )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                setBackgroundResource(R.drawable.shape_search)
                setPadding(
                    resources.getDimensionPixelOffset(R.dimen.margin_20dp),
                    0,
                    0,
                    0
                )
            }
            findViewById<View>(R.id.search_plate)?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            findViewById<ImageView>(R.id.search_close_btn)?.setImageResource(R.drawable.ic_close_black)
        }
    }

    private fun fetchCompanyData() {
        // Each call observes a new LiveData for the current page. The observer is bound to the
        // view lifecycle, so it is removed when the view is destroyed.
        companyViewModel.fetchCompany(page).observe(viewLifecycleOwner, Observer { companyData ->
            when (companyData.status) {
                ResourceState.LOADING -> {
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    companyData.data?.let {
                        hasNextPage = it.haveNextPage
                        loadMoreListener.setLoading(false)
                        // page == 1 is read before the increment below, so it describes the page
                        // just loaded.
                        companyController.setData(it.data, hasNextPage, page == 1)
                        // When no page follows, page stays on the last loaded page, and onLoadMore
                        // stops fetching because hasNextPage is false.
                        if (hasNextPage) {
                            page++
                        }
                        binding.swipeRefreshLayout.isRefreshing = false
                        isRefreshing = false
                    }
                }
                else -> {
                    hideProgress()
                    companyData.errorMessage?.show(requireActivity())
                    // On error the controller gets an empty list with no next page. The fragment's
                    // hasNextPage and page keep their previous values.
                    companyController.setData(emptyList(), false, false)
                    binding.swipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading resets paging to page 1, so the list starts again from the first page.
        if (autoRefresh) {
            page = 1
            fetchCompanyData()
            autoRefresh = false
        }
    }

}
