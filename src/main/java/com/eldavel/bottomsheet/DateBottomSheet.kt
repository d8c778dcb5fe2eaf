/*
 * Lets the user pick a date range on a calendar view inside a bottom sheet and hands it back
 * through the optional listener when save is tapped. A previous range arrives as two
 * epoch-millisecond values in the arguments; onCreate reads them and onViewCreated turns them into
 * calendars. The start and end calendars are shared state updated by the calendar callbacks.
 * enableButton keeps the save button's enabled state and tint in step with them. The click
 * subscription is cleared in onDestroyView so it does not outlive the view.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetDateBinding
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar

class DateBottomSheet : BaseBottomSheetDialogFragment<BottomSheetDateBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetDateBinding = BottomSheetDateBinding::inflate

    private val compositeDisposable = CompositeDisposable()

    private var bottomSheetListener: Listener? = null

    fun setBottomSheetListener(listener: Listener?) { bottomSheetListener = listener }

    /**
     * 0 means no preselected date; any other value is epoch milliseconds.
     */
    private var selectedDateStart: Long = 0
    private var selectedDateEnd: Long = 0

    private var startCalendar: Calendar? = null

    private var endCalendar: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedDateStart = it.getLong(ARG_SELECTED_DATE_START)
            selectedDateEnd = it.getLong(ARG_SELECTED_DATE_END)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val todayDate = Calendar.getInstance()
        // minDate is today plus 60 days and is passed as the far end of the visible month range.
        val minDate = todayDate.clone() as Calendar
        minDate.add(Calendar.DAY_OF_MONTH, 60)

        val calendar = binding.calendarView

        ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigate_before)
            ?.let { calendar.setNavLeftImage(it) }
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigate_next)
            ?.let { calendar.setNavRightImage(it) }

        calendar.setVisibleMonthRange(todayDate, minDate)

        // A range is restored only when both values are non-zero. A start with an end of 0 shows
        // nothing preselected and leaves the button state as the layout has it.
        if (selectedDateStart != 0L && selectedDateEnd != 0L) {
            val startCal = Calendar.getInstance()
            startCal.timeInMillis = selectedDateStart
            startCalendar = startCal

            val endCal = Calendar.getInstance()
            endCal.timeInMillis = selectedDateEnd
            endCalendar = endCal

            calendar.setSelectedDateRange(startCal, endCal)
            // Moves to the start date's month so the restored range is in view.
            calendar.setCurrentMonth(startCal)
            enableButton()
        }

        calendar.setCalendarListener(object : CalendarListener {
            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                startCalendar = startDate
                endCalendar = endDate
                enableButton()
            }

            // Picking only a first date clears the end, which disables save until a second date
            // completes the range.
            override fun onFirstDateSelected(startDate: Calendar) {
                startCalendar = startDate
                endCalendar = null
                enableButton()
            }
        })

        // The current calendars are passed as they stand, and the listener runs before dismissal.
        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            bottomSheetListener?.onDateSaved(startCalendar, endCalendar)
            dismiss()
        })
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable, so a recreated view can add its
        // own subscription.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * After onFirstDateSelected the end is null, so isEnable is false and the button gets the
     * disable_button tint. After onDateRangeSelected both dates are set, so it is enabled with
     * colorPrimary.
     */
    private fun enableButton() {
        val isEnable = startCalendar != null && endCalendar != null
        binding.saveButton.isEnabled = isEnable
        val buttonColor = if (isEnable)
            ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
        else
            ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
        binding.saveButton.backgroundTintList = buttonColor
    }

    interface Listener {
        fun onDateSaved(startDate: Calendar?, endDate: Calendar?)
    }

    companion object {
        private const val ARG_SELECTED_DATE_START = "arg-selected-date-start"
        private const val ARG_SELECTED_DATE_END = "arg-selected-date-end"
        /**
         * Both values are stored as given; pass 0 for either to open with no range selected.
         */
        fun create(selectedDateStart: Long, selectedDateEnd: Long): DateBottomSheet {
            val fragment = DateBottomSheet()

            fragment.arguments = Bundle().apply {
                putLong(ARG_SELECTED_DATE_START, selectedDateStart)
                putLong(ARG_SELECTED_DATE_END, selectedDateEnd)
            }
            return fragment
        }
    }
}
