package com.eldavel.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.eldavel.entity.ProgramRoute

// Lets each route item take the full grid width.
internal object MainFormRouteSpan : Function3<LazyGridItemSpanScope, Int, ProgramRoute, GridItemSpan> {
    /**
     * Index and route are ignored; every route row spans all columns, one route per line.
     */
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int, route: ProgramRoute): GridItemSpan =
        GridItemSpan(scope.maxLineSpan)
}
