/*
 * Runs a paged search of periodic reports for one term item passed in the launching intent, with
 * optional route and category filters. Each fetch builds a request from the shared paging and
 * filter fields, and handleData applies the result to the epoxy controller. After a success,
 * `page` points at the next page to request. Changing or resetting a filter sets `page` back to 1
 * before fetching, and an EventBus ReportEvent can flag a refetch of page 1 on the next resume.
 * Click subscriptions live in one CompositeDisposable that is disposed in onDestroy, together with
 * the EventBus and adapter-observer registrations.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityPeriodicSearchBinding
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.FilterRoute
import com.eldavel.entity.Periodic
import com.eldavel.entity.PeriodicSearchParam
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.PeriodicReportController
import com.eldavel.epoxy.listener.PeriodicReportListener
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.PeriodicReportDataResponse
import com.eldavel.ui.dialog.SearchFilterFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

class PeriodicSearchActivity : BaseBackActivity<ActivityPeriodicSearchBinding>(), LoadMoreCallback,
    PeriodicReportListener {

    companion object {
        const val EXTRA_SEARCH_TERM_ITEM = "extra-search-term-item"
        const val EXTRA_SEARCH_TERM_TYPE = "extra-search-term-type"
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var reportViewModel: PeriodicViewModel

    /**
     * Read from the intent in onCreate; its termId is the search id and its name is shown as the
     * query text.
     */
    private var termItem: TermItem? = null
    private var searchTermType: String? = null
    /**
     * Only ever set to 0 here and in clearFilter; no request reads it.
     */
    private var selectedTypeId: Int? = 0
    private var autoRefresh = false
    /**
     * Tracks whether a request is in flight; the filter dialog reads it through requestingData().
     */
    private var isRequestingData = false
    /**
     * Next page to request, starting at 1; handleData bumps it after a successful page that
     * reports more data.
     */
    private var page = 1
    private var hasNextPage = false
    /**
     * Last total reported by the server; the same value is also copied into filter.totalData.
     */
    private var totalReport = 0L
    private var selectedRoute: Int? = null
    private var selectedCategory: Int? = null
    private var filterRoute: FilterRoute? = null
    private var filterCategory: FilterCategory? = null
    /**
     * Filter options returned with the last successful response; the filter dialog reads it
     * through initFilterData.
     */
    private var filter: Filter? = null

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * This activity is the LoadMoreCallback, so scrolling near the end calls onLoadMore.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)

    private var linearLayoutManager = LinearLayoutManager(this)
    private val compositeDisposable = CompositeDisposable()
    private var dataResponse: PeriodicReportDataResponse? = null

    override val bindingInflater: (inflater: LayoutInflater) -> ActivityPeriodicSearchBinding =
        {
            ActivityPeriodicSearchBinding.inflate(it)
        }

    private lateinit var periodicController: PeriodicReportController


    /**
     * Order matters: the controller and layout manager must be attached before the adapter
     * observer is registered, and the first fetch happens last, after clearFilter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // On API 33 and above the typed getParcelableExtra is used; older versions use the untyped
        // call with a safe cast, which yields null if the extra is missing or is not a TermItem.
        termItem =
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
                EXTRA_SEARCH_TERM_ITEM,
                TermItem::class.java
            ) else intent.getParcelableExtra<Parcelable>(EXTRA_SEARCH_TERM_ITEM) as? TermItem
        searchTermType = intent.getStringExtra(EXTRA_SEARCH_TERM_TYPE)
        // Registered until onDestroy, so a ReportEvent posted while this screen is paused still
        // sets autoRefresh.
        EventBus.getDefault().register(this)

        binding.queryTextView.text = termItem?.name

        // This activity is passed as both listener and load-more callback.
        periodicController = PeriodicReportController(this, true, this)

        with(binding.periodicRecyclerView) {

            setController(periodicController)
            layoutManager = linearLayoutManager
            addOnScrollListener(loadMoreListener)

        }

        compositeDisposable.add(
            binding
                .filterButton
                .clicks()
                .subscribe {
                    val searchFilterDialogFragment = SearchFilterFragment.create()
                    searchFilterDialogFragment.setFilterListener(
                        object : SearchFilterFragment.FilterListener {
                            override fun initFilterData(): Filter? {
                                return filter
                            }

                            // The cast follows filterId, so data of the wrong type for that id
                            // throws a ClassCastException.
                            override fun onFilterSelected(filterId: Int, data: Any) {

                                // FILTER_TYPE_CATEGORY selects a category, anything else a route
                                if (filterId == SearchFilterFragment.FILTER_TYPE_CATEGORY) {
                                    val categoryData = (data as FilterCategory)

                                    selectedCategory = categoryData.categoryId
                                    filterCategory = categoryData

                                } else {
                                    val filterData = data as FilterRoute
                                    selectedRoute = filterData.routeId
                                    filterRoute = filterData
                                }

                                // Passing false builds the label from the chosen route and
                                // category instead of showing the default text.
                                updateFilterUi(false)

                                // Any filter change restarts paging at page 1, so the results
                                // replace the list instead of extending it.
                                page = 1

                                // The callback runs only after a successful response, so the open
                                // dialog receives the new filter and totals.
                                fetchReport {
                                    updateFilterCounter()
                                }
                            }

                            override fun onResetClicked() {
                                selectedCategory = null
                                selectedRoute = null
                                filterRoute = null
                                filterCategory = null
                                page = 1
                                fetchReport {
                                    updateFilterCounter()
                                }
                                updateFilterUi()
                            }

                            override fun requestingData(): Boolean = isRequestingData

                            override fun isDailySearch(): Boolean = false
                        })

                    supportFragmentManager.also {
                        // This tag must match the lookup in updateFilterCounter, or the open
                        // dialog is never updated.
                        searchFilterDialogFragment.show(
                            it,
                            "filter-fragment"
                        )
                    }
                }
        )

        compositeDisposable.add(
            binding
                .closeSearchButton
                .clicks()
                .subscribe {
                    finish()
                }
        )

        compositeDisposable.add(
            binding
                .searchContainer
                .clicks()
                .subscribe {
                    finish()
                }
        )

        // The adapter exists only after setController, so this registration has to follow the
        // block above.
        binding.periodicRecyclerView.adapter?.registerAdapterDataObserver(observer)

        clearFilter()
        fetchReport()
    }

    /**
     * Clears the category and the type id only; the route selection is left as it is.
     */
    private fun clearFilter() {
        selectedCategory = null
        selectedTypeId = 0
    }

    /**
     * Sends the current page and filter fields. The default empty callback is used by first load,
     * load-more and resume refreshes.
     */
    private fun fetchReport(callback: () -> Unit = {}) {
        val param = PeriodicSearchParam(
            id = termItem?.termId,
            type = searchTermType,
            page = page,
            routeId = selectedRoute,
            categoryId = selectedCategory,
        )
        reportViewModel
            .periodicSearch(param)
            .observe(this@PeriodicSearchActivity, Observer { r -> handleData(r, callback) })
    }

    /**
     * A null resource or status is ignored. Only SUCCESS with data updates paging and runs the
     * callback, and every other non-loading status is treated as an error.
     */
    private fun handleData(
        resource: Resource<PeriodicReportDataResponse>?, callback: () -> Unit = {}
    ) {
        when (resource?.status) {
            null -> {}
            ResourceState.SUCCESS -> {
                showProgress(false)
                isRequestingData = false
                resource.data?.let { response ->
                    dataResponse = response
                    filter = response.searchFilter
                    // Copies the total into the filter so the dialog can show the result count.
                    filter?.totalData = response.total
                    hasNextPage = response.haveNextPage
                    totalReport = response.total
                    // The third argument is computed before `page` is incremented, so it is true
                    // exactly when this response is for page 1.
                    periodicController.setData(response, hasNextPage, page == 1)

                    if (page == 1) {
                        // Posted so the scroll runs after the RecyclerView has laid out the new
                        // data.
                        binding.periodicRecyclerView.post { binding.periodicRecyclerView.scrollToPosition(0) }
                    }

                    // Re-arms the endless scroll listener so the next scroll near the end can
                    // trigger onLoadMore.
                    loadMoreListener.setLoading(false)
                    // Example: page 1 loads with haveNextPage true, so page becomes 2 and the next
                    // onLoadMore requests page 2; on the last page, page stays unchanged.
                    if (hasNextPage) page++
                    callback()
                }
            }
            ResourceState.LOADING -> {
                // The bar is shown only for the first page, so load-more requests don't cover the
                // list.
                showProgress(page == 1)
                isRequestingData = true
            }
            else -> {
                isRequestingData = false
                showProgress(false)
                resource.errorMessage?.show(this)
                // Sends null data with no next page and no reset.
                periodicController.setData(null, false, false)
            }
        }
    }

    private fun showProgress(show: Boolean = true) {
        binding.progressBarPeriodic.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Finds the dialog by its show tag and, if it is still open, gives it the filter from the
     * latest response.
     */
    private fun updateFilterCounter() {
        val fragment = supportFragmentManager.findFragmentByTag(
            "filter-fragment"
        ) as SearchFilterFragment?
        fragment?.updateFilterData(filter)
    }

    /**
     * Example: route "R1" with category code "C" gives "R1 ● C"; a category alone gives just "C";
     * reset restores the default text.
     */
    private fun updateFilterUi(reset: Boolean = true) {
        if (reset) {
            binding.filterButton.text = getString(R.string.text_filter)
        } else {
            val sb = StringBuilder()

            filterRoute?.let {
                sb.append(it.routeName)
            }

            filterCategory?.let {
                if (filterRoute != null) sb.append(" ● ")
                sb.append(filterCategory?.categoryCode)
            }

            binding.filterButton.text = sb
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        binding.periodicRecyclerView.adapter?.unregisterAdapterDataObserver(observer)
        super.onDestroy()
    }

    /**
     * Requires a further page and a connection; hasConnection comes from the base activity.
     */
    override fun onLoadMore() {
        if (hasNextPage && hasConnection) {
            fetchReport()
        }
    }

    override fun onPeriodicReportClicked(periodic: Periodic) {
        startActivity(
            intentFactory.createIntentDetailPeriodicActivity(this, periodic.periodicId)
        )
    }

    /**
     * Refetches from page 1 only if a ReportEvent asked for it, then clears the flag so later
     * resumes don't refetch.
     */
    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            page = 1
            fetchReport()
            autoRefresh = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(reportEvent: ReportFragment.ReportEvent) {
        autoRefresh = reportEvent.refresh
    }

    /**
     * Property initializers run during construction, so this object already exists when onCreate
     * registers it.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Scrolls to the top only when `page` is 1 at the moment items are inserted, which
            // keeps load-more appends from jumping the list.
            if (page == 1) {
                linearLayoutManager.scrollToPosition(0)
            }
        }
    }
}
