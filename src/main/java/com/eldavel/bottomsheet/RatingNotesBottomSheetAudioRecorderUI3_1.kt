package com.eldavel.bottomsheet

private class RatingNotesBottomSheetAudioRecorderUI3_1(
    private val permissions: com.google.accompanist.permissions.a_2,
) : () -> Unit {
    override fun invoke() {
        // Only calls c(); showDialogPermission is left as it is.
        permissions.c()
    }
}
