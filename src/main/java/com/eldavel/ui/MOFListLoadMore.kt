package com.eldavel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Requests the next page once the list is at the bottom, nothing is loading and more pages exist.
internal suspend fun MOFListLoadMore(
    onLoadMore: () -> Unit,
    loading: MutableState<Boolean>,
    isAtBottom: State<Boolean>,
    hasNextPage: MutableState<Boolean>,
) = when {
    // A load already running blocks a new request, even at the bottom with more pages left.
    loading.value -> Unit
    isAtBottom.value -> when {
        hasNextPage.value -> onLoadMore.invoke()
        else -> Unit
    }
    else -> Unit
}
