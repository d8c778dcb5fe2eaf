/*
 * Click handler that reports the captured company as a company filter, then sets the fragment's
 * submit-progress flag.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCompany

/**
 * Company selected click action
 */
internal class CompanyClickAction(
    private val fragment: SearchFilterFragment,
    private val item: FilterCompany
) : () -> Unit {
    override fun invoke() {
        fragment.filterListener?.onFilterSelected(SearchFilterFragment.FILTER_TYPE_COMPANY, item)
        fragment.showSubmitProgress = true
    }
}
