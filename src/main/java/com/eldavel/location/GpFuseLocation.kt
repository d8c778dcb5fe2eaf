/*
 * Obtains device locations through the fused location provider and hands them to an optional
 * AppLocation.Callback. The helper from getLocationOptimizationHelper receives two lambdas: one
 * leads into getFusedLocation, the other forwards an error to onFailure. getFusedLocation reads
 * the last known location first; when that is null, fails, or continuous updates are wanted, it
 * registers a lifecycle observer that requests updates on resume and removes them on pause.
 * fusedLocationClient is assigned only in getFusedLocation, so that call must come before
 * requestLocationUpdates or any pause.
 */
package com.eldavel.location

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.eldavel.location.helper.BaseLocationOptimizationHelper
import com.eldavel.location.helper.GpLocationOptimizationHelper
import java.lang.ref.WeakReference

@SuppressLint("MissingPermission")
class GpFuseLocation(
    private val activity: Activity,
    private val callback: AppLocation.Callback?,
    private val isLocationRequiredOnlyOneTime: Boolean,
    private val locationInterval: Long,
    private val locationFastestInterval: Long
) : BaseFuseLocation() {

    /**
     * Each entry point checks this reference first and returns early once it is cleared, dropping
     * late results.
     */
    private val activityWeakReference = WeakReference(activity)
    /**
     * Set on every getFusedLocation call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback


    fun addLifecycleListener()
    {
        // The activity must implement LifecycleOwner, otherwise this cast throws
        // ClassCastException.
        activityWeakReference.get()?.run {
            (this as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Updates run only between resume and pause, so they stop while the activity is in
                // the background.
                override fun onResume(owner: LifecycleOwner) {
                    activityWeakReference.get() ?: return

                    requestLocationUpdates()
                }

                override fun onPause(owner: LifecycleOwner) {
                    activityWeakReference.get() ?: return

                    fusedLocationClient.removeLocationUpdates(locationCallback)
                }
            })
        }
    }

    override fun getLocationOptimizationHelper(): BaseLocationOptimizationHelper {
        return GpLocationOptimizationHelper(activity, locationInterval, locationFastestInterval, isLocationRequiredOnlyOneTime, {
            activityWeakReference.get() ?: return@GpLocationOptimizationHelper

            getFusedLocation()
        }, {
            activityWeakReference.get() ?: return@GpLocationOptimizationHelper

            callback?.onFailure(it)
        })
    }

    fun getFusedLocation() {
        activityWeakReference.get() ?: return

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        fusedLocationClient.lastLocation.apply {
            addOnSuccessListener {
                activityWeakReference.get() ?: return@addOnSuccessListener

                if (it != null) {
                    callback?.onSuccess(arrayListOf(it))

                    // A cached fix goes out as a one-item list; in one-time mode that ends the
                    // work.
                    if (!isLocationRequiredOnlyOneTime)
                        addLifecycleListener()
                } else {
                    // A null last location falls back to live updates even in one-time mode.
                    addLifecycleListener()
                }
            }
            addOnFailureListener {
                activityWeakReference.get() ?: return@addOnFailureListener

                addLifecycleListener()
            }
        }
    }

    fun requestLocationUpdates() {
        activityWeakReference.get() ?: return

        locationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                activityWeakReference.get() ?: return

                callback?.onSuccess(locationResult.locations as ArrayList<Location>)
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                activityWeakReference.get() ?: return

                // Updates stop once the provider reports no location; only a later resume restarts
                // them.
                if (!locationAvailability.isLocationAvailable)
                    fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        }

        // The request comes from the helper's static builder, using the same interval settings and
        // one-time flag.
        val locationRequest =
            GpLocationOptimizationHelper.getLocationRequest(
                locationInterval,
                locationFastestInterval,
                isLocationRequiredOnlyOneTime
            )

        // Callbacks are delivered on the main thread's looper.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
}
