package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCompany

private class CompanyItemsContentType(
    private val contentType: (FilterCompany) -> Any?,
    private val items: List<FilterCompany>
) : (Int) -> Any? {
    /**
     * index must index items; a null content type is passed straight through.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
