package com.eldavel.bottomsheet

import com.eldavel.audio.RecordViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class RatingNotesBottomSheetAudioRecorderUI2_1(
    private val permissions: com.google.accompanist.permissions.a_2,
    private val sheet: RatingNotesBottomSheet,
    private val viewModel: RecordViewModel,
    private val uiState: State<RecordViewModel.RecordingState>,
    private val showDialogPermission: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The tap reaches playButtonAction only if b() returns true; otherwise
        // showDialogPermission is raised instead.
        if (permissions.b()) {
            with(sheet) {
                // The current state is read at tap time, not when this callback was built.
                playButtonAction(uiState.value, viewModel)
            }
        } else {
            showDialogPermission.value = true
        }
    }
}
