package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Date section divider
 */
internal fun DateDividerItem(
    fragment: SearchFilterFragment
): @Composable LazyItemScope.() -> Unit = {
    fragment.FilterDivider()
}
