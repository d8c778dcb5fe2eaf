/*
 * Click handler that reports the captured category as a category filter, then sets the
 * submit-progress flag and the selected tab.
 */
package com.eldavel.ui.dialog

import androidx.compose.runtime.MutableState
import com.eldavel.entity.FilterCategory

/**
 * Category selected click action
 */
internal class CategoryClickAction(
    private val fragment: SearchFilterFragment,
    private val item: FilterCategory,
    private val selectedTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // If filterListener is null, the report is skipped, but the next two steps still run.
        fragment.filterListener?.onFilterSelected(SearchFilterFragment.FILTER_TYPE_CATEGORY, item)
        fragment.showSubmitProgress = true
        selectedTab.value = SearchFilterFragment.TAB_ID_COMPANY // Reset to Company tab
    }
}
