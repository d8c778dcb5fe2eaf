package com.eldavel.ui.dialog

import com.eldavel.entity.FilterStatus

private class StatusItemsKey(
    private val key: (FilterStatus) -> Any,
    private val items: List<FilterStatus>
) : (Int) -> Any {
    /**
     * p1 must be a valid index into items; the key sees the item.
     */
    override fun invoke(p1: Int) = key(items[p1])
}
