/*
 * Flips the boolean state on click, then passes the new value to onItemClick, so the callback sees
 * the updated selection.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState

internal class ProgramDateToggle(
    private val onItemClick: (Boolean) -> Unit,
    private val selectedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedState.value = selectedState.value.not()
        onItemClick(selectedState.value)
    }
}
