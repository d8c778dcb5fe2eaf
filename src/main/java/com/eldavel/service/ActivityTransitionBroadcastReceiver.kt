/*
 * Handles broadcasts carrying activity-transition results. It forwards only the newest event in
 * each batch, wrapped in ActivityTransitionService.TransitionEvent, to the default EventBus. A
 * null intent or an intent without a result is ignored.
 */
package com.eldavel.service

import com.google.android.gms.location.ActivityTransitionResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ActivityTransitionBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (ActivityTransitionResult.hasResult(intent)) {
                val result = ActivityTransitionResult.extractResult(intent)

                result?.transitionEvents?.let { listTransition ->
                    val lastActivies = listTransition.maxByOrNull { it.elapsedRealTimeNanos }
                    lastActivies?.let {
                        Timber.d("Activity Type ${it.activityType} - Transition ${it.transitionType}")
                        EventBus.getDefault().post(ActivityTransitionService.TransitionEvent(it))

                    }
                }

            }
        }
    }
}
