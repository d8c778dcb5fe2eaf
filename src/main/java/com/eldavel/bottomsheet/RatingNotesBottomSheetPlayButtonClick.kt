/*
 * Handles a tap on the play button by checking the permission state first. With every permission
 * granted, it passes the current recording state and the view model to the sheet's
 * playButtonAction. Otherwise it raises showDialogPermission, which
 * RatingNotesBottomSheetRationaleDialogDismiss resets.
 */
package com.eldavel.bottomsheet

import com.eldavel.audio.RecordViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
private class RatingNotesBottomSheetPlayButtonClick(
    private val permissions: com.google.accompanist.permissions.MultiplePermissionsState,
    private val sheet: RatingNotesBottomSheet,
    private val viewModel: RecordViewModel,
    private val uiState: State<RecordViewModel.RecordingState>,
    private val showDialogPermission: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The tap reaches playButtonAction only if allPermissionsGranted is true; otherwise
        // showDialogPermission is raised instead.
        if (permissions.allPermissionsGranted) {
            with(sheet) {
                // uiState.value is read when the tap happens, so the action sees the latest
                // recording state.
                playButtonAction(uiState.value, viewModel)
            }
        } else {
            showDialogPermission.value = true
        }
    }
}
