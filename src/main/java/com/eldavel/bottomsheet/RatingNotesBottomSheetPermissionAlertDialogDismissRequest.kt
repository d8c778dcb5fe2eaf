/*
 * Closes the permission dialog by setting the shared open-dialog state to false, and does nothing
 * else.
 */
package com.eldavel.bottomsheet

import androidx.compose.runtime.MutableState

private class RatingNotesBottomSheetPermissionAlertDialogDismissRequest(
    private val openDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDialogState.value = false
    }
}
