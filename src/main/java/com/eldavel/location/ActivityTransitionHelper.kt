/*
 * Maps detected-activity constants from the Google Play location library to localized labels read
 * from the app's string resources through the supplied Context.
 */
package com.eldavel.location

import android.content.Context
import com.google.android.gms.location.DetectedActivity
import com.rutin.ypm.R

class ActivityTransitionHelper(private val context: Context) {

    /**
     * [activityType] is an integer corresponding to a constant in
     * [DetectedActivity], such as [DetectedActivity.ON_BICYCLE].
     */
    fun activityTypeName(activityType: Int): String =
        when (activityType) {
            // Only these five activity types get a label; any other value falls through to an
            // empty string, so callers cannot tell unmapped types apart by their text.
            DetectedActivity.IN_VEHICLE -> context.getString(R.string.text_activity_driving)
            DetectedActivity.ON_BICYCLE -> context.getString(R.string.text_activity_on_bicycle)
            DetectedActivity.WALKING -> context.getString(R.string.text_activity_walking)
            DetectedActivity.RUNNING -> context.getString(R.string.text_activity_running)
            DetectedActivity.STILL -> context.getString(R.string.text_activity_still)
            else -> ""
        }
}
