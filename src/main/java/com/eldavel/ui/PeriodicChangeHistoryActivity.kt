/*
 * Shows the change history of one periodic record, whose id comes from the intent extra
 * "extra-periodic-id" and is 0 when it is missing. onCreate attaches the controller to the
 * RecyclerView and loads once. fetchData observes the view model result and shows the spinner only
 * while it is loading. On an error the error is shown and the list keeps its current rows.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityPeriodicChangeHistoryBinding
import com.eldavel.epoxy.controller.PeriodicChangeHistoryController
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ResourceState
import javax.inject.Inject

class PeriodicChangeHistoryActivity : BaseBackActivity<ActivityPeriodicChangeHistoryBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPeriodicChangeHistoryBinding =
        ActivityPeriodicChangeHistoryBinding::inflate

    @Inject
    lateinit var viewModel: PeriodicViewModel

    /**
     * Built when the activity is constructed and attached to the RecyclerView in onCreate.
     */
    private val historyController: PeriodicChangeHistoryController = PeriodicChangeHistoryController(this)

    private var periodicId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        periodicId = intent.getIntExtra("extra-periodic-id", 0)

        binding.changeHistoryRecyclerView.setController(historyController)
        binding.changeHistoryRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.changeHistoryRecyclerView.setItemSpacingDp(2)
        fetchData()
    }

    private fun fetchData() {
        viewModel.fetchPeriodicChangeHistory(periodicId).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    // Called with no argument, so it hides the spinner.
                    showProgress()
                    it.data?.let { response ->
                        historyController.setData(response.data)
                    }
                }
                else -> {
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Defaults to hiding, so each bare call in fetchData hides the bar, and only LOADING passes
     * true.
     */
    private fun showProgress(
        visible: Boolean = false
    ) {
        binding.historyProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
