package com.eldavel.ui.dialog

import com.eldavel.entity.FilterRoute

private class RouteItemsContentType(
    private val contentType: (FilterRoute) -> Any?,
    private val items: List<FilterRoute>
) : (Int) -> Any? {
    /**
     * p1 must index items; a null content type is passed straight through.
     */
    override fun invoke(p1: Int) = contentType(items[p1])
}
