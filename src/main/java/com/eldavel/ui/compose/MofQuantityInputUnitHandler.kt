/*
 * Switches the selected unit and clears the size without notifying anyone, so a new quantity must
 * be typed.
 */
package com.eldavel.ui.compose

import androidx.compose.runtime.MutableState

internal class MofQuantityInputUnitHandler(
    private val selectedUnit: MutableState<String>,
    private val size: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(unit: String) {
        selectedUnit.value = unit
        size.value = ""
    }
}
