/*
 * Shows the quantity history of one report, whose id comes from the launching intent. onCreate
 * sets up the toolbar and recycler view with the controller, then calls fetchData. fetchData
 * observes the view model's resource stream and toggles the progress indicator: shown while
 * loading, hidden on success, where the list payload goes to the controller, and hidden on any
 * other state, where the error message is shown.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityQuantityHistoryListBinding
import com.eldavel.epoxy.controller.QuantityHistoryController
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import javax.inject.Inject

class QuantityHistoryListActivity : BaseBackActivity<ActivityQuantityHistoryListBinding>() {
    companion object {
        const val EXTRA_REPORT_ID = "extra-report-id"
    }

    private var reportId: Int = 0

    @Inject
    lateinit var reportViewModel: ReportViewModel

    private val historyController: QuantityHistoryController = QuantityHistoryController(this)

    override val bindingInflater: (LayoutInflater) -> ActivityQuantityHistoryListBinding =
        { ActivityQuantityHistoryListBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // A missing extra gives 0, and that id is still fetched.
        reportId = intent.getIntExtra(EXTRA_REPORT_ID, 0)

        with(binding.quantityRecyclerView) {
            setController(historyController)
            layoutManager = LinearLayoutManager(this@QuantityHistoryListActivity)
            setItemSpacingDp(2)
        }

        // Runs after setController so the first success result has a controller to receive it.
        fetchData()
    }

    private fun fetchData() {
        reportViewModel.getQuantityHistory(reportId).observe(this, { resource ->
            when(resource.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress()
                    // A success with null data leaves the list unchanged.
                    resource.data?.let {
                        historyController.setData(it.data)
                    }
                }
                else -> {
                    // Any state other than LOADING or SUCCESS is handled as an error.
                    showProgress()
                    resource.errorMessage?.show(this)
                }
            }
        })
    }

    /**
     * Defaults to false, so the no-argument calls hide the indicator.
     */
    private fun showProgress(show: Boolean = false) {
        binding.historyProgress.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
