package com.eldavel.bottomsheet

private class RatingNotesBottomSheetAudioRecorderUI5_1(
    private val permissions: com.google.accompanist.permissions.a_2,
) : () -> Unit {
    override fun invoke() {
        // Only calls c(); no dialog flag is touched here.
        permissions.c()
    }
}
