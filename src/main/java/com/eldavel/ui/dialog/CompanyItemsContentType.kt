package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCompany

private class CompanyItemsContentType(
    private val contentType: (FilterCompany) -> Any?,
    private val items: List<FilterCompany>
) : (Int) -> Any? {
    /**
     * p1 must index items; a null content type is passed straight through.
     */
    override fun invoke(p1: Int) = contentType(items[p1])
}
