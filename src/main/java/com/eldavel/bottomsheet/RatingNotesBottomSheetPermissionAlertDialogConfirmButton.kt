/*
 * Draws the permission dialog's confirm action as a button with black background and white text
 * showing the given label, padded 10 dp on every side. A click first sets the shared open-dialog
 * state to false and then runs onConfirm. The dialog's flag is therefore already cleared by the
 * time the callback starts.
 */
package com.eldavel.bottomsheet

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

private class RatingNotesBottomSheetPermissionAlertDialogConfirmButton(
    private val openDialogState: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
    private val confirmButton: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = {
                openDialogState.value = false
                onConfirm()
            },
            modifier = Modifier.padding(PaddingValues(10.dp)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.black),
                contentColor = colorResource(id = R.color.white)
            )
        ) {
            Text(text = confirmButton)
        }
    }
}
