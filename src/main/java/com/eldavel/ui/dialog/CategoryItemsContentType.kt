package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCategory

private class CategoryItemsContentType(
    private val contentType: (FilterCategory) -> Any?,
    private val items: List<FilterCategory>
) : (Int) -> Any? {
    /**
     * index must index items; a null content type is passed straight through.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
