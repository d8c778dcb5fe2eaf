package com.eldavel.ui.dialog

import com.eldavel.entity.FilterRoute

private class RouteItemsKey(
    private val key: (FilterRoute) -> Any,
    private val items: List<FilterRoute>
) : (Int) -> Any {
    /**
     * p1 must be a valid index into items; the key sees the item.
     */
    override fun invoke(p1: Int) = key(items[p1])
}
