/*
 * Shows a filter dialog where the user picks a date range on a calendar and one road type from a
 * list of radio buttons, then hands both to listener. create packs the list, the month and year
 * and any earlier selection into arguments, and onCreate unpacks them into fields. onViewCreated
 * then builds both sections from those fields, so the fields must be filled before the view is
 * bound. The calendar callbacks and the radio buttons write into startCalendar, endCalendar and
 * selectedRoadType, which the apply button reads. Reset clears the stored selection and rebuilds
 * both sections from the defaults.
 */
package com.eldavel.ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentJkrFilterBinding
import com.eldavel.entity.CommonFilterItem
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R
import java.util.Calendar

class JKRFilterFragment : BaseDialogFragment<FragmentJkrFilterBinding>() {
    /**
     * The current range; a null end keeps the apply button disabled.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    /**
     * The one-based month and the year from the arguments; they fix the default span the calendar
     * shows.
     */
    private var month: Int = 0
    private var year: Int = 0

    private val roadTypeFilters = mutableListOf<CommonFilterItem>()

    var listener: JKRFilterListener? = null
    /**
     * The value "0" stands for no stored road type selection.
     */
    private var selectedRoadType: String = "0"
    /**
     * The earlier range in epoch milliseconds from the arguments; 0 means none and makes the
     * calendar fall back to the month default.
     */
    private var selectedDateStart: Long = 0L
    private var selectedDateEnd: Long = 0L

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentJkrFilterBinding
        get() = FragmentJkrFilterBinding::inflate

