/*
 * Supplies a per-route selector that returns null for every route.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterRoute

private object RouteItemsNoKey : (FilterRoute) -> Any? {
    override fun invoke(route: FilterRoute) = null
}
