package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCategory

private class CategoryItemsKey(
    private val key: (FilterCategory) -> Any,
    private val items: List<FilterCategory>
) : (Int) -> Any {
    /**
     * index must be a valid position in items; the key sees the item.
     */
    override fun invoke(index: Int) = key(items[index])
}
