package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCategory

private class CategoryItemsKey(
    private val key: (FilterCategory) -> Any,
    private val items: List<FilterCategory>
) : (Int) -> Any {
    /**
     * p1 must be a valid index into items; the key sees the item.
     */
    override fun invoke(p1: Int) = key(items[p1])
}
