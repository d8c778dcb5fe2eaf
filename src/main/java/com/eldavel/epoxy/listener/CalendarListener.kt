/*
 * Declares one callback, onDateSelected, receiving a CalendarItem.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.CalendarItem

interface CalendarListener {
    fun onDateSelected(date: CalendarItem)
}
