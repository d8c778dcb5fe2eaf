/*
 * Draws the permission dialog's message in black at 14 sp. The text is fixed when the object is
 * built and is not read from state.
 */
package com.eldavel.bottomsheet

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

private class RatingNotesBottomSheetPermissionAlertDialogText(
    private val textMessage: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = textMessage,
            color = colorResource(id = R.color.black),
            fontSize = 14.sp
        )
    }
}
