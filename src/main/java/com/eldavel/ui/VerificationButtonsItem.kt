/*
 * Draws the cancel and continue button row at the bottom of the verification sheet. Cancel hides
 * the sheet through HideSheetAction. Continue submits through NextSheetAction, which reads
 * textCode at click time, so it sends whatever the field holds at that moment. Both buttons take
 * equal weight in the Row, with a thin black divider between them.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.rutin.ypm.R

/**
 * textCode is the same MutableState that the code field writes to. Reading it here makes the row
 * recompose as the user types, so the enabled state and colour keep up with the input.
 */
internal class VerificationButtonsItem(
    private val onHideSheet: () -> Unit,
    private val type: RemoveAccountActivity.SheetType,
    private val codeLength: Int,
    private val onNextClicked: (verificationCode: String) -> Unit,
    private val textCode: MutableState<String>
) {
    @Composable
    fun invoke(item: LazyItemScope) = with(item) {
        Row {
            Button(
                onClick = HideSheetAction(onHideSheet),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 26.dp, top = 8.dp, end = 15.dp, bottom = 8.dp),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, Color.Black),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colorResource(id = R.color.black)),
                content = ComposableSingletonsRemoveAccountActivityKt.cancelButtonText
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = colorResource(id = R.color.black)
            )
            // Confirmation can always continue. On VerifyCode the button turns on only at exactly
            // codeLength characters: with codeLength 6, "12345" keeps it disabled and "123456"
            // enables it. The change handler refuses longer text, so equality is the only way to
            // meet the limit.
            val enabled =
                type == RemoveAccountActivity.SheetType.Confirmation
                        || textCode.value.length == codeLength
            // The background takes the disabled colour under the same VerifyCode-and-incomplete
            // test that drives enabled, and is black otherwise.
            Button(
                onClick = NextSheetAction(onNextClicked, type, textCode),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, top = 8.dp, end = 26.dp, bottom = 8.dp),
                enabled = enabled,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (type == RemoveAccountActivity.SheetType.VerifyCode
                        && textCode.value.length != codeLength
                    ) colorResource(id = R.color.disable_button) else Color.Black
                ),
                content = ComposableSingletonsRemoveAccountActivityKt.continueButtonText
            )
        }
    }
}
