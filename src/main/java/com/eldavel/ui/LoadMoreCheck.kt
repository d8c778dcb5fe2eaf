/*
 * Calls onLoadMore only when no load is running, the list sits at its bottom, and another page
 * exists.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private fun loadMoreIfAtBottom(
    onLoadMore: () -> Unit,
    loading: MutableState<Boolean>,
    isAtBottom: State<Boolean>,
    hasNextPage: MutableState<Boolean>
) {
    if (!loading.value && isAtBottom.value && hasNextPage.value) {
        onLoadMore()
    }
}
