/*
 * Handles a tap on the recorder bar with the same check as RatingNotesBottomSheetPlayButtonClick.
 * If all permissions are granted, the sheet's playButtonAction runs with the current state. If
 * not, only showDialogPermission is raised.
 */
package com.eldavel.bottomsheet

import com.eldavel.audio.RecordViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
private class RatingNotesBottomSheetRecorderBarClick(
    private val permissions: com.google.accompanist.permissions.MultiplePermissionsState,
    private val sheet: RatingNotesBottomSheet,
    private val viewModel: RecordViewModel,
    private val uiState: State<RecordViewModel.RecordingState>,
    private val showDialogPermission: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only when allPermissionsGranted is true does the tap reach playButtonAction; otherwise it only sets
        // showDialogPermission.
        if (permissions.allPermissionsGranted) {
            with(sheet) {
                // uiState.value is read at tap time rather than when the object was built.
                playButtonAction(uiState.value, viewModel)
            }
        } else {
            // The tap is not queued, so it does not run later once permission is granted.
            showDialogPermission.value = true
        }
    }
}
