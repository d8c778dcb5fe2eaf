package com.eldavel.ui.compose

import androidx.compose.runtime.MutableState

internal class MeasurementSectionSizeHandler(
    private val pattern: Regex,
    private val onSizeFilled: (String, String) -> Unit,
    private val size: MutableState<String>,
    private val selectedUnit: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            // Non-matching input is dropped: size keeps its old value and no callback fires.
            if (pattern.matches(it)) {
                size.value = it
                onSizeFilled(it, selectedUnit.value)
            }
        } else {
            // Clearing does not call onSizeFilled.
            size.value = ""
        }
    }
}
