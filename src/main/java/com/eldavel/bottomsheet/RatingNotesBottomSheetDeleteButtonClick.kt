package com.eldavel.bottomsheet

import com.eldavel.audio.RecordViewModel

private class RatingNotesBottomSheetDeleteButtonClick(
    private val viewModel: RecordViewModel,
) : () -> Unit {
    override fun invoke() {
        // Unlike the play action, deletion runs with no allPermissionsGranted check.
        viewModel.deleteRecordedAudio()
    }
}
