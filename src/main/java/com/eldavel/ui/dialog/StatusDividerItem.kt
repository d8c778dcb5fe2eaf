package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Status section divider
 */
internal fun StatusDividerItem(
    fragment: SearchFilterFragment
): @Composable LazyItemScope.() -> Unit = {
    fragment.FilterDivider()
}
