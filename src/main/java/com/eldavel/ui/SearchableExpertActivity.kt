/*
 * Runs an expert search for the query delivered by a search or view intent and shows the results
 * page by page in an Epoxy-driven list. A new query goes from handleIntent to handleQuery, which
 * resets the page counter and calls fetchExpert. fetchExpert observes the view model's result,
 * feeds the controller and moves the page counter forward, and onLoadMore calls it again while
 * more pages remain. Tapping an item opens a detail sheet whose actions either delete the expert,
 * after which the list reloads from page one and other subscribers are told to refresh, or open
 * the edit screen.
 */
package com.eldavel.ui

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ExpertDetailBottomSheet
import com.eldavel.databinding.ActivitySearchExpertBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.BaseSearchCompany
import com.eldavel.entity.Expert
import com.eldavel.entity.SearchExpertParam
import com.eldavel.epoxy.controller.ExpertController
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.DialogUtil
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.Util
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus from onCreate until onDestroy, and implements LoadMoreCallback so it can
 * hand itself to the scroll listener.
 */
class SearchableExpertActivity : BaseBackActivity<ActivitySearchExpertBinding>(),
    LoadMoreCallback {

    //Binding Layout
    override val bindingInflater: (LayoutInflater) -> ActivitySearchExpertBinding =
        ActivitySearchExpertBinding::inflate

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private lateinit var expertController: ExpertController
    /**
     * fetchExpert turns this listener's loading flag off after each successful page, so further
     * scrolling can ask for the next one.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    /**
     * Holds haveNextPage from the last successful response; while it is false, onLoadMore does
     * nothing.
     */
    private var hasNextPage: Boolean = false

    /**
     * Next page to request, starting at 1. It is reset to 1 for a new query or after a delete, and
     * it only grows after a successful page that reports more to come.
     */
    private var page: Int = 1

    private var query: String = ""

    /**
     * Sent with every search. It stays -1 unless an ACTION_SEARCH intent carries the company
     * extra, and ACTION_VIEW intents keep the previous value.
     */
    private var companyId: Int = -1

    /**
     * Both stay false when there is no logged user or role; they are passed to the detail sheet as
     * its edit and terminate flags.
     */
    private var canTerminateUser: Boolean = false
    private var canEditUser: Boolean = false

    /**
     * Refetches only when autoRefresh is set, reusing the current query, company and page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(companyEvent: CompanyListActivity.CompanyEvent) {
        if (companyEvent.autoRefresh) fetchExpert()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Register event
        EventBus.getDefault()
            .register(this)

        //Get User Role
        val loggedUser = this.preferenceProvider.loggedUser

        loggedUser?.role?.let {
            this.canTerminateUser = it.terminateAccount
            this.canEditUser = it.editAccount
        }

        // Item taps arrive as BaseSearchCompany and are cast to Expert, so every item this
        // controller emits must be an Expert or the cast throws.
        this.expertController = ExpertController(
            this, 1
        ) { item: BaseSearchCompany ->
            showDetailExpert(
                item as Expert
            )
        }

        binding.companyViewRecyclerView.apply {
            setController(this@SearchableExpertActivity.expertController)
            setItemSpacingDp(2)
            layoutManager = LinearLayoutManager(this@SearchableExpertActivity)
            addOnScrollListener(this@SearchableExpertActivity.loadMoreListener)
        }

        handleIntent(intent = this.intent)
    }

    override fun onDestroy() {
        //Unregister event
        EventBus.getDefault()
            .unregister(this)

        super.onDestroy()
    }

    /**
     * Any other action, or a missing query or data string, leads to no fetch.
     */
    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            this.companyId = intent.getIntExtra("extra-company-id", -1)

            intent.getStringExtra(SearchManager.QUERY)?.also { query ->
                handleQuery(query = query)
            }
        } else if (Intent.ACTION_VIEW == intent.action) {
            intent.dataString?.also { uri ->
                handleQuery(uri)
            }
        }
    }

    override fun onLoadMore() {
        if (this.hasNextPage) fetchExpert()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that later reads of intent see the new search rather than
        // the one that started the activity.
        this.intent = intent

        handleIntent(intent = intent)
    }

    /**
     * Example: a new query after scrolling to page 3 sets page back to 1, so the request starts
     * over and the controller is told this is the first page.
     */
    private fun handleQuery(query: String) {
        this.supportActionBar?.setTitle(query)

        this.query = query

        this.page = 1

        fetchExpert()
    }

    /**
     * Each call starts a new observation of searchExpert with the current company, query and page.
     */
    internal fun fetchExpert() {
        this.companyViewModel.searchExpert(
            queryParam = SearchExpertParam(
                companyId = this.companyId,
                query = this.query,
                page = this.page
            )
        ).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    // The progress bar is shown only for the first page; later pages load without
                    // it.
                    if (this.page == 1) showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()

                    val response = it.data

                    response?.let { data ->
                        this.loadMoreListener.setLoading(false)

                        this.hasNextPage = data.haveNextPage

                        this.expertController.setData(
                            data.data,
                            this.hasNextPage,
                            this.page == 1
                        )

                        // Example: page 1 returns haveNextPage = true, so page becomes 2 and the
                        // next load-more asks for page 2. If page 2 reports false, page stays 2
                        // and hasNextPage blocks further requests.
                        if (this.hasNextPage) this.page += 1
                    }
                }

                else -> {
                    hideProgress()

                    it.errorMessage?.show(this)

                    // On failure the controller gets an empty list, no next page and a false
                    // first-page flag, while hasNextPage keeps its earlier value.
                    this.expertController.setData(
                        emptyList(),
                        false,
                        false
                    )
                }
            }
        }
    }

    private fun showDetailExpert(expert: Expert) {
        ExpertDetailBottomSheet.newInstance(
            expert = expert,
            companyName = expert.companyName,
            isEditable = this.canEditUser,
            isTerminateable = this.canTerminateUser
        ).apply {
            // Action 0 deletes the expert; any other value opens the create-expert screen with the
            // current company id and the selected expert.
            this.setButtonAction { action: Int, item: Expert ->
                if (action == 0) {
                    deleteUser(userId = item.userId, userName = "${item.firstName} ${item.lastName}")
                } else {
                    this@SearchableExpertActivity.startActivity(
                        this@SearchableExpertActivity.intentFactory.createIntentCreateExpertActivity(
                            context = this@SearchableExpertActivity,
                            this@SearchableExpertActivity.companyId,
                            item
                        )
                    )
                }
            }

            show(supportFragmentManager, "expert-dialog")
        }
    }

    private fun deleteUser(userId: Int, userName: String) {
        DialogUtil.showConfirmationDialog(
            context = this,
            message = String.format(
                getString(R.string.text_delete_user_confimation),
                userName
            ),
            yesAction = {
                this@SearchableExpertActivity.companyViewModel.deleteExpert(expertId = userId)
                    .observe(this@SearchableExpertActivity) {
                        when (it.status) {
                            ResourceState.LOADING -> showProgress()

                            ResourceState.SUCCESS -> {
                                hideProgress()

                                val response = it.data

                                response?.let {
                                    // After a confirmed, successful delete, the list reloads from
                                    // page 1 with the current query.
                                    this@SearchableExpertActivity.page = 1

                                    fetchExpert()

                                    // This activity is left out of this event, since it has
                                    // already fetched above.
                                    EventBus.getDefault().unregister(this@SearchableExpertActivity)
                                    // The handler runs on the main thread and this post is made
                                    // from the main-thread observer, so delivery completes inside
                                    // post. Re-registering right after it therefore still leaves
                                    // this activity out.
                                    EventBus.getDefault().post(CompanyListActivity.CompanyEvent(true))
                                    EventBus.getDefault().register(this@SearchableExpertActivity)

                                    Util.showMessage(this@SearchableExpertActivity, response.msg)
                                }
                            }

                            else -> {
                                hideProgress()

                                it.errorMessage?.show(this@SearchableExpertActivity)
                            }
                        }
                    }

            }
        )
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
}
