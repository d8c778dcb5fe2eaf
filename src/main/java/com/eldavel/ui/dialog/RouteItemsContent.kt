/*
 * Renders the route at a lazy-list index as a FilterItem titled with its routeName and marked by
 * its selected flag, and passes that route to onRouteSelected when clicked.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldavel.entity.FilterRoute

/**
 * index is a list position and must index items; otherwise IndexOutOfBoundsException.
 */
private class RouteItemsContent(
    private val items: List<FilterRoute>,
    private val fragment: SearchFilterFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val route = items[index]
        fragment.FilterItem(title = route.routeName, selected = route.selected) {
            fragment.onRouteSelected(route)
        }
    }

}
