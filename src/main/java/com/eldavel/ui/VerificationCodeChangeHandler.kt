package com.eldavel.ui

import androidx.compose.runtime.MutableState

internal class VerificationCodeChangeHandler(
    private val codeLength: Int,
    private val textCode: MutableState<String>
) : (String) -> Unit {
    // Input longer than the expected code length is ignored.
    override fun invoke(value: String) {
        // Equal length is accepted, so the field can hold a complete code.
        if (value.length <= codeLength) {
            textCode.value = value
        }
    }
}
