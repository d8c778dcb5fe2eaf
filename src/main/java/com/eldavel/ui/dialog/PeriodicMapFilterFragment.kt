/*
 * Shows a dialog of map filters whose rows are built by a PeriodicMapFilterController from a
 * PeriodicMapFilter passed in the arguments. The host sets filterListener, and a tapped row is
 * forwarded to it only while it reports no request in flight, after which the list button shows a
 * spinner. The host then pushes new data back through updateFilterData and refreshView, which
 * rebuild the rows and relabel the button with the result count.
 */
package com.eldavel.ui.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentPeriodicMapFilterBinding
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.PeriodicMapFilter
import com.eldavel.epoxy.controller.PeriodicMapFilterController
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R

class PeriodicMapFilterFragment :
    BaseDialogFragment<FragmentPeriodicMapFilterBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPeriodicMapFilterBinding
        get() = FragmentPeriodicMapFilterBinding::inflate

    companion object {
        /**
         * Bundle key under which create stores the filter and onViewCreated reads it back; a null
         * filter is stored as is, and the rows are then built from null.
         */
        private const val EXTRA_SEARCH_FILTER = "extra-search-filter"
        fun create(
            filter: PeriodicMapFilter?
        ) = PeriodicMapFilterFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_SEARCH_FILTER, filter)
            }
        }

        /* Key for filter */
        const val FILTER_KEY_YEAR = "year"
        const val FILTER_KEY_CATEGORY = "category"
        const val FILTER_KEY_DISTRICT = "district"
    }

    /**
     * Built in onCreate, which runs before onViewCreated, so the recycler setup there can already
     * use it.
     */
    private lateinit var filterController: PeriodicMapFilterController
    private var searchFilter: PeriodicMapFilter? = null
    var filterListener: FilterListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback receives the tapped CommonFilterItem. requestingData is checked before
        // forwarding, so a tap while data loads is ignored; showProgress asks again afterwards, so
        // the spinner appears only if onFilterSelected started a request.
        filterController = PeriodicMapFilterController {
            if (!filterListener?.requestingData()!!) {
                filterListener?.onFilterSelected(it)
                showProgress()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any showProgress or hideProgress call on this button, and row taps
        // trigger those calls once the view exists.
        bindProgressButton(binding.viewListButton)
        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped call and
            // a safe cast, leaving searchFilter null if the stored value is not a
            // PeriodicMapFilter.
            searchFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_SEARCH_FILTER, PeriodicMapFilter::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_SEARCH_FILTER) as? PeriodicMapFilter
            }
            filterController.setData(searchFilter)
            // The button label starts from the total stored with the filter; with no filter the
            // button keeps its layout text.
            searchFilter?.let { filter -> refreshView(filter.lastTotalData) }
        }

        binding.filterRecyclerView.apply {
            setController(filterController)
            // With no item animator, rows do not animate each time setData rebuilds them.
            setItemAnimator(null)
        }

        binding.buttonClose.setOnClickListener { this.dismiss() }
        // Both the close button and the result-count button only dismiss the dialog, because the
        // host already acts on each selection as it happens.
        binding.viewListButton.setOnClickListener { this.dismiss() }
        binding.resetButton.apply {
            applyUnderline(text.toString())
            setOnClickListener {
                filterListener?.onResetClicked()
            }
        }
    }

    private fun showProgress() {
        // When true, the button shows a white spinner on a black tint; when false, any spinner is
        // removed.
        if (filterListener?.requestingData()!!) {
            binding.viewListButton.showProgress {
                progressColorRes = R.color.white
                binding.viewListButton.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.black
                )
            }
        } else {
            binding.viewListButton.hideProgress()
        }
    }

    /**
     * Example: a total of 12 gives the formatted count text, an enabled button and a black
     * background. A total of 0 or less gives the no-list text, a disabled button and the
     * disable_button colour. This needs the view, since it touches binding.
     */
    fun refreshView(total: Long = 0) {
        binding.viewListButton.apply {
            text = if (total > 0) {
                String.format(
                    getString(R.string.text_total_search_result_format),
                    total
                )
            } else {
                getString(R.string.text_no_list)
            }
            isEnabled = total > 0
            setBackgroundColor(
                if (total > 0) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.disable_button)
                }
            )
        }
    }

    fun updateFilterData(filter: PeriodicMapFilter?) {
        // Rebuilds the rows from the new filter; the button label is left to refreshView.
        filterController.setData(filter)
    }

    /**
     * The host implements this. requestingData is read both to gate taps and to choose the spinner
     * state.
     */
    interface FilterListener {
        fun onFilterSelected(filter: CommonFilterItem)
        fun onResetClicked()
        fun requestingData(): Boolean
    }
}
