/*
 * Shows a paged list of warning inbox entries with pull-to-refresh, endless scrolling and status
 * filter chips. Every load goes through getWarningInboxData, which requests the current page and
 * status from the view model and observes the result. On success it hands the items to the
 * controller, advances page when another page exists, and rebuilds the filter chips from the
 * response. Refresh, chip clicks and event-driven auto refresh reset page to 1 before loading,
 * while scroll and retry loads keep the current page.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentWarningInboxBinding
import com.eldavel.di.Injectable
import com.eldavel.entity.Filter
import com.eldavel.entity.WarningInbox
import com.eldavel.epoxy.controller.WarningInboxController
import com.eldavel.epoxy.listener.WarningInboxListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.WarningInboxDataResponse
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.InternetUtil
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WarningInboxFragment : BaseFragment<FragmentWarningInboxBinding>(), Injectable,
    WarningInboxListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWarningInboxBinding
        get() = FragmentWarningInboxBinding::inflate

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var reportViewModel: ReportViewModel

    private lateinit var warningInboxController: WarningInboxController
    private var warningInboxDataResponse: WarningInboxDataResponse? = null

    /**
     * Built with this fragment as its LoadMoreCallback, so reaching the end of the list leads to
     * onLoadMore; its loading flag is cleared again on each successful response.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)

    private var hasConnection: Boolean = false
    private var isRefreshing: Boolean = false
    private var hasNextPage: Boolean = false
    private var autoRefresh: Boolean = false

    /**
     * Sent with every fetch; it starts at 0 and is replaced by the value of the last clicked
     * filter chip.
     */
    private var currentStatus: Int? = 0
    /**
     * One-based page to request next; it is raised only after a successful response reports
     * another page, so after page 1 loads with more pages it becomes 2 for the next scroll load.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here so the first request has a value before the observer below reports any
        // change.
        hasConnection = InternetUtil.isInternetOn()
        InternetUtil.observe(this, {
            hasConnection = it
        })
        // Registered for the whole fragment lifetime, not the view's, so ReportEvent is still
        // received while the view is gone; onDestroy undoes this.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Without a reported next page, reaching the list end sends no request.
     */
    override fun onLoadMore() {
        if (hasNextPage) {
            getWarningInboxData()
        }
    }

    /**
     * Toggles on repeated calls: the first resets to page 1 and loads, while a second call before
     * a response arrives only hides the spinner without a new request.
     */
    override fun onRefresh() {
        if (!isRefreshing) {
            page = 1
            getWarningInboxData()
            isRefreshing = true
        } else {
            isRefreshing = false
            binding.inboxSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag comes from updateData, so the reload waits until the fragment is resumed and
        // runs only once per event.
        if (autoRefresh) {
            page = 1
            getWarningInboxData()
            autoRefresh = false
        }
    }

    /**
     * Reuses the scroll path, so a retry only requests anything when hasNextPage is true, and it
     * uses the current page.
     */
    override fun onRetryClicked() {
        onLoadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        warningInboxController = WarningInboxController(requireContext(), this)
        binding.apply {
            inboxSwipeRefreshLayout.setOnRefreshListener(this@WarningInboxFragment)
            warningInboxRecyclerView.apply {
                setController(warningInboxController)
                layoutManager = LinearLayoutManager(requireContext())
                addOnScrollListener(
                    RecycleSwipeRefreshListener(inboxSwipeRefreshLayout)
                )
                addOnScrollListener(loadMoreListener)
            }
        }

        // Only this first load shows the progress bar; refreshes, scroll loads and filter loads do
        // not.
        getWarningInboxData(true)
    }

    override fun onWarningClicked(warningInbox: WarningInbox) {
        startActivity(
            intentFactory.createIntentDetailWarningInboxActivity(
                requireContext(), warningInbox.reportId
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: ReportFragment.ReportEvent) {
        autoRefresh = event.refresh
    }

    private fun getWarningInboxData(withProgressBar: Boolean = false, fromFilter: Boolean = false) {
        // Each call starts a new observation tied to the view lifecycle, so it stops when the view
        // is destroyed.
        reportViewModel.fetchWarningInbox(page, currentStatus).observe(viewLifecycleOwner, {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgressBar(withProgressBar)
                }
                ResourceState.SUCCESS -> {
                    showProgressBar()
                    it.data?.let { data ->
                        loadMoreListener.setLoading(false)
                        hasNextPage = data.haveNextPage
                        warningInboxDataResponse = data

                        warningInboxController.apply {
                            applyFilter = fromFilter
                            // page == 1 is checked before the increment below, so it marks a
                            // first-page response; after a refresh page is 1 here and becomes 2
                            // afterwards.
                            setData(data.data, hasNextPage, (page == 1), hasConnection)
                        }

                        if (data.haveNextPage) page++

                        binding.inboxSwipeRefreshLayout.isRefreshing = false
                        // Only refresh-driven loads jump back to the top; scroll loads keep the
                        // position.
                        if (isRefreshing) binding.warningInboxRecyclerView.scrollToPosition(0)
                        isRefreshing = false

                        // Runs on every successful page, so the chips always reflect the newest
                        // response.
                        bindFilter(data.filter)
                    }
                }
                else -> {
                    showProgressBar()
                    it.errorMessage?.show(requireActivity())

                    // On failure the controller gets an empty list with no next page, and loading
                    // stays stuck until another call reaches it.
                    warningInboxController.setData(
                        emptyList(),
                        false,
                        false,
                        hasConnection
                    )

                    binding.inboxSwipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }
            }
        })
    }

    private fun bindFilter(filter: Filter?) {
        filter?.let { fil ->
            binding.filterChipGroup.apply {
                visibility = View.VISIBLE
                // Clears the previous chips so repeated responses do not add duplicates.
                removeAllViews()

                fil.statuses?.forEach { status ->
                    val chip = LayoutInflater.from(requireContext())
                        .inflate(R.layout.view_chip_choice, this, false) as Chip
                    chip.apply {
                        text = status.name
                        // The chip id comes from the status value, so that value must convert with
                        // toInt.
                        id = status.value.toInt()
                        isChecked = status.selected
                        shapeAppearanceModel = ShapeAppearanceModel.Builder()
                            .setAllCornerSizes(resources.getDimension(R.dimen.margin_50dp))
                            .build()
                        setOnClickListener {
                            // A new status restarts paging at page 1, and fromFilter is passed to
                            // the controller as applyFilter.
                            currentStatus = status.value.toInt()
                            page = 1
                            getWarningInboxData(fromFilter = true)
                        }
                    }
                    addView(chip)
                }
            }
        } ?: run {
            // A response without a filter hides the chip group entirely.
            binding.filterChipGroup.visibility = View.GONE
        }
    }

    private fun showProgressBar(show: Boolean = false) {
        // The default of false means a call without an argument hides the bar.
        binding.inboxProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(instance: Int): WarningInboxFragment {
            val args = Bundle().apply {
                // The stored instance number is not read anywhere in this class.
                putInt("com.eldavel.argsInstance", instance)
            }

            return WarningInboxFragment().apply {
                arguments = args
            }
        }
    }
}
