package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCompany

private class CompanyItemsKey(
    private val key: (FilterCompany) -> Any,
    private val items: List<FilterCompany>
) : (Int) -> Any {
    /**
     * p1 must be a valid index into items; the key sees the item.
     */
    override fun invoke(p1: Int) = key(items[p1])
}
