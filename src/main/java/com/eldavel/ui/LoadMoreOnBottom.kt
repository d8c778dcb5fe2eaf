/*
 * Calls onLoadMore only when no load is running, the list reports being at its bottom, and another
 * page exists; otherwise it does nothing. The loading flag is only read here, never set.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
internal suspend fun CoroutineScope.loadMoreOnBottom(
    onLoadMore: () -> Unit,
    loading: MutableState<Boolean>,
    isAtBottom: State<Boolean>,
    hasNextPage: MutableState<Boolean>
) {
    if (loading.value.not() && isAtBottom.value && hasNextPage.value) {
        onLoadMore()
    }
}
