/*
 * Draws the company at a given list index through the fragment's FilterItem, showing its name and
 * selected flag, and passes that company to onCompanySelected on click.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldavel.entity.FilterCompany

/**
 * index is a list position and must index items; otherwise IndexOutOfBoundsException.
 */
private class CompanyItemsContent(
    private val items: List<FilterCompany>,
    private val fragment: SearchFilterFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val company = items[index]
        fragment.FilterItem(title = company.companyName, selected = company.selected) {
            // Unlike the category row, no tab state is passed here.
            fragment.onCompanySelected(company)
        }
    }

}
