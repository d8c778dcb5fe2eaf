package com.eldavel.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the header item take the full grid width.
internal object MainFormItemSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    /**
     * maxLineSpan covers every column, whatever column count the grid uses.
     */
    override operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
