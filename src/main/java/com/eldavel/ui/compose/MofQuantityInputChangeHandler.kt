/*
 * Validates quantity text, storing and reporting it only when it matches the regex and is below
 * 1000, and sets the error flag otherwise.
 */
package com.eldavel.ui.compose

import androidx.compose.runtime.MutableState

internal class MofQuantityInputChangeHandler(
    private val pattern: Regex,
    private val onSizeFilled: (String, String) -> Unit,
    private val size: MutableState<String>,
    private val selectedUnit: MutableState<String>,
    private val error: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Text with a dot takes the clearing branch, so "12.5" empties the field instead of
        // raising an error.
        if (text.isNotEmpty() && !text.contains(".")) {
            if (pattern.matches(text) && text.toFloat() < 1000) {
                size.value = text
                onSizeFilled(text, selectedUnit.value)
                error.value = false
            } else {
                // Rejected input such as "1000" leaves the previous size unchanged.
                error.value = true
            }
        } else {
            size.value = ""
            onSizeFilled(size.value, selectedUnit.value)
            error.value = false
        }
    }
}
