/*
 * Builds the fused-location implementation; each call returns a new GpFuseLocation with all
 * arguments passed through unchanged.
 */
package com.eldavel.location

import android.app.Activity

class FuseLocationFactory {
    companion object {
        fun getFuseLocation(
            activity: Activity,
            callback: AppLocation.Callback?,
            isLocationRequiredOnlyOneTime: Boolean,
            locationInterval: Long,
            locationFastestInterval: Long
        ): BaseFuseLocation
        {
            // The result is typed as the base class, so callers reach only
            // getLocationOptimizationHelper without a cast.
            return GpFuseLocation(
                activity,
                callback,
                isLocationRequiredOnlyOneTime,
                locationInterval,
                locationFastestInterval
            )
        }
    }
}
