package com.eldavel.ui.dialog

import com.eldavel.entity.FilterStatus

private class StatusItemsContentType(
    private val contentType: (FilterStatus) -> Any?,
    private val items: List<FilterStatus>
) : (Int) -> Any? {
    /**
     * index must index items; a null content type is passed straight through.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
