/*
 * Handles unit selection by storing the new unit, then re-reporting the current size with it, even
 * when the size is empty.
 */
package com.eldavel.ui.compose

import androidx.compose.runtime.MutableState

internal class MeasurementSectionUnitHandler(
    private val onSizeFilled: (String, String) -> Unit,
    private val selectedUnit: MutableState<String>,
    private val size: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(unit: String) {
        selectedUnit.value = unit
        onSizeFilled(size.value, unit)
    }
}
