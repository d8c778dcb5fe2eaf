/*
 * Chooses the play button's white icon from the current recording state.
 */
package com.eldavel.bottomsheet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.eldavel.audio.RecordViewModel
import com.rutin.ypm.R

private class RatingNotesBottomSheetPlayButtonIcon(
    private val uiState: State<RecordViewModel.RecordingState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = when {
                // In RECORDING mode, isRecording picks the icon. Any other mode uses isPlaying
                // instead, so a clip that is playing outside recording mode shows the stop icon.
                uiState.value.mediaUiMode == RecordViewModel.MediaUiMode.RECORDING -> {
                    when {
                        // The same stop drawable stands for both stopping a recording and stopping
                        // playback.
                        uiState.value.isRecording -> painterResource(R.drawable.ic_stop_record)
                        else -> painterResource(R.drawable.ic_audio_record)
                    }
                }
        
                else -> {
                    when {
                        // With nothing playing outside recording mode, the plain play icon is
                        // shown.
                        uiState.value.isPlaying -> painterResource(R.drawable.ic_stop_record)
                        else -> painterResource(R.drawable.ic_play_record)
                    }
                }
            },
            contentDescription = "play",
            tint = Color.White
        )
    }
}
