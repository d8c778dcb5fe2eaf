package com.eldavel.bottomsheet

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
private class RatingNotesBottomSheetRationaleDialogConfirm(
    private val permissions: com.google.accompanist.permissions.MultiplePermissionsState,
) : () -> Unit {
    override fun invoke() {
        // Only calls launchMultiplePermissionRequest(); no dialog flag is touched here.
        permissions.launchMultiplePermissionRequest()
    }
}
