/*
 * Renders the code-entry block of the verification sheet: a description, then a single-line text
 * field with a numeric keyboard, bound to textCode. Edits go through
 * VerificationCodeChangeHandler, which writes to textCode only when the new text is at most
 * codeLength long. The shared state therefore never grows past that length, and the button row
 * that reads it stays in step.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

internal class VerificationCodeItem(
    private val codeLength: Int,
    private val textCode: MutableState<String>
) {
    @Composable
    fun invoke(item: LazyItemScope) = with(item) {
        Column  {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.text_delete_account_desc_5),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Reading the value once means the field's value and its error flag use the same text,
            // and the read makes this item recompose on each edit.
            val code = textCode.value
            // The error flag stays on whenever the length differs from codeLength, including the
            // empty starting state.
            TextField(
                value = code,
                onValueChange = VerificationCodeChangeHandler(codeLength, textCode),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                label = ComposableSingletonsRemoveAccountActivityKt.verificationCodeLabel,
                isError = code.length != codeLength,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
