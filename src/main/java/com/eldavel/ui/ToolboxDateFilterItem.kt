package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * 날짜 필터 영역.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxDateFilterItem(
    private val activity: ToolboxActivity,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Recompose only when the changed flags say an input may differ or the composer cannot
        // skip. Otherwise the previous output is kept by skipping to the group end.
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1237398061, changed, -1, "com.eldavel.ui.ToolboxActivity.ToolboxListView.<anonymous>.<anonymous>.<anonymous> (ToolboxActivity.kt:277)")
            }
            // Each run passes a new ToolboxDateFilterChange bound to this activity, along with the
            // view model's current date filter state.
            activity.DateFilterSection(
                activity.viewModel.listDateFilterState,
                ToolboxDateFilterChange(activity),
                composer,
                0x208,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
