/*
 * Shows a paged, filterable list of periodic reports with pull-to-refresh, endless scrolling, a
 * search dialog and a map shortcut. onCreate wires the RecyclerView to PeriodicReportController,
 * registers with EventBus and calls fetchReport, which observes the view model for the current
 * page and listFilter and hands each Resource to handleData. handleData renders the data, advances
 * page when more exists, shows or hides the add button and rebuilds the filter chips from the
 * response. The filter chips, pull-to-refresh and onResume reset page to 1 before fetching, so the
 * next response is treated as a first page.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityPeriodicReportBinding
import com.eldavel.entity.Periodic
import com.eldavel.entity.PeriodicFilter
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.PeriodicReportController
import com.eldavel.epoxy.listener.PeriodicReportListener
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.PeriodicReportDataResponse
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PeriodicReportActivity : BaseBackActivity<ActivityPeriodicReportBinding>(),
    LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener, PeriodicReportListener {

    /**
     * Set from a PeriodicEvent in updateData, then read and cleared in onResume so one event
     * causes at most one reload.
     */
    private var autoRefresh = false

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Taken from the last successful response; it gates both onLoadMore and the page increment.
     */
    private var hasNextPage = false
    /**
     * True from a user pull until a response arrives, which keeps the centre progress bar hidden
     * while the swipe indicator is showing.
     */
    private var isRefreshing = false
    private lateinit var reportController: PeriodicReportController

    @Inject
    lateinit var reportViewModel: PeriodicViewModel

    /**
     * The next page to request, starting at 1, not the last one loaded: after a page 1 response
     * with more data it already holds 2.
     */
    private var page = 1
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    private var linearLayoutManager = LinearLayoutManager(this)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Filter value sent with each request; "all" selects filterMode 1 in handleData, any other
     * value selects 2.
     */
    private var listFilter = "all"

    override val bindingInflater: (LayoutInflater) -> ActivityPeriodicReportBinding
        get() = ActivityPeriodicReportBinding::inflate

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Returns the list to the top only when items are inserted at position 0; inserts further down
     * leave the scroll position as it is.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                linearLayoutManager.scrollToPosition(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        EventBus.getDefault().register(this)
        reportController = PeriodicReportController(this, listener = this)
        binding.reportSwipeRefreshLayout.setOnRefreshListener(this)

        binding.reportRecyclerView.run {
            layoutManager = linearLayoutManager
            setController(reportController)
            setItemSpacingPx(4)

            addOnScrollListener(RecycleSwipeRefreshListener(binding.reportSwipeRefreshLayout))

            addOnScrollListener(loadMoreListener)
        }

        // Every click subscription goes into compositeDisposable so onDestroy can dispose them
        // together.
        compositeDisposable.add(binding.addReportFab.clicks().subscribe {
            startActivity(
                intentFactory
                    .createIntentCreatePeriodicReportActivity(this)
            )
        })

        compositeDisposable.add(binding.searchBox.clicks().subscribe {
            openSearchTerm()
        })

        compositeDisposable.add(binding.mapMenu.clicks().subscribe {
            openPeriodicMap()
        })

        // Registered after the controller exists and unregistered in onDestroy before the activity
        // goes away.
        reportController.adapter.registerAdapterDataObserver(observer)
        fetchReport()

    }

    /**
     * Runs on every successful response, so the existing chips are removed first to avoid
     * duplicates. Only the chip at index 1 gets the bookmark icon. A chip click resets page to 1
     * and switches listFilter, and the checked state then comes from the server's selected flag on
     * the next response.
     */
    private fun bindFilter(list: List<PeriodicFilter>) {
        binding.filterChipGroup.removeAllViews()
        list.forEachIndexed { index, filter ->
            val chip = LayoutInflater.from(this).inflate(
                R.layout.view_chip_choice,
                binding.filterChipGroup,
                false
            ) as Chip

            chip.text = filter.name
            chip.isChecked = filter.selected
            chip.isChipIconVisible = index == 1
            chip.chipIcon =
                if (index == 1) ContextCompat.getDrawable(this, R.drawable.selector_bookmark) else null
            chip.chipIconSize = chip.resources.getDimension(R.dimen.margin_16dp)

            chip.setOnClickListener {
                page = 1
                this.listFilter = filter.value
                fetchReport()
            }

            binding.filterChipGroup.addView(chip)
        }
    }

    /**
     * Each call starts a new observation with this activity as the lifecycle owner, using the page
     * and filter values at the moment of the call.
     */
    private fun fetchReport() {
        reportViewModel.fetchPeriodicReport(page, listFilter).observe(this) {
            handleData(it)
        }
    }

    private fun handleData(resource: Resource<PeriodicReportDataResponse>?) {
        resource?.let {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    resource.data?.let {
                        hasNextPage = it.haveNextPage

                        // 1 lists all reports, 2 applies the selected filter
                        reportController.filterMode = if (listFilter == "all") 1 else 2

                        // page == 1 is evaluated before the increment below. For example, a first
                        // response with more data calls setData(data, true, true) and page becomes
                        // 2, and the next load-more response calls setData(data, true, false).
                        reportController.setData(it, hasNextPage, page == 1)
                        // Clears the scroll listener's loading flag so that reaching the end of
                        // the list can trigger onLoadMore again.
                        loadMoreListener.setLoading(false)
                        if (hasNextPage) {
                            page += 1
                        }
                        isRefreshing = false
                        binding.reportSwipeRefreshLayout.isRefreshing = false

                        // allowAdd is nullable; only an explicit true shows the button, and both
                        // null and false hide it.
                        if (it.allowAdd == true) binding.addReportFab.show() else binding.addReportFab.hide()
                        // bind filter

                        bindFilter(it.dataFilter)
                    }
                }

                ResourceState.LOADING -> {
                    // The spinner shows only for a first-page load that was not started by a pull;
                    // load-more requests and pull-to-refresh leave it hidden.
                    showProgress(page == 1 && !isRefreshing)
                }

                else -> {
                    showProgress(false)
                    it.errorMessage?.show(this)
                    // On failure the controller gets null data and no next page, while page and
                    // hasNextPage keep their earlier values.
                    reportController.setData(null, false, false)

                    isRefreshing = false
                    binding.reportSwipeRefreshLayout.isRefreshing = false
                }

            }
        }
    }

    private fun openPeriodicMap() {
        startActivity(intentFactory.createIntentPeriodicMapViewActivity(this))
    }

    private fun openSearchTerm() {

        SearchSuggestionFragment.create("periodic").apply {

            setSuggestionListener(object : SearchSuggestionFragment.SuggestionListener {
                override fun onSuggestionSelected(
                    searchTerm: SearchTerm,
                    term: TermItem
                ) {

                    // A suggestion of type "slk" opens its detail screen directly by termId; every
                    // other type opens the search screen with that type and term.
                    if (searchTerm.type == "slk") {
                        startActivity(
                            intentFactory.createIntentDetailPeriodicActivity(
                                this@PeriodicReportActivity,
                                term.termId.toInt()
                            )
                        )
                    } else {
                        startActivity(
                            intentFactory
                                .createIntentPeriodicSearchActivity(
                                    this@PeriodicReportActivity,
                                    searchTerm.type,
                                    term
                                )
                        )
                    }

                }

            })

        }.show(supportFragmentManager, "suggestion-fragment")
    }

    private fun showProgress(status: Boolean = true) {
        binding.progressBarReport.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * Releases the click subscriptions, the adapter observer and the EventBus registration before
     * the base class tears down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        reportController.adapter.unregisterAdapterDataObserver(observer)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Requests the page number already advanced by handleData, and does nothing once the server
     * reports no next page.
     */
    override fun onLoadMore() {
        if (hasNextPage) {
            fetchReport()
        }
    }

    override fun onPeriodicReportClicked(periodic: Periodic) {
        startActivity(
            intentFactory
                .createIntentDetailPeriodicActivity(this, periodic.periodicId)
        )
    }

    /**
     * A second pull while a refresh is pending only stops the indicator and sends no new request;
     * the earlier fetch still delivers its result.
     */
    override fun onRefresh() {
        if (isRefreshing.not()) {
            page = 1
            isRefreshing = true
            fetchReport()
        } else {
            isRefreshing = false
            binding.reportSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            page = 1
            fetchReport()
            autoRefresh = false
        }
    }

    /**
     * Delivered on the main thread and only stores the flag; the reload itself waits for onResume,
     * so it happens when the screen is visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: PeriodicEvent) {
        autoRefresh = event.refresh
    }


    /**
     * Posted through EventBus; refresh = true asks for a page 1 reload at the next onResume.
     */
    data class PeriodicEvent(val refresh: Boolean)

}
