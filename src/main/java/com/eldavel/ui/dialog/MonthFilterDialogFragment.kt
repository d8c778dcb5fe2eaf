/*
 * Shows a dialog of checkable chips, one per month and year in a Filter passed through arguments,
 * with the chip that matches an optional preselected FilterDate checked. newInstance stores both
 * values in arguments, and onViewCreated reads them back and builds the chips through createChips.
 * Tapping a chip closes the dialog and reports that chip's date to filterListener, so the listener
 * must be set before the user taps.
 */
package com.eldavel.ui.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.BottomSheetMonthFilterBinding
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterDate
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MonthFilterDialogFragment : BaseDialogFragment<BottomSheetMonthFilterBinding>() {
    var filterListener: MonthFilterListener? = null

    private val compositeDisposable = CompositeDisposable()

    override
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetMonthFilterBinding
        get() = BottomSheetMonthFilterBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onDestroy() {
        // Disposes the subscriptions held for this dialog before the superclass teardown runs.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Creates a chip view for a given FilterDate.
     * @param context The context to create the view in.
     * @param filter The FilterDate to create a chip for.
     * @param filterDate The currently selected date, if any.
     * @param function The callback for chip selection.
     * @return The created chip view.
     */
    private fun createChips(context: Context, filter: FilterDate, filterDate: FilterDate?, function: (FilterDate) -> Unit): View {
        val chip = Chip(context)
        chip.setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice))
        // The label is the capitalised month name, a space, then the year.
        chip.text = Util.capitalWords(filter.monthName) + " " + filter.year
        chip.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_chip_text))
        chip.isCheckable = true
        chip.checkedIcon = ContextCompat.getDrawable(context, R.drawable.ic_check_blue)
        chip.isClickable = true
        chip.chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.selector_search_chip_background)
        // With no preselected date the chip is left unchecked. A match needs both month and year,
        // so the same month in another year stays unchecked.
        filterDate?.let {
            chip.isChecked = it.month == filter.month && it.year == filter.year
        }
        // Each chip's callback captures its own FilterDate.
        chip.setOnClickListener { function(filter) }
        return chip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            val dataList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_DATA_LIST, Filter::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_DATA_LIST) as? Filter
            }
            val selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_SELECTED_CATEGORY, FilterDate::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_SELECTED_CATEGORY) as? FilterDate
            }
            // A missing Filter or a null dates list leaves the group as it is and builds no chips.
            dataList?.dates?.let { list ->
                binding.categoryChipGroup.removeAllViews()
                list.forEach { date ->
                    val categoryChip = createChips(requireContext(), date, selectedCategory) {
                        // Dismisses first, then reports the tapped date; with no listener the tap
                        // only closes the dialog.
                        dismiss()
                        filterListener?.onMonthFilterSelected(date)
                    }
                    binding.categoryChipGroup.addView(categoryChip)
                }
            }
        }
        // Toolbar navigation closes the dialog without reporting a date.
        binding.toolbar.setNavigationOnClickListener { dismiss() }
    }

    interface MonthFilterListener {
        fun onMonthFilterSelected(filter: FilterDate)
    }

    companion object {
        private const val EXTRA_DATA_LIST = "extra-data-list"
        private const val EXTRA_SELECTED_CATEGORY = "extra-selected-category"

        /**
         * Returns a new instance of this dialog for the given filter and the preselected date.
         */
        fun newInstance(filter: Filter, selectedDate: FilterDate? = null): MonthFilterDialogFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_DATA_LIST, filter)
            // A null selectedDate is stored as null, so no chip starts checked.
            args.putParcelable(EXTRA_SELECTED_CATEGORY, selectedDate)
            val fragment = MonthFilterDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
