package com.eldavel.bottomsheet

import androidx.compose.runtime.MutableState

private class RatingNotesBottomSheetRationaleDialogDismiss(
    private val showDialogPermission: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Resets the flag the play action sets when allPermissionsGranted is false.
        showDialogPermission.value = false
    }
}
