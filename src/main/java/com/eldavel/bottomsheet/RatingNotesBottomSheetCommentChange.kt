/*
 * Passes each comment string it receives to RecordViewModel.updateUserComments without changing
 * it.
 */
package com.eldavel.bottomsheet

import com.eldavel.audio.RecordViewModel

private class RatingNotesBottomSheetCommentChange(
    private val viewModel: RecordViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateUserComments(value)
    }
}
