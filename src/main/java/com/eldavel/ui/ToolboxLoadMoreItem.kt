/*
 * Composes the activity's load-more view as a lazy list item. The item scope it receives is not
 * used.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 추가 로딩 영역.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxLoadMoreItem(
    private val activity: ToolboxActivity,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        activity.LoadMoreView()
    }
}
