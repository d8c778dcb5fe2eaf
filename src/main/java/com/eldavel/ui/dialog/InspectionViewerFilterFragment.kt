/*
 * Dialog for choosing a date range, one work scope and one status, which it reports through
 * filterListener when the filter button is pressed. create stores the option lists and the current
 * selections in the arguments, and onCreate copies them into fields. onViewCreated then binds the
 * calendar, the scope chips and the status radio buttons from those fields. The filter button is
 * enabled only while both ends of the date range are set, and enableButton recomputes this after
 * every date change. Reset restores the "0" and 0L defaults and rebinds all three sections.
 */
package com.eldavel.ui.dialog

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentInspectionViewerFilterBinding
import com.eldavel.entity.CommonFilterItem
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R
import java.util.ArrayList
import java.util.Calendar
import com.archit.calendardaterangepicker.customviews.CalendarListener

class InspectionViewerFilterFragment : BaseDialogFragment<FragmentInspectionViewerFilterBinding>() {

	/**
	 * Current range ends; a null endCalendar means only the first date has been picked.
	 */
	private var startCalendar: Calendar? = null
	private var endCalendar: Calendar? = null
	private var workScopeFilters: MutableList<CommonFilterItem> = mutableListOf()
	private var statusFilters: MutableList<CommonFilterItem> = mutableListOf()
	var filterListener: FilterListener? = null
	/**
	 * 0L in both means no earlier range was passed, so bindDateFilter keeps its month-based
	 * default.
	 */
	private var selectedDateStart: Long = 0L
	private var selectedDateEnd: Long = 0L
	/**
	 * month is 1-based, as the month - 1 below shows: a value of 3 sets Calendar.MONTH to 2, which
	 * is March.
	 */
	private var year: Int = 0
	private var month: Int = 0
	/**
	 * "0" is the value reset restores and create's callers can pass to mean nothing chosen.
	 */
	private var selectedStatus: String = "0"
	private var selectedScope: String = "0"
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInspectionViewerFilterBinding =
		FragmentInspectionViewerFilterBinding::inflate

