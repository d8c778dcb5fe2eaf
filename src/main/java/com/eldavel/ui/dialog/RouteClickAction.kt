/*
 * Click handler that reports the captured route as a route filter, then sets the submit-progress
 * flag even when no listener is attached.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterRoute

/**
 * Route selected click action
 */
internal class RouteClickAction(
    private val fragment: SearchFilterFragment,
    private val item: FilterRoute
) : () -> Unit {
    override fun invoke() {
        fragment.filterListener?.onFilterSelected(SearchFilterFragment.FILTER_TYPE_ROUTE, item)
        fragment.showSubmitProgress = true
    }
}
