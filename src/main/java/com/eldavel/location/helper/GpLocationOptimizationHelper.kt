/*
 * Asks Play services whether the device's location settings satisfy a high-accuracy location
 * request, and lets the user change them through a system resolution screen when they do not.
 * getPermission runs the check: success calls onSuccess, a resolvable failure launches the
 * resolution for a result, and any other failure reports COULD_NOT_OPTIMIZE_DEVICE_HARDWARE. The
 * host activity must pass its result to onActivityResult, which maps acceptance to onSuccess and
 * anything else to one of two failure codes chosen by the GPS provider's state.
 */
package com.eldavel.location.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.eldavel.location.AppLocation.LocationFailedEnum
import com.eldavel.location.AppLocation.LocationFailedEnum.COULD_NOT_OPTIMIZE_DEVICE_HARDWARE
import com.eldavel.location.AppLocation.LocationFailedEnum.HIGH_PRECISION_LOCATION_NA_TRY_AGAIN_PREFERABLY_WITH_NETWORK_CONNECTIVITY
import com.eldavel.location.AppLocation.LocationFailedEnum.LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED
import java.lang.ref.WeakReference

class GpLocationOptimizationHelper(
    activity: Activity,
    private val intervalMillis: Long,
    private val minUpdateInterval: Long,
    private val isOneTimeRequest: Boolean,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: ((LocationFailedEnum) -> Unit)?
) : BaseLocationOptimizationHelper() {

    /**
     * Held weakly so pending Task listeners do not keep the activity alive; a cleared reference
     * ends a path without any callback.
     */
    private val activityWeakReference = WeakReference(activity)

    override fun getPermission() {
        val activity = activityWeakReference.get() ?: return
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        // The checked request is built by getLocationRequest, so the check reflects the interval,
        // minimum interval and one-shot flag given to the constructor.
        val builder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(
                    getLocationRequest(
                        intervalMillis,
                        minUpdateInterval,
                        isOneTimeRequest
                    )
                )

        val task: Task<LocationSettingsResponse?> =
            client.checkLocationSettings(builder.build())
        task.addOnSuccessListener { locationSettingsResponse: LocationSettingsResponse? ->
            if (activityWeakReference.get() == null) {
                return@addOnSuccessListener
            }
            onSuccess?.invoke()
        }.addOnFailureListener { exception: Exception ->
            if (exception is ResolvableApiException) {
                val activity = activityWeakReference.get() ?: return@addOnFailureListener

                try {
                    exception.startResolutionForResult(
                        activity,
                        GP_LOCATION_OPTIMIZATION_REQUEST
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // The resolution screen could not be launched, so no result will reach
                    // onActivityResult; failure is reported here instead.
                    onFailure?.invoke(COULD_NOT_OPTIMIZE_DEVICE_HARDWARE)
                }
            } else {
                if (activityWeakReference.get() == null) {
                    return@addOnFailureListener
                }
                onFailure?.invoke(COULD_NOT_OPTIMIZE_DEVICE_HARDWARE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = activityWeakReference.get() ?: return
        // Results with other request codes are ignored here.
        if (requestCode == GP_LOCATION_OPTIMIZATION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                onSuccess?.invoke()
            } else {
                // Any result other than RESULT_OK counts as declined: with the GPS provider
                // enabled,
                // HIGH_PRECISION_LOCATION_NA_TRY_AGAIN_PREFERABLY_WITH_NETWORK_CONNECTIVITY is
                // reported, otherwise LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED.
                val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (activityWeakReference.get() == null) {
                        return
                    }
                    onFailure?.invoke(HIGH_PRECISION_LOCATION_NA_TRY_AGAIN_PREFERABLY_WITH_NETWORK_CONNECTIVITY)
                } else {
                    if (activityWeakReference.get() == null) {
                        return
                    }
                    onFailure?.invoke(LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED)
                }
            }
        }
    }

    companion object {

        // request code for the location settings resolution
        private const val GP_LOCATION_OPTIMIZATION_REQUEST = 1235

        /**
         * This method uses the provided parameters to prepare a [LocationRequest] object.
         *
         * @param intervalMillis   The desired interval for active location updates, in milliseconds.
         * @param isOneTimeRequest `true` if the request is to be entertained only once;
         * otherwise `false`
         * @param minUpdateInterval The fastest rate for active location updates, in milliseconds
         *
         * @return a newly created [LocationRequest] object.
         */
        fun getLocationRequest(
            intervalMillis: Long,
            minUpdateInterval: Long,
            isOneTimeRequest: Boolean
        ): LocationRequest {
            // For example, intervalMillis 10000 with minUpdateInterval 5000 asks for updates every
            // 10 s but accepts them as often as every 5 s, at high-accuracy priority.
            val locationRequest: LocationRequest =
                LocationRequest.Builder(PRIORITY_HIGH_ACCURACY, intervalMillis).apply {
                    setMinUpdateIntervalMillis(minUpdateInterval)
                    // A one-time request caps delivery at a single update; otherwise no maximum is
                    // set here.
                    if (isOneTimeRequest) {
                        setMaxUpdates(1)
                    }
                }.build()

            // Sets the priority of the request to the highest accuracy possible.

            return locationRequest
        }
    }
}
