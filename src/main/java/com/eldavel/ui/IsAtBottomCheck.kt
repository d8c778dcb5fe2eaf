/*
 * Reports whether a lazy list is scrolled to its very end, reading the state's current layout info
 * afresh on each call so the answer follows scrolling.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

internal class IsAtBottomCheck(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        val layoutInfo: LazyListLayoutInfo = listState.layoutInfo

        val visibleItemsInfo: List<LazyListItemInfo> = layoutInfo.visibleItemsInfo
        val totalItemsCount: Int = layoutInfo.totalItemsCount

        return when {
            // An empty list never counts as being at the bottom.
            totalItemsCount == 0 -> false

            else -> {
                // The last item must be visible and end inside the viewport.
                val lastVisibleItem: LazyListItemInfo = visibleItemsInfo.last()
                // Adding bottom content padding lets an item that ends within the padding still
                // pass: end offset 1000 plus padding 40 gives 1040, so an item at offset 900 with
                // size 120 (ending at 1020) passes.
                val viewportHeight: Int =
                    layoutInfo.viewportEndOffset + layoutInfo.afterContentPadding

                lastVisibleItem.index + 1 == layoutInfo.totalItemsCount
                        &&
                        lastVisibleItem.offset + lastVisibleItem.size <= viewportHeight
            }
        }
    }
}
