/*
 * Lazy list item content that hands all drawing to the activity's LoadMoreView, so the look of
 * that item is defined in MaterialOrderSearchActivity.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class MOFListLoadMoreItem(
    private val activity: MaterialOrderSearchActivity,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = activity.LoadMoreView()
}
