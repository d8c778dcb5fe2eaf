package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCompany

private class CompanyItemsKey(
    private val key: (FilterCompany) -> Any,
    private val items: List<FilterCompany>
) : (Int) -> Any {
    /**
     * index must be a valid position in items; the key sees the item.
     */
    override fun invoke(index: Int) = key(items[index])
}
