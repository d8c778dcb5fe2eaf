package com.eldavel.bottomsheet

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
private class RatingNotesBottomSheetFirstPermissionRequest(
    private val permissions: com.google.accompanist.permissions.MultiplePermissionsState,
) : () -> Unit {
    override fun invoke() {
        // Only calls launchMultiplePermissionRequest(); showDialogPermission is left as it is.
        permissions.launchMultiplePermissionRequest()
    }
}
