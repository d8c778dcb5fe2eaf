/*
 * Adapts a span function that takes the index and the item into the grid's (scope, index) span
 * callback by looking the item up in the list.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class IndexedItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        // An out-of-range index throws before span is called.
        return span(scope, index, items[index])
    }
}
