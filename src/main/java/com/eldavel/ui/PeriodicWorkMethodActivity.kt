/*
 * Shows the work methods attached to one periodic task and lets the user add or remove them. Every
 * load goes through fetchWorkMethod, and handleData turns the observed Resource into progress bar,
 * refresh spinner and Epoxy controller updates. Adds and deletes go through the view model, and on
 * success handleData2 reloads the list with addNewItem set, which also posts a PeriodicTaskEvent.
 * Suggestions for new methods are fetched by category once, cached in wmSuggestion and offered in
 * a bottom sheet whose selection feeds addWorkMethod. The ids must be read from the intent in
 * onCreate before any fetch runs.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.AddWorkMethodBottomSheet
import com.eldavel.databinding.ActivityPeriodicWorkMethodBinding
import com.eldavel.entity.WorkMethod
import com.eldavel.epoxy.controller.PeriodicWorkMethodController
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.util.DialogUtil
import com.eldavel.util.RecycleSwipeRefreshListener
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class PeriodicWorkMethodActivity : BaseBackActivity<ActivityPeriodicWorkMethodBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModel: PeriodicViewModel
    private var linearLayoutManager = LinearLayoutManager(this)
    /**
     * -1 is the fallback when the intent carries no periodic id; it is passed to the view model
     * unchanged.
     */
    private var periodicId: Int = -1
    private var categoryId: Int = 0

    /**
     * Tracks whether a swipe-triggered reload is pending, so a second swipe cancels the spinner
     * instead of starting another fetch.
     */
    private var isRefreshing = false
    /**
     * Suggestion cache filled by fetchWorkMethodSuggestion; while it is non-empty the add button
     * opens the sheet without a network call.
     */
    private val wmSuggestion: MutableList<WorkMethod> = mutableListOf()

    // Holds the click subscriptions until the activity is destroyed
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Lazy, so the controller is built on first use in setupRecyclerView. The lambda runs when a
     * row asks for deletion: it shows a confirmation with the method name and only on confirm
     * calls removeWorkMethod with that method's id.
     */
    private val controller: PeriodicWorkMethodController by lazy {
        PeriodicWorkMethodController(this) { workMethod ->
            val descDeleteContractor = getString(R.string.text_desc_delete_contractor_format).format(workMethod.methodName)
            DialogUtil.showDeleteConfirmationDialog(this, getString(R.string.title_remove_work_method), descDeleteContractor) {
                removeWorkMethod(workMethod.methodId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()

        // Read before fetchWorkMethod and any suggestion fetch, which send these ids with their
        // requests.
        periodicId = intent.getIntExtra("extra-periodic-id", -1)
        categoryId = intent.getIntExtra("extra-category-id", 0)

        setupRecyclerView()
        setupAddContractor()
        fetchWorkMethod()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * The first swipe sets the flag and reloads, and handleData clears it on success or error. A
     * swipe that arrives while the flag is still set resets the flag and the spinner without
     * fetching.
     */
    override fun onRefresh() {
        if (!isRefreshing) {
            isRefreshing = true
            fetchWorkMethod()
        } else {
            isRefreshing = false
            binding.wmRefreshLayout.isRefreshing = false
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun setupRecyclerView() {
        binding.wmRefreshLayout.setOnRefreshListener(this)
        binding.wmRecyclerView.apply {
            layoutManager = linearLayoutManager
            setController(controller)
            addOnScrollListener(RecycleSwipeRefreshListener(binding.wmRefreshLayout))
        }
    }

    private fun setupAddContractor() {
        // Clicks on the add button open the suggestions, loading them first if needed
        val addOverhead = binding.addWmFab.clicks()
            .subscribe {
                if (wmSuggestion.isNotEmpty()) {
                    showAddWorkMethod()
                } else {
                    fetchWorkMethodSuggestion()
                }
            }
        compositeDisposable.add(addOverhead)
    }

    /**
     * addNewItem is false for the initial load and for swipe refreshes, and true only when called
     * from handleData2 after an add or delete.
     */
    private fun fetchWorkMethod(addNewItem: Boolean = false) {
        viewModel.fetchPeriodicWorkMethod(periodicId)
            .observe(this) {
                handleData(addNewItem, it)
            }
    }

    /**
     * A null resource is ignored. LOADING shows the progress bar. SUCCESS hides it, hands the list
     * to the controller and clears both refresh flags. Any other status hides it, shows the error
     * message if one exists and also clears the refresh flags, so the spinner never stays on after
     * a failure. A success with null data leaves the refresh state untouched.
     */
    private fun handleData(addNewItem: Boolean = false, resource: Resource<BaseDataResponse<WorkMethod>>?) {
        resource?.let {
            when(it.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    it.data?.let { topApiResponse ->
                        controller.setData(null, topApiResponse.data)
                        isRefreshing = false
                        binding.wmRefreshLayout.isRefreshing = false

                        if (addNewItem) {
                            // Notify the periodic task screen that its work methods changed
                            EventBus.getDefault().post(
                                PeriodicTaskViewActivity.PeriodicTaskEvent(true)
                            )
                        }
                    }
                }
                else -> {
                    showProgress(false)
                    it.errorMessage?.show(this)
                    isRefreshing = false
                    binding.wmRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun addWorkMethod(workMethod: String) {
        viewModel.addPeriodicWorkMethod(periodicId, workMethod)
            .observe(this) {
                handleData2(it)
            }
    }

    private fun removeWorkMethod(toolboxId: Int) {
        viewModel.deletePeriodicWorkMethod(periodicId, toolboxId)
            .observe(this) {
                handleData2(it)
            }
    }

    /**
     * Shared by add and delete: on success the list is reloaded from the server rather than
     * patched locally, with addNewItem true so the task screen is notified.
     */
    private fun handleData2(it: Resource<BaseResponse>) {
        when(it.status) {
            ResourceState.LOADING -> showProgress(true)
            ResourceState.SUCCESS -> {
                showProgress(false)
                fetchWorkMethod(true)
            }
            else -> {
                showProgress(false)
                it.errorMessage?.show(this)
            }
        }
    }

    private fun fetchWorkMethodSuggestion() {
        viewModel.fetchWorkMethodSuggestion(categoryId)
            .observe(this) {
                when(it.status) {
                    ResourceState.LOADING -> showProgress(true)
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        it.data?.let { topApiResponse ->
                            wmSuggestion.clear()
                            // Suggestions arrive as plain names, and each gets its 1-based
                            // position as id, so ["A","B"] becomes WorkMethod(1,"A") and
                            // WorkMethod(2,"B"). These ids go nowhere, since addWorkMethod uses
                            // only methodName.
                            topApiResponse.data.forEachIndexed { index, suggestion ->
                                wmSuggestion.add(WorkMethod(index + 1, suggestion))
                            }
                            showAddWorkMethod()
                        }
                    }
                    else -> {
                        showProgress(false)
                        it.errorMessage?.show(this)
                    }
                }
            }
    }

    /**
     * Builds a new sheet each time from the cached suggestions; the chosen item's name is added to
     * this periodic task.
     */
    private fun showAddWorkMethod() {
        val addTaskFragment = AddWorkMethodBottomSheet
            .newInstance(wmSuggestion)
        addTaskFragment.listener = (object : AddWorkMethodBottomSheet.Callback {
            override fun onSelectedItem(workMethod: WorkMethod) {
                addWorkMethod(workMethod.methodName)
            }
        })

        addTaskFragment.show(supportFragmentManager, "input-contractor")
    }

    private fun showProgress(isShow: Boolean = true) {
        binding.progressBarWm.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPeriodicWorkMethodBinding =
        ActivityPeriodicWorkMethodBinding::inflate
}
