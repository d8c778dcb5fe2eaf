package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCategory

private class CategoryItemsContentType(
    private val contentType: (FilterCategory) -> Any?,
    private val items: List<FilterCategory>
) : (Int) -> Any? {
    /**
     * p1 must index items; a null content type is passed straight through.
     */
    override fun invoke(p1: Int) = contentType(items[p1])
}
