package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * 추가 로딩 영역.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxLoadMoreItem(
    private val activity: ToolboxActivity,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Draw the load-more view only when an input may have changed or skipping is not allowed.
        // Otherwise the last output is kept.
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            // Every traceEventStart here is paired with the traceEventEnd after the view, under
            // the same check.
            if (isTraceInProgress()) {
                traceEventStart(-354965176, changed, -1, "com.eldavel.ui.ToolboxActivity.ToolboxListView.<anonymous>.<anonymous>.<anonymous> (ToolboxActivity.kt:299)")
            }
            activity.LoadMoreView(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
