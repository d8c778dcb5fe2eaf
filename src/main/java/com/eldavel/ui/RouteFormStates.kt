/*
 * Thin accessors for the route form's Compose state holders: each getter returns state.value and
 * each setter assigns it. Because the holders are snapshot state, every write recomposes whatever
 * read that value.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState

// Reads and writes of the remembered states that the route form pieces pass around.
internal fun sectionStart(state: MutableState<String>): String = state.value

internal fun sectionEnd(state: MutableState<String>): String = state.value

internal fun setSectionStart(state: MutableState<String>, value: String) { state.value = value }

internal fun setSectionEnd(state: MutableState<String>, value: String) { state.value = value }

/**
 * The whole range is replaced in one assignment. Nothing here checks its bounds or its order.
 */
internal fun setSectionSliderValue(
    state: MutableState<ClosedFloatingPointRange<Float>>,
    value: ClosedFloatingPointRange<Float>
) { state.value = value }

/**
 * The size is kept as the raw typed String. Nothing parses or validates it here.
 */
internal fun routeInputFieldSize(state: MutableState<String>): String = state.value

internal fun setRouteInputFieldSize(state: MutableState<String>, value: String) { state.value = value }

internal fun setRouteInputFieldError(state: MutableState<Boolean>, value: Boolean) { state.value = value }
