package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldavel.entity.FilterRoute

/**
 * p2 is a list position and must index items; otherwise IndexOutOfBoundsException.
 */
private class RouteItemsContent(
    private val items: List<FilterRoute>,
    private val fragment: SearchFilterFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val route = items[p2]
        // The highlight reflects route.selected as read when this item composes.
        fragment.FilterItem(title = route.routeName, selected = route.selected) {
            fragment.onRouteSelected(route)
        }
    }

}
