// Stand-in for com.archit.calendardaterangepicker.customviews.CalendarListener (not served here):
// what DateRangeCalendarView reports as dates are tapped.
package com.archit.calendardaterangepicker.customviews

import java.util.Calendar

interface CalendarListener {
    fun onFirstDateSelected(startDate: Calendar)
    fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
}
