/*
 * Click handler that reports the captured status as a status filter, then sets the submit-progress
 * flag even when no listener is attached.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterStatus

/**
 * Status selected click action
 */
internal class StatusClickAction(
    private val fragment: SearchFilterFragment,
    private val item: FilterStatus
) : () -> Unit {
    override fun invoke() {
        fragment.filterListener?.onFilterSelected(SearchFilterFragment.FILTER_TYPE_STATUS, item)
        fragment.showSubmitProgress = true
    }
}
