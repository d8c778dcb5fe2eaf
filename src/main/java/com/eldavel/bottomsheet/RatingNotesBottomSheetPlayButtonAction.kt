package com.eldavel.bottomsheet

import androidx.lifecycle.lifecycleScope
import com.eldavel.audio.RecordViewModel
import kotlinx.coroutines.launch

fun RatingNotesBottomSheet.playButtonAction(
    uiState: RecordViewModel.RecordingState,
    viewModel: RecordViewModel
) {
    lifecycleScope.launch {
        // The branch uses the passed uiState snapshot: in playback mode the saved audio plays or
        // stops; otherwise, when idle, recording starts, and otherwise it stops.
        if (uiState.mediaUiMode == RecordViewModel.MediaUiMode.PLAYING) {
            if (!uiState.isPlaying) viewModel.playAudio() else viewModel.stopAudio()
        } else if (!uiState.isRecording) {
            val context = requireContext()
            viewModel.startRecording(context)
        } else {
            viewModel.stopRecording()
        }
    }
}
