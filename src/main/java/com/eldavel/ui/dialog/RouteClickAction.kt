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
        // Type 6 marks a route; nothing is sent without a listener.
        fragment.filterListener?.onFilterSelected(6, item)
        fragment.showSubmitProgress = true
    }
}
