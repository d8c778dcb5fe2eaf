/*
 * Composes the date filter section as one lazy list item. It hands the section the view model's
 * list date filter state and a change handler built on the same activity.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 날짜 필터 영역.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxDateFilterItem(
    private val activity: ToolboxActivity,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        activity.DateFilterSection(
            activity.viewModel.listDateFilterState,
            ToolboxDateFilterChange(activity),
        )
    }
}
