/*
 * Click handler for the continue button: it reads textCode only when clicked and passes that code
 * to onNextClicked on the VerifyCode sheet, or an empty string for any other sheet type.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState

internal class NextSheetAction(
    private val onNextClicked: (verificationCode: String) -> Unit,
    private val type: RemoveAccountActivity.SheetType,
    private val textCode: MutableState<String>
) : () -> Unit {
    override fun invoke() = onNextClicked(
        if (type == RemoveAccountActivity.SheetType.VerifyCode) textCode.value else ""
    )
}
