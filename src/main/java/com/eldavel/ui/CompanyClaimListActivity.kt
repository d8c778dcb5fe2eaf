/*
 * Shows the receipts of one company claim report (company id, month and year) passed in the launch
 * intent, loading them through CompanyViewModel into an Epoxy ClaimListController. Tapping a row
 * opens an image viewer over all loaded receipts, while a row event with view id 2 asks for
 * confirmation, deletes that receipt and reloads the list. The add button starts the claim form
 * with the report and the categories from the last successful load. A ResitEvent received on
 * EventBus sets a flag so the list reloads on the next onResume.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityCompanyClaimListBinding
import com.eldavel.entity.ClaimItem
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.ReportList
import com.eldavel.epoxy.controller.ClaimListController
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.CompanyClaimParam
import com.eldavel.util.DialogUtil
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import app.intent.intentImageViewer
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CompanyClaimListActivity : BaseBackActivity<ActivityCompanyClaimListBinding>() {

    companion object {
        const val EXTRA_REPORT_LIST = "extra-report-list"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCompanyClaimListBinding =
        { ActivityCompanyClaimListBinding.inflate(it) }

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    private val compositeDisposable = CompositeDisposable()
    /**
     * Mirrors the last loaded items so a tapped item's position can be found and the whole list
     * handed to the image viewer.
     */
    private val receipts = mutableListOf<ClaimItem>()
    /**
     * Stays empty until a load succeeds, so the add screen opened earlier gets no categories.
     */
    private val categories = mutableListOf<FilterCategory>()
    /**
     * The launch intent must carry EXTRA_REPORT_LIST as a ReportList; otherwise this stays unset
     * and the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var reportList: ReportList
    private lateinit var claimListController: ClaimListController

    /**
     * Written by handleUpdateData and consumed in onResume.
     */
    private var autoRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        EventBus.getDefault().register(this)

        // API 33 added the typed getParcelableExtra; older versions use the untyped call with a
        // safe cast, so an extra of another type yields null.
        val list = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_REPORT_LIST, ReportList::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_REPORT_LIST) as? ReportList
        }
        list?.apply {
            reportList = this
        }

        supportActionBar?.apply {
            setTitle(getString(R.string.text_lain_lain_resit))
        }

        // Held in compositeDisposable so onDestroy disposes the click subscription.
        compositeDisposable.add(
            binding.addReceipt.clicks()
                .subscribe {
                    startActivity(
                        intentFactory.createIntentCompanyClaimActivity(
                            this,
                            reportList,
                            categories
                        )
                    )
                }
        )

        // The callback gets the item and a view id: 2 leads to the delete confirmation, any other
        // id opens the image viewer.
        claimListController = ClaimListController(this, reportList) { item, viewId ->
            if (viewId == 2) {
                DialogUtil.showDeleteConfirmationDialog(
                    this,
                    title = getString(R.string.title_remove_resit),
                    message = getString(R.string.text_delete_confimation_resit),
                    headerImage = 0
                ) {
                    deleteCompanyClaim(item.receiptId)
                }
            } else {
                // Found by ClaimItem equality in receipts; gives -1 if the item is not there.
                val position = receipts.indexOf(item)
                val intent = intentFactory.intentImageViewer(
                    this,
                    item.imageCaption,
                    receipts,
                    index = position
                )
                startActivity(intent)
            }
        }

        binding.claimList.apply {
            layoutManager = LinearLayoutManager(this@CompanyClaimListActivity)
            setController(claimListController)
        }

        fetchClaimList()
    }

    override fun onDestroy() {
        // Dispose and unregister before super so no click or event reaches the activity once it is
        // destroyed.
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun fetchClaimList() {
        val companyClaimParam = CompanyClaimParam(
            reportList.companyId,
            reportList.month,
            reportList.year
        )
        // Observed with this activity as lifecycle owner; each call starts a new observation.
        companyViewModel.fetchCompanyClaimList(companyClaimParam)
            .observe(this) { resource ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        showProgress(true)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress()
                        resource.data?.let {
                            // Cleared before adding so receipts holds exactly the items set on the
                            // controller.
                            receipts.clear()
                            receipts.addAll(it.data)

                            claimListController.setData(it.data)

                            // The response decides whether adding is allowed, so the button
                            // follows each load.
                            if (it.allowAdd) {
                                binding.addReceipt.show()
                            } else {
                                binding.addReceipt.hide()
                            }

                            categories.clear()
                            categories.addAll(it.categories)
                        }
                    }
                    else -> {
                        showProgress()
                        resource.errorMessage?.show(this)
                    }
                }
            }
    }

    private fun deleteCompanyClaim(receiptId: Int) {
        companyViewModel.deleteCompanyClaim(receiptId)
            .observe(this) { resource ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        showProgress(true)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress()
                        // Reloads from the server after a delete, rather than removing the item
                        // locally.
                        fetchClaimList()
                    }
                    else -> {
                        showProgress()
                        resource.errorMessage?.show(this)
                    }
                }
            }
    }

    data class ResitEvent(
        val autoRefresh: Boolean = false
    )

    /**
     * Delivered on the main thread; only records the flag, the reload is deferred to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: ResitEvent) {
        autoRefresh = event.autoRefresh
    }

    /**
     * The default false hides the bar, so showProgress() hides and showProgress(true) shows it.
     */
    private fun showProgress(enable: Boolean = false) {
        binding.listProgressBar.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            fetchClaimList()
            // Cleared after the fetch so one event causes at most one reload.
            autoRefresh = false
        }
    }
}
