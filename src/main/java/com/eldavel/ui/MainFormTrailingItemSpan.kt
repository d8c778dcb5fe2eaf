package com.eldavel.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item after the routes take the full grid width.
internal object MainFormTrailingItemSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    /**
     * Spans all columns so the trailing item sits on its own row.
     */
    override operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