	private fun bindDateFilter() {
		// Only the day, month and year are set, so the time of day stays at the current time. For
		// a 31-day month, day 1 plus 30 ends on the 31st; for a 30-day month it ends on the 1st of
		// the next month.
		val monthCalendar = Calendar.getInstance().apply {
			set(Calendar.DAY_OF_MONTH, 1)
			set(Calendar.MONTH, month - 1)
			set(Calendar.YEAR, year)
		}.also { startCalendar = it }

		// default range ends 30 days after the first day of the month
		val lastDayOfMonthCalendar = monthCalendar.clone() as Calendar
		lastDayOfMonthCalendar.add(Calendar.DAY_OF_MONTH, 30)
		endCalendar = lastDayOfMonthCalendar
		binding.calendarView.apply {
			setVisibleMonthRange(monthCalendar, lastDayOfMonthCalendar)
			setSelectableDateRange(monthCalendar, lastDayOfMonthCalendar)
			setSelectedDateRange(monthCalendar, lastDayOfMonthCalendar)
		}
		// Both stored millis must be non-zero to replace the default selection. The visible and
		// selectable window stays the month window set above.
		if (selectedDateStart != 0L && selectedDateEnd != 0L) {
			val calendarSelectedStartDate = Calendar.getInstance().apply {
				timeInMillis = selectedDateStart
			}.also { startCalendar = it }
			val calendarSelectedEndDate = Calendar.getInstance().apply {
				timeInMillis = selectedDateEnd
			}.also { endCalendar = it }
			binding.calendarView.setSelectedDateRange(
				calendarSelectedStartDate,
				calendarSelectedEndDate
			)
			enableButton()
		}
		binding.calendarView.setCalendarListener(object : CalendarListener {
			// Picking a first date clears the end, which disables the filter button until a second
			// date completes the range.
			override fun onFirstDateSelected(startDate: Calendar) {
				startCalendar = startDate
				endCalendar = null
				enableButton()
			}

			override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
				startCalendar = startDate
				endCalendar = endDate
				enableButton()
			}
		})
		// After the default window is set both calendars are non-null, so this leaves the button
		// enabled.
		enableButton()
	}

	private fun bindScopeOfWorkFilter() {
		// Clearing first matters because reset calls this again on the same view.
		binding.filterChipGroup.removeAllViews()
		workScopeFilters.forEach {
			val chip =
				LayoutInflater.from(requireContext())
					.inflate(
						R.layout.view_chip_choice,
						binding.filterChipGroup,
						false
					) as Chip
			chip.apply {
				setEnsureMinTouchTargetSize(false)
				text = it.name
				// A chip is checked if the item is flagged as selected or if its id, as a string,
				// equals selectedScope. The bold typeface is chosen only here at bind time.
				isChecked = it.selected || selectedScope == it.itemId.toString()
				typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
				// A click records only the id. enableButton depends on the dates alone, so the
				// scope never changes whether filtering is allowed.
				setOnClickListener { _ ->
					selectedScope = it.itemId.toString()
					enableButton()
				}
			}
			binding.filterChipGroup.addView(chip)
		}
	}

	private fun bindStatusFilter() {
		binding.actionChipGroup.removeAllViews()
		statusFilters.forEach { item ->
			val radioButton =
				RadioButton(requireContext())
			radioButton.text = item.name
			radioButton.isChecked = item.selected || selectedStatus == item.itemId.toString()
			// The view id is taken from itemId, so the parent group can identify the checked
			// button by the item's id.
			radioButton.id = item.itemId
			// Unlike scope chips, a status click does not call enableButton.
			radioButton.setOnClickListener {
				selectedStatus = item.itemId.toString()
			}
			binding.actionChipGroup.addView(radioButton)
		}
	}

	private fun enableButton() {
		binding.filterButton.isEnabled = startCalendar != null && endCalendar != null
		if (binding.filterButton.isEnabled) {
			binding.filterButton.backgroundTintList =
				ContextCompat.getColorStateList(requireContext(), R.color.black)
		} else {
			binding.filterButton.backgroundTintList =
				ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Missing keys read as 0, and month 0 becomes MONTH -1, which a lenient Calendar treats as
		// December of the previous year.
		arguments?.let { argument ->
			selectedDateStart = argument.getLong(ARG_SELECTED_DATE_START)
			selectedDateEnd = argument.getLong(ARG_SELECTED_DATE_END)
			month = argument.getInt(ARG_SELECTED_MONTH)
			year = argument.getInt(ARG_SELECTED_YEAR)
			selectedScope = argument.getString(ARG_SELECTED_SCOPE, "0")
			selectedStatus = argument.getString(ARG_SELECTED_STATUS, "0")
		}

		// Lists are appended with addAll, relying on onCreate running once per instance to avoid
		// duplicates.
		arguments?.let { arg ->
			val masterData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				arg.getParcelableArrayList(
					ARG_SCOPE_FILTER,
					CommonFilterItem::class.java
				)
			} else {
				@Suppress("DEPRECATION")
				arg.getParcelableArrayList<CommonFilterItem>(ARG_SCOPE_FILTER)
			}

			masterData?.let {
				workScopeFilters.addAll(it)
			}
		}
		arguments?.let { arg ->
			val masterData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				arg.getParcelableArrayList(
					ARG_STATUS_FILTER,
					CommonFilterItem::class.java
				)
			} else {
				@Suppress("DEPRECATION")
				arg.getParcelableArrayList<CommonFilterItem>(ARG_STATUS_FILTER)
			}
			masterData?.let {
				statusFilters.addAll(it)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		bindDateFilter()
		bindScopeOfWorkFilter()
		bindStatusFilter()

		binding.buttonClose.setOnClickListener {
			dismiss()
		}
		// The listener receives nullable calendars and the scope and status ids as strings, before
		// the dialog is dismissed.
		binding.filterButton.setOnClickListener {
			filterListener?.onFilterSelected(
				startCalendar,
				endCalendar,
				selectedScope,
				selectedStatus
			)
			dismiss()
		}
		binding.resetButton.apply {
			applyUnderline(text.toString())
			setOnClickListener {
				selectedStatus = "0"
				selectedScope = "0"
				// Zeroing both dates makes bindDateFilter fall back to the month window rather
				// than the earlier selection.
				selectedDateStart = 0L
				selectedDateEnd = 0L
				bindDateFilter()
				bindScopeOfWorkFilter()
				bindStatusFilter()
			}
		}
	}

	interface FilterListener {
		fun onFilterSelected(startCalendar: Calendar?, endCalendar: Calendar?, workScopeId: String, statusId: String)
		fun onResetClicked()
	}

	companion object {

		private const val ARG_SCOPE_FILTER = "arg-scope-filter"
		private const val ARG_STATUS_FILTER = "arg-status-filter"
		private const val ARG_SELECTED_DATE_START = "arg-selected-date-start"
		private const val ARG_SELECTED_DATE_END = "arg-selected-date-end"
		private const val ARG_SELECTED_MONTH = "arg-selected-month"
		private const val ARG_SELECTED_YEAR = "arg-selected-year"
		private const val ARG_SELECTED_SCOPE = "arg-selected-scope"
		private const val ARG_SELECTED_STATUS = "arg-selected-status"

		/**
		 * list and status must be ArrayList instances at runtime, because the casts below throw a
		 * ClassCastException for any other List implementation.
		 */
		fun create(
			list: List<CommonFilterItem>,
			status: List<CommonFilterItem>,
			selectedMonth: Int,
			selectedYear: Int,
			selectedStartDate: Long = 0L,
			selectedEndDate: Long = 0L,
			selectedScope: String,
			selectedStatus: String
		): InspectionViewerFilterFragment {
			return InspectionViewerFilterFragment().apply {
				arguments = Bundle().apply {
					putParcelableArrayList(ARG_SCOPE_FILTER, list as ArrayList<CommonFilterItem>)
					putParcelableArrayList(ARG_STATUS_FILTER, status as ArrayList<CommonFilterItem>)
					putLong(ARG_SELECTED_DATE_START, selectedStartDate)
					putLong(ARG_SELECTED_DATE_END, selectedEndDate)
					putInt(ARG_SELECTED_MONTH, selectedMonth)
					putInt(ARG_SELECTED_YEAR, selectedYear)
					putString(ARG_SELECTED_STATUS, selectedStatus)
					putString(ARG_SELECTED_SCOPE, selectedScope)
				}
			}
		}
	}
}
