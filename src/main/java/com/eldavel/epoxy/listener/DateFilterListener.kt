/*
 * Declares one callback receiving a FilterDate together with a String label.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.FilterDate

interface DateFilterListener {
    fun onDateFilterSelected(filterDate: FilterDate, label: String)
}
