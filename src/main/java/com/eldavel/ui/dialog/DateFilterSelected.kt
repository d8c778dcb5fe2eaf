/*
 * Date selection callback that reports the passed date as a date filter, then sets the fragment's
 * submit-progress flag.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterDate

/**
 * Date filter selected event
 */
internal class DateFilterSelected(
    private val fragment: SearchFilterFragment
) : (FilterDate) -> Unit {
    override fun invoke(date: FilterDate) {
        fragment.filterListener?.onFilterSelected(SearchFilterFragment.FILTER_TYPE_DATE, date)
        fragment.showSubmitProgress = true
    }
}
