/*
 * Writes the default into this text state; null becomes empty.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState

suspend fun MutableState<String>.applyRouteInputSize(defaultValue: String?) {
    value = defaultValue.orEmpty()
}
