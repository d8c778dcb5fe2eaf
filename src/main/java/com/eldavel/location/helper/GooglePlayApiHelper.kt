/*
 * Checks whether Google Play services are usable and reports the outcome through optional
 * callbacks. When they are not usable, it shows the library's error dialog tagged with a request
 * code. The host activity must forward its result to onActivityResult, which repeats the check.
 */
package com.eldavel.location.helper

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.lang.ref.WeakReference

class GooglePlayApiHelper(
    activity: Activity,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: (() -> Unit)?
) {

    /**
     * Held weakly so the helper does not keep a finished activity alive; each entry point returns
     * silently once it is cleared.
     */
    private val activityWeakReference = WeakReference(activity)

    fun makeItAvailable() {
        val activity = activityWeakReference.get() ?: return
        val status: Int =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        if (status == ConnectionResult.SUCCESS) {
            if (activityWeakReference.get() == null) {
                return
            }
            onSuccess?.invoke()
        } else {
            val activity = activityWeakReference.get() ?: return
            // onFailure runs only when the user cancels this dialog; a null dialog means nothing
            // is shown and no callback fires.
            val dialog: Dialog? =
                GoogleApiAvailability.getInstance().getErrorDialog(
                    activity, status, PLAY_SERVICES_RESOLUTION_REQUEST
                ) { onFailure?.invoke() }
            if (dialog != null) {
                dialog.show()
            }
        }
    }

    fun onActivityResult(requestCode: Int) {
        if (activityWeakReference.get() == null) {
            return
        }
        // On a matching code the check runs again, ending in onSuccess if the problem was resolved
        // or in the dialog again.
        if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
            makeItAvailable()
        }
    }

    companion object {
        // request code for the Play services resolution dialog
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 1237
    }
}
