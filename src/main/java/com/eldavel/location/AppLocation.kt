/*
 * Wraps a fused-location helper behind a permission check. The helper is built once per instance
 * with a 10 s update interval and a 5 s fastest interval. The host activity must forward its
 * onActivityResult and onRequestPermissionsResult calls here, because the permission dialog and
 * the helper's dialogs answer through the activity. The callback passed in goes both to the helper
 * and to the failure path below.
 */
package com.eldavel.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Gets locations from the fused location provider for one activity. start() asks for the location
 * permission when it is missing, then for the device settings, and then reports through callback.
 */
class AppLocation(
    private val activity: Activity,
    private val callback: Callback,
    isLocationRequiredOnlyOneTime: Boolean
) {
    private val optimizationHelper = FuseLocationFactory.getFuseLocation(
        activity,
        callback,
        isLocationRequiredOnlyOneTime,
        LOCATION_INTERVAL,
        LOCATION_FASTEST_INTERVAL
    ).getLocationOptimizationHelper()

    fun start() {
        if (hasPermission()) {
            // With permission already granted, the work goes straight to the helper; otherwise the
            // system dialog answers later in onRequestPermissionsResult.
            optimizationHelper.getPermission()
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION_PERMISSION)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        optimizationHelper.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(requestCode: Int) {
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_LOCATION_PERMISSION) return
        // The grant results are not read; the permission is checked again instead, so a denial
        // reaches the callback as LOCATION_PERMISSION_NOT_GRANTED.
        if (hasPermission()) {
            optimizationHelper.getPermission()
        } else {
            callback.onFailure(LocationFailedEnum.LOCATION_PERMISSION_NOT_GRANTED)
        }
    }

    /**
     * True when at least one of the two is granted, so coarse location alone lets the flow
     * continue.
     */
    private fun hasPermission() = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    interface Callback {
        fun onSuccess(locations: ArrayList<Location>)
        fun onFailure(locationFailedEnum: LocationFailedEnum)
    }

    enum class LocationFailedEnum {
        LOCATION_PERMISSION_NOT_GRANTED,
        LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED,
        COULD_NOT_OPTIMIZE_DEVICE_HARDWARE,
        HIGH_PRECISION_LOCATION_NA_TRY_AGAIN_PREFERABLY_WITH_NETWORK_CONNECTIVITY
    }

    /**
     * 1236 stays apart from the settings (1235) and Play services (1237) request codes.
     */
    companion object {
        private const val REQUEST_LOCATION_PERMISSION = 1236
        private const val LOCATION_INTERVAL = 10000L
        private const val LOCATION_FASTEST_INTERVAL = 5000L
        private val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
