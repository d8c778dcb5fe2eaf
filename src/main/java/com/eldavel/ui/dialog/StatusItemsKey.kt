package com.eldavel.ui.dialog

import com.eldavel.entity.FilterStatus

private class StatusItemsKey(
    private val key: (FilterStatus) -> Any,
    private val items: List<FilterStatus>
) : (Int) -> Any {
    /**
     * index must be a valid position in items; the key sees the item.
     */
    override fun invoke(index: Int) = key(items[index])
}
