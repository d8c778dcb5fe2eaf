/*
 * Shows the contractor list of one periodic item, picked by the int extra "extra-periodic-id", in
 * an Epoxy-driven RecyclerView, and lets the user add or remove contractors. Every load, add or
 * delete goes through PeriodicViewModel, and the LiveData it returns is observed with this
 * activity as owner. List loads go to handleData, which fills the controller and stops the refresh
 * spinner. Add and delete results go to handleData2, which on success calls fetchContractor again
 * so the list shows the change. The isRefreshing flag is shared by onRefresh and the list-load
 * result path to track a pull-to-refresh in progress.
 */
package com.eldavel.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.TextInputBottomSheet
import com.eldavel.databinding.ActivityPeriodicContractorBinding
import com.eldavel.entity.Contractor
import com.eldavel.epoxy.controller.PeriodicContractorController
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.util.DialogUtil
import com.eldavel.util.RecycleSwipeRefreshListener
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import com.jakewharton.rxbinding4.view.clicks
import timber.log.Timber

class PeriodicContractorActivity : BaseBackActivity<ActivityPeriodicContractorBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set when a pull-to-refresh starts a fetch; cleared when that list load succeeds with a body
     * or fails.
     */
    private var isRefreshing: Boolean = false
    /**
     * Stays -1 when the launching intent has no id, and is passed as is to every view-model call.
     */
    private var periodicId: Int = -1
    /**
     * Lazy, so the controller is built on first use in onCreate. Its callback gets a tapped
     * contractor and asks for confirmation; only a confirm deletes by that contractor's companyId.
     */
    private val controller: PeriodicContractorController by lazy {
        PeriodicContractorController(this, {
            DialogUtil.showDeleteConfirmationDialog(
                this@PeriodicContractorActivity,
                getString(R.string.button_remove),
                String.format(
                    getString(R.string.text_desc_delete_contractor_format),
                    it.companyName
                ),
                headerImage = 0
            ) {
                removeContractor(it.companyId)
            }
        })
    }
    private var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
    /**
     * Holds the FAB click subscription until onDestroy clears it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    @Inject
    lateinit var viewModel: PeriodicViewModel

    override val bindingInflater: (LayoutInflater) -> ActivityPeriodicContractorBinding = ActivityPeriodicContractorBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        periodicId = intent.getIntExtra("extra-periodic-id", -1)
        binding.contractorRefreshLayout.setOnRefreshListener(this)
        binding.contractorRecyclerView.run {
            layoutManager = linearLayoutManager
            setController(controller)
            addOnScrollListener(
                RecycleSwipeRefreshListener(
                    binding.contractorRefreshLayout
                )
            )
        }
        // RxBinding's clicks() emits once per tap, and each tap opens a new input sheet.
        compositeDisposable.add(binding.addContractorFab.clicks().subscribe {
            showAddContractor()
        })
        fetchContractor()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * A second pull while a fetch is pending starts no new fetch. It resets the flag and hides the
     * spinner instead.
     */
    override fun onRefresh() {
        if (!isRefreshing) {
            isRefreshing = true
            fetchContractor()
        } else {
            isRefreshing = false
            binding.contractorRefreshLayout.isRefreshing = false
        }
    }

    private fun showAddContractor() {
        // A one-line text input sheet. The text the user sends becomes the company name of the new
        // contractor.
        TextInputBottomSheet.newInstance(
            this,
            R.string.text_tambah_kontraktor,
            R.string.text_contractor,
            R.string.button_add,
            maxLines = 1
        ).apply {
            setActionListener(object : TextInputBottomSheet.TextInputBottomSheetListener {
                override fun onSendButtonClicked(filledText: String) {
                    addContractor(filledText)
                }
            })
        }.show(supportFragmentManager, "input-contractor")
    }

    /**
     * Shows the bar by default; pass false to hide it.
     */
    private fun showProgress(state: Boolean = true) {
        binding.progressBarContractor.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun addContractor(companyName: String) {
        Timber.d("new contractor : $companyName")
        // Each call attaches a new observer for the result of this one request.
        viewModel.addPeriodicContractor(periodicId, companyName).observe(this) { res ->
            handleData2(res)
        }
    }

    private fun fetchContractor() {
        viewModel.fetchPeriodicContractor(periodicId).observe(this) { handleData(it) }
    }

    /**
     * Null emissions are ignored. On success with a body, the list replaces the controller's data,
     * refreshing stops, and a PeriodicTaskEvent(true) is posted on the default EventBus. A success
     * with null data only hides the progress bar. Any other state hides progress, shows the error
     * message if there is one, and stops refreshing.
     */
    private fun handleData(data: Resource<BaseDataResponse<Contractor>>?) {
        if (data == null) return
        when (data.status) {
            ResourceState.LOADING -> showProgress()
            ResourceState.SUCCESS -> {
                showProgress(false)
                data.data?.also {
                    controller.setData(it.data)
                    isRefreshing = false
                    binding.contractorRefreshLayout.isRefreshing = false
                    EventBus.getDefault().post(PeriodicTaskViewActivity.PeriodicTaskEvent(true))
                }
            }
            else -> {
                showProgress(false)
                data.errorMessage?.show(this)
                isRefreshing = false
                binding.contractorRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Shared by add and delete. Success starts a fresh list load instead of editing the list
     * locally, so the controller shows what the view model returns.
     */
    private fun handleData2(data: Resource<BaseResponse>) {
        when (data.status) {
            ResourceState.LOADING -> showProgress()
            ResourceState.SUCCESS -> {
                showProgress(false)
                fetchContractor()
            }
            else -> {
                showProgress(false)
                data.errorMessage?.show(this)
            }
        }
    }

    /**
     * Called from the controller's delete confirmation with the contractor's companyId.
     */
    fun removeContractor(id: Int) {
        viewModel.deletePeriodicContractor(periodicId, id)
            .observe(this) { res ->
                handleData2(res)
            }
    }
}
