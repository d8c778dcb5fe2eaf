/*
 * Dismiss callback that sets showDialogPermission back to false, so a later tap without all
 * permissions can raise it again.
 */
package com.eldavel.bottomsheet

import androidx.compose.runtime.MutableState

private class RatingNotesBottomSheetSettingsDialogDismiss(
    private val showDialogPermission: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Clears showDialogPermission; nothing else changes.
        showDialogPermission.value = false
    }
}
