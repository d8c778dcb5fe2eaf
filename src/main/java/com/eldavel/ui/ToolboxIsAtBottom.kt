/*
 * Reports whether the last list item is fully visible. The result is true only when the list has
 * items, the last visible item is the final one, and that item's end fits within the viewport
 * bound.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * 마지막 아이템이 끝까지 보이는지 여부.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxIsAtBottom(
    private val listState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        var atBottom = false
        val layoutInfo = listState.layoutInfo
        val visibleItems = layoutInfo.visibleItemsInfo
        if (layoutInfo.totalItemsCount != 0) {
            val lastItem = visibleItems.last()
            val viewportSize = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
            // For example, with 10 items, a last visible item at index 9 with offset 900 and size
            // 100, and viewport offsets 0 and 1000, the check 1000 ≤ 1000 gives true.
            if (lastItem.index + 1 == layoutInfo.totalItemsCount && lastItem.offset + lastItem.size <= viewportSize) {
                atBottom = true
            }
        }
        return atBottom
    }
}
