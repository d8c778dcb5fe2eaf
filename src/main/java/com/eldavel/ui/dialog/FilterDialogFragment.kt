/*
 * Shows a dialog that lists each category of a Filter as a checkable chip. Tapping a chip closes
 * the dialog and reports that category through filterListener. newInstance packs the Filter and a
 * selected category id into the arguments bundle. onViewCreated reads them back and builds each
 * chip through createChips, passing a callback that dismisses the dialog and then notifies the
 * listener.
 */
package com.eldavel.ui.dialog

import android.app.Dialog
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
import com.eldavel.databinding.BottomSheetFilterBinding
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterCategory
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FilterDialogFragment : BaseDialogFragment<BottomSheetFilterBinding>() {

	interface FilterListener {
		fun onFilterSelected(filter: FilterCategory)
	}

	private val compositeDisposable = CompositeDisposable()
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetFilterBinding =
		BottomSheetFilterBinding::inflate
	/**
	 * A plain property, not kept in the arguments, so a recreated fragment has a null listener
	 * until the caller sets it again; while null, a tap only dismisses.
	 */
	var filterListener: FilterListener? = null

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState).also {
			it.window?.setWindowAnimations(R.style.DialogAnimation)
		}
	}

	private fun createChips(
		context: Context,
		filter: FilterCategory,
		selectedCategoryPosition: Int,
		onFilterSelected: (FilterCategory) -> Unit,
	): View {
		val chip = Chip(context).apply {
			setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice))
			text = Util.capitalWords(filter.categoryName)
			setTextColor(ContextCompat.getColorStateList(context, R.color.selector_chip_text))
			isCheckable = true
			checkedIcon = ContextCompat.getDrawable(context, R.drawable.ic_check_blue)
			isClickable = true
			chipBackgroundColor =
				ContextCompat.getColorStateList(context, R.color.selector_search_chip_background)
			// Compares the passed value against the category id, not the chip's index: a value of
			// 3 checks the chip whose categoryId is 3, and the default 0 checks only a category
			// with id 0.
			isChecked = selectedCategoryPosition == filter.categoryId
			setOnClickListener {
				onFilterSelected(filter)
			}
		}
		return chip
	}

	override fun onDestroy() {
		compositeDisposable.dispose()
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without arguments no chips are built, and only the toolbar close handler is wired.
		arguments?.let { bundle ->
			val category: Filter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getParcelable(EXTRA_DATA_LIST, Filter::class.java)
			} else {
				@Suppress("DEPRECATION")
				bundle.getParcelable<Parcelable>(EXTRA_DATA_LIST) as? Filter
			}

			val selectedCategoryPosition = bundle.getInt(EXTRA_SELECTED_CATEGORY, 0)

			category?.let {
				// Clears chips from an earlier view creation so that rebuilding the view does not
				// add duplicates.
				binding.categoryChipGroup.removeAllViews()
				it.categories?.forEach { filter ->
					val chip = createChips(requireContext(), filter, selectedCategoryPosition) {
						// The dialog is dismissed before the listener runs, so the listener sees
						// it already closing.
						dismiss()
						filterListener?.onFilterSelected(filter)
					}
					binding.categoryChipGroup.addView(chip)
				}
			}
		}
		binding.toolbar.setNavigationOnClickListener {
			dismiss()
		}
	}

	companion object {

		private const val EXTRA_DATA_LIST = "extra-data-list"
		private const val EXTRA_SELECTED_CATEGORY = "extra-selected-category"

		/**
		 * A null selectedPosition is stored as 0, the same as the default.
		 */
		fun newInstance(filter: Filter, selectedPosition: Int? = 0): FilterDialogFragment {
			val args = Bundle()
			args.putParcelable(EXTRA_DATA_LIST, filter)
			args.putInt(EXTRA_SELECTED_CATEGORY, selectedPosition ?: 0)
			val dialog = FilterDialogFragment()
			dialog.arguments = args
			return dialog
		}

	}
}
