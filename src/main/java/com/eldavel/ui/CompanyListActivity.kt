/*
 * Shows a paged list of companies that loads one page at a time from the view model into the list
 * controller. The fields page and hasNextPage are shared by the initial load, endless scrolling,
 * pull-to-refresh and the resume-time reload, and together they decide which page is requested
 * next. A CompanyEvent received on the event bus only sets a flag, and onResume acts on that flag
 * later. onCreate registers the bus subscriber and the button subscriptions, and onDestroy
 * releases them.
 */
package com.eldavel.ui

import android.os.Bundle
import app.intent.intentCreateCompany
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityCompanyListBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.Company
import com.eldavel.epoxy.controller.CompanyController
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.CompanyDataResponse
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.rutin.ypm.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyListActivity : BaseBackActivity<ActivityCompanyListBinding>(), LoadMoreCallback,
    SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    private val compositeDisposable = CompositeDisposable()
    /**
     * Copied from the last successful response. While it is false, onLoadMore does nothing.
     */
    private var hasNextPage = false
    /**
     * The next page to request. It starts at 1, and refresh and auto-refresh set it back to 1. It
     * advances only after a successful response reports a further page: if page 1 returns
     * haveNextPage = true, page becomes 2 and the next scroll-triggered load asks for page 2.
     */
    private var page = 1
    private lateinit var companyController: CompanyController
    private val loadMoreListener: EndlessRecyclerViewScrollListener =
        EndlessRecyclerViewScrollListener(this)
    /**
     * Set by handleUpdateData and used up once by onResume.
     */
    private var autoRefresh = false
    /**
     * Starts as true because onCreate begins a load right away. A pull made before that first
     * result arrives therefore only hides the indicator.
     */
    private var isRefreshing: Boolean = true

    override val bindingInflater: (LayoutInflater) -> ActivityCompanyListBinding =
        { ActivityCompanyListBinding.inflate(it) }

    /**
     * Each call observes the LiveData for the current page, bound to this activity's lifecycle.
     * showProgress controls only whether the progress bar appears during LOADING.
     */
    private fun fetchCompanyData(showProgress: Boolean = false) {

        companyViewModel.fetchCompany(page)
            .observe(this, Observer<Resource<CompanyDataResponse<Company>>> { resource ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        showProgress(showProgress)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress()
                        resource.data?.also { response ->
                            hasNextPage = response.haveNextPage
                            // Clearing the loading state lets the scroll listener call onLoadMore
                            // again.
                            loadMoreListener.setLoading(false)
                            // page == 1 is checked before the increment below, so it refers to the
                            // page that just loaded, not the next one.
                            companyController.setData(response.data, hasNextPage, page == 1)
                            if (hasNextPage) {
                                page += 1
                            }
                            binding.swipeRefreshLayout.isRefreshing = false
                            isRefreshing = false
                        }
                    }
                    else -> {
                        showProgress()
                        resource.errorMessage?.show(this)
                        // On failure the controller gets an empty list with both flags false, and
                        // both refresh indicators are reset.
                        companyController.setData(listOf(), false, false)
                        binding.swipeRefreshLayout.isRefreshing = false
                        isRefreshing = false
                    }
                }
            })
    }

    private fun showProgress(state: Boolean = false) {
        binding.companyProgressbar.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Runs on the main thread and only stores the flag. The actual reload waits until onResume, so
     * it happens when this screen comes back to the foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: CompanyEvent) {
        autoRefresh = event.autoRefresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // Tapping an item opens the company view for that item's itemId().
        companyController = CompanyController(this, 0) {
            startActivity(
                intentFactory.createIntentCompanyViewActivity(
                    this@CompanyListActivity,
                    companyId = it.itemId()
                )
            )
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        binding.companyRecyclerView.apply {
            setController(companyController)
            setItemSpacingDp(2)
            layoutManager = LinearLayoutManager(this@CompanyListActivity)
            addOnScrollListener(RecycleSwipeRefreshListener(binding.swipeRefreshLayout))
            // loadMoreListener was built with this activity as its callback, so scrolling near the
            // end calls onLoadMore.
            addOnScrollListener(loadMoreListener)
        }

        // The click subscription is kept in compositeDisposable, which onDestroy disposes.
        compositeDisposable.add(
            binding.addCompanyButton.clicks().subscribe {
                startActivity(
                    intentFactory.intentCreateCompany(this)
                )
            }
        )

        // Switches the add button's state depending on whether the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) == appBarLayout?.totalScrollRange) {
                binding.addCompanyButton.shrink()
            } else {
                binding.addCompanyButton.extend()
            }
        })

        // Only this first load shows the progress bar. Later loads use the default false and rely
        // on the swipe indicator or show nothing.
        fetchCompanyData(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_common_search, menu)
        menu.findItem(R.id.actionSearch)?.apply {
            // The search action is hidden when there is no logged user, no role, or companySearch
            // is not true.
            isVisible = preferenceProvider.loggedUser?.role?.companySearch ?: false
        }
        return true
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onLoadMore() {
        // Without this check, scrolling past the last page would request the same page again.
        if (hasNextPage) {
            fetchCompanyData()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSearch -> {
                startActivity(
                    intentFactory.createIntentSearchableCompanyActivity(
                        this,
                        1
                    )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onRefresh() {
        // A pull while a load is still running only hides the refresh indicator
        if (!isRefreshing) {
            // Resetting page before the fetch means the response is passed with page == 1 to the
            // controller.
            page = 1
            fetchCompanyData()
            isRefreshing = true
        } else {
            isRefreshing = false
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            // Reloads from the first page once per received event, then clears the flag so later
            // resumes skip the reload.
            page = 1
            fetchCompanyData()
            autoRefresh = false
        }
    }

    /**
     * Posted on the default EventBus. Its autoRefresh value is what handleUpdateData stores.
     */
    data class CompanyEvent(val autoRefresh: Boolean)
}
