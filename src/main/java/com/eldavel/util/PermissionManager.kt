/*
 * Runs a runtime-permission request for one activity and reports the outcome through
 * PermissionCallback. request() either asks the system with request code 1243 or reports success
 * at once. The host activity has to pass its permission results and its activity results (code
 * 1244) into the matching methods. Those methods re-check every permission and pick one callback:
 * all granted, denied with no further system dialog, or not granted but still requestable.
 */
package com.eldavel.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

@Suppress("DEPRECATION")
class PermissionManager(
    private val activity: Activity,
    private val permissions: Array<out String>,
    private val callback: PermissionCallback?
) {
    /**
     * Each public entry point returns without doing anything once this reference reads null.
     */
    private val activityWeakReference = WeakReference(activity)
    /**
     * Returns false at the first permission that is not granted, so an empty array yields true.
     */
    private fun checkGrantedPermission(): Boolean {
        for (check in permissions) {
            if (ContextCompat.checkSelfPermission(activity, check) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Stops at the first permission that is both not granted and has no rationale to show, and an
     * empty array gives false.
     */
    private fun checkAnyDeniedPermission(): Boolean {
        var result = false
        for (check in permissions) {
            if (ContextCompat.checkSelfPermission(activity, check) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(activity, check)) {
                result = true
                break
            }
        }
        return result
    }

    /**
     * Only onAllGranted must be implemented; the other two default to doing nothing.
     */
    interface PermissionCallback {
        fun onAllGranted()
        fun onAnyNotGranted() {}
        fun onAnyDeny() {}
    }

    fun onActivityResult(requestCode: Int) {
        if (activityWeakReference.get() == null) {
            return
        }

        // 1244: result of returning from another screen
        if (requestCode == 1244) {
            if (checkGrantedPermission()) { // this includes empty permission.
                callback?.onAllGranted()
            } else { // some permission is still not granted.
                callback?.onAnyNotGranted()
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int) {
        if (activityWeakReference.get() == null) {
            return
        }
        // 1243: request code passed to requestPermissions in request()
        if (requestCode == 1243) {
            when {
                checkGrantedPermission() -> callback?.onAllGranted()
                checkAnyDeniedPermission() -> callback?.onAnyDeny() // denied and the system dialog can't be shown again.
                else -> callback?.onAnyNotGranted() // not granted, but can still be requested.
            }
        }
    }

    fun request() {
        if (activityWeakReference.get() == null) {
            return
        }

        if (permissions.isNotEmpty() && !checkGrantedPermission()) {
            ActivityCompat.requestPermissions(activity, permissions, 1243)
        } else {
            // empty array or already granted, allow.
            callback?.onAllGranted()
        }
    }

    companion object {
        /**
         * Works the same as checkGrantedPermission without needing an instance or callback, and an
         * empty array returns true.
         */
        fun areAllGranted(activity: Activity, permissions: Array<out String>): Boolean {
            for (check in permissions) {
                if (ContextCompat.checkSelfPermission(activity, check) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }
}
