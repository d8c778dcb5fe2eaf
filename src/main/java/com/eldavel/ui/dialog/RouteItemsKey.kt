package com.eldavel.ui.dialog

import com.eldavel.entity.FilterRoute

private class RouteItemsKey(
    private val key: (FilterRoute) -> Any,
    private val items: List<FilterRoute>
) : (Int) -> Any {
    /**
     * index must be a valid position in items; the key sees the item.
     */
    override fun invoke(index: Int) = key(items[index])
}
