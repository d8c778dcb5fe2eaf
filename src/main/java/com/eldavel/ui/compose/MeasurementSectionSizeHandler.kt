/*
 * Handles size text edits: text that matches the regex is stored in the shared size state and
 * reported with the selected unit; clearing the field empties the state without notifying.
 */
package com.eldavel.ui.compose

import androidx.compose.runtime.MutableState

internal class MeasurementSectionSizeHandler(
    private val pattern: Regex,
    private val onSizeFilled: (String, String) -> Unit,
    private val size: MutableState<String>,
    private val selectedUnit: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isNotEmpty()) {
            // Non-matching text is dropped, so the field keeps its last valid value.
            if (pattern.matches(text)) {
                size.value = text
                onSizeFilled(text, selectedUnit.value)
            }
        } else {
            size.value = ""
        }
    }
}
