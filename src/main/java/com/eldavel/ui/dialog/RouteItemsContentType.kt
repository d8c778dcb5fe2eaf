package com.eldavel.ui.dialog

import com.eldavel.entity.FilterRoute

private class RouteItemsContentType(
    private val contentType: (FilterRoute) -> Any?,
    private val items: List<FilterRoute>
) : (Int) -> Any? {
    /**
     * index must index items; a null content type is passed straight through.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
