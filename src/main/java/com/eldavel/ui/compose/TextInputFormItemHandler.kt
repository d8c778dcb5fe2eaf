/*
 * Stores every text edit without filtering in shared state, then forwards it to the listener.
 */
package com.eldavel.ui.compose

import androidx.compose.runtime.MutableState

internal class TextInputFormItemHandler(
    private val onTextFilled: (String) -> Unit,
    private val filledText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        filledText.value = text
        onTextFilled(text)
    }
}
