package com.eldavel.bottomsheet

import androidx.lifecycle.lifecycleScope
import com.eldavel.audio.RecordViewModel
import kotlinx.coroutines.launch

fun RatingNotesBottomSheet.playButtonAction(
    uiState: RecordViewModel.RecordingState,
    viewModel: RecordViewModel
) {
    lifecycleScope.launch {
        // The branch uses the passed uiState snapshot: when idle, recording starts; otherwise it
        // stops.
        if (!uiState.isRecording) {
            val context = requireContext()
            viewModel.startRecording(context)
        } else {
            viewModel.stopRecording()
        }
    }
}
