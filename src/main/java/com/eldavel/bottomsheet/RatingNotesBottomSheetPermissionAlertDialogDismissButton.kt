/*
 * Draws the permission dialog's cancel action as a text button padded 10 dp on every side. A click
 * clears the shared open-dialog state before it calls onDismiss. The label comes from the shared
 * composable permissionDialogCancelText rather than from a string passed in.
 */
package com.eldavel.bottomsheet

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class RatingNotesBottomSheetPermissionAlertDialogDismissButton(
    private val openDialogState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = {
                openDialogState.value = false
                onDismiss()
            },
            modifier = Modifier.padding(PaddingValues(10.dp)),
            content = ComposableSingletonsRatingNotesBottomSheetKt.permissionDialogCancelText
        )
    }
}
