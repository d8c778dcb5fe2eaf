package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.eldavel.entity.Filter

/**
 * Date filter grid section
 */
internal fun DateFilterSection(
    fragment: SearchFilterFragment,
    filterState: State<Filter>
): @Composable LazyItemScope.() -> Unit = {
    val dates = filterState.value.dates ?: emptyList()
    fragment.DateFilterView(
        dates = dates,
        onItemSelected = DateFilterSelected(fragment)
    )
}