    private fun bindDateFilter() {

        // Sets day 1 of the argument month. Calendar months are zero-based, so month 3 becomes
        // Calendar.MONTH 2.
        val currentDate = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, month - 1)
            set(Calendar.YEAR, year)
        }
        startCalendar = currentDate
        // A clone, so adding days does not also move startCalendar, which holds currentDate.
        // Adding 30 days to day 1 ends on day 31 of a 31-day month, or on day 1 of the next month
        // after a 30-day one.
        val nextDate = (currentDate.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, 30)
        }
        endCalendar = nextDate
        binding.calendarView.run {
            // The same span limits what is shown, what can be picked and the default selection.
            setVisibleMonthRange(currentDate, nextDate)
            setSelectableDateRange(currentDate, nextDate)
            setSelectedDateRange(currentDate, nextDate)

            // Only a stored range with both ends set replaces the default selection; the visible
            // and selectable span stays the month span.
            if (selectedDateStart != 0L && selectedDateEnd != 0L) {
                val startDate = Calendar.getInstance().apply { timeInMillis = selectedDateStart }
                val endDate = Calendar.getInstance().apply { timeInMillis = selectedDateEnd }

                // Apply the selected range to the calendar
                startCalendar = startDate
                endCalendar = endDate
                setSelectedDateRange(startDate, endDate)
                enableButton()
            }

            setCalendarListener(object : CalendarListener {
                // A first tap starts a new range; clearing the end disables the apply button until
                // the second date arrives.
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
        }
        // Refreshes the button for the range just set, which at this point has both ends.
        enableButton()
    }

    private fun bindRoadTypeFilter() {
        // Clears earlier buttons so that rebinding after reset does not add duplicates.
        binding.actionChipGroup.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // One params object with 10dp top and bottom margins is given to every button.
        val margin10dp = resources.getDimensionPixelOffset(R.dimen.margin_10dp)
        layoutParams.topMargin = margin10dp
        layoutParams.bottomMargin = margin10dp

        roadTypeFilters.forEach { filter ->
            val radioButton = RadioButton(requireContext()).apply {
                text = filter.name
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                this.layoutParams = layoutParams
                // With no stored selection a flagged item becomes the selection; a button is checked
                // if its id matches the stored selection.
                if (filter.selected && selectedRoadType == "0") selectedRoadType = filter.itemId.toString()
                isChecked = selectedRoadType == filter.itemId.toString()
                buttonTintList = ContextCompat.getColorStateList(context, R.color.black)
                // Selection is stored as the id's string form; a tap changes it.
                setOnClickListener { selectedRoadType = filter.itemId.toString() }
                id = filter.itemId
            }
            binding.actionChipGroup.addView(radioButton)
        }
    }

    private fun enableButton() {
        binding.filterButton.run {
            // Enabled only when both ends of the range are set; the tint follows the same state.
            isEnabled = startCalendar != null && endCalendar != null
            backgroundTintList = if (isEnabled) ContextCompat.getColorStateList(requireContext(), R.color.black)
            else ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as 0, 0L and "0", the same values that mean no selection.
        arguments?.let {
            selectedDateStart = it.getLong(ARG_SELECTED_DATE_START)
            selectedDateEnd = it.getLong(ARG_SELECTED_DATE_END)
            month = it.getInt(ARG_SELECTED_MONTH)
            year = it.getInt(ARG_SELECTED_YEAR)
            selectedRoadType = it.getString(ARG_ROAD_TYPE, "0")
        }
        arguments?.let {
            // API 33 and newer use the typed lookup; older versions use the untyped one.
            val arrayListArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARG_ROAD_TYPE_FILTER, CommonFilterItem::class.java)
            } else {
                it.getParcelableArrayList<CommonFilterItem>(ARG_ROAD_TYPE_FILTER)
            }
            // Items are appended; a null list leaves roadTypeFilters empty, so no radio buttons
            // are built.
            arrayListArgs?.let { list ->
                roadTypeFilters.addAll(list)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both sections read fields set in onCreate.
        bindDateFilter()
        bindRoadTypeFilter()

        // Closes without calling listener.
        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        // The button is enabled only when both calendars are set, so listener gets a full range
        // with the current road type before the dialog closes. With a null listener the tap only
        // closes the dialog.
        binding.filterButton.setOnClickListener {
            listener?.onFilterSelected(
                startCalendar,
                endCalendar,
                selectedRoadType
            )
            dismiss()
        }

        binding.resetButton.apply {
            applyUnderline(text.toString())
            setOnClickListener {
                // Clearing the stored values makes the rebind fall back to the month span and to
                // the first flagged road type.
                selectedRoadType = "0"
                selectedDateStart = 0L
                selectedDateEnd = 0L
                bindDateFilter()
                bindRoadTypeFilter()
            }
        }
    }

    companion object {
        private const val ARG_SELECTED_DATE_START = "arg-selected-date-start"
        private const val ARG_SELECTED_DATE_END = "arg-selected-date-end"
        private const val ARG_ROAD_TYPE_FILTER = "arg-road-type"
        private const val ARG_ROAD_TYPE = "arg-selected-road-type"
        private const val ARG_SELECTED_MONTH = "arg-selected-month"
        private const val ARG_SELECTED_YEAR = "arg-selected-year"

        /**
         * The defaults of 0L and "0" mean no earlier selection, which gives the month span and the
         * flagged road type.
         */
        fun create(
            list: List<CommonFilterItem>,
            currentMonth: Int,
            currentYear: Int,
            selectedDateStart: Long = 0L,
            selectedDateEnd: Long = 0L,
            selectedRoadType: String = "0"
        ): JKRFilterFragment {
            val fragment = JKRFilterFragment()
            fragment.arguments = Bundle().apply {
                // list must be an ArrayList at runtime; any other List type makes this cast throw
                // ClassCastException.
                putParcelableArrayList(ARG_ROAD_TYPE_FILTER, list as ArrayList<CommonFilterItem>)
                putLong(ARG_SELECTED_DATE_START, selectedDateStart)
                putLong(ARG_SELECTED_DATE_END, selectedDateEnd)
                putInt(ARG_SELECTED_MONTH, currentMonth)
                putInt(ARG_SELECTED_YEAR, currentYear)
                putString(ARG_ROAD_TYPE, selectedRoadType)
            }
            return fragment
        }
    }

    /**
     * Receives the dialog's result; a roadType of "0" means no road type was chosen or flagged.
     */
    interface JKRFilterListener {
        fun onFilterSelected(start: Calendar?, end: Calendar?, roadType: String)
        fun onResetClicked()
    }
}
