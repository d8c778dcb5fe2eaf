/*
 * Runs a started, unbound service that subscribes to activity-recognition transitions from the
 * recognition client. onCreate must run first, because it registers the receiver with
 * LocalBroadcastManager and builds the PendingIntent. onStartCommand hands that PendingIntent to
 * the recognition client, and onDestroy later removes and cancels it. Results are delivered to
 * ActivityTransitionBroadcastReceiver, which posts TransitionEvent to EventBus for subscribers.
 */
package com.eldavel.service

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import timber.log.Timber

class ActivityTransitionService : Service() {

    /**
     * EventBus payload carrying the single transition event picked by the receiver.
     */
    data class TransitionEvent(val event: ActivityTransitionEvent)

    /**
     * Both fields are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receiver: ActivityTransitionBroadcastReceiver
    private lateinit var pendingIntent: PendingIntent

    private fun provideTransitionsRequest(): ActivityTransitionRequest {
        // activity types to track
        val activityTransitions = listOf(
            DetectedActivity.IN_VEHICLE,
            DetectedActivity.ON_BICYCLE,
            DetectedActivity.WALKING,
            DetectedActivity.RUNNING,
            DetectedActivity.STILL
        )

        // Five activity types times two directions gives ten transitions in the request.
        val transitionList = mutableListOf<ActivityTransition>()
        activityTransitions.forEach {
            // transition type 0 = enter
            val enterTransition = ActivityTransition.Builder()
                .setActivityType(it)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build()

            // transition type 1 = exit
            val exitTransition = ActivityTransition.Builder()
                .setActivityType(it)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build()

            transitionList.add(enterTransition)
            transitionList.add(exitTransition)
        }

        return ActivityTransitionRequest(transitionList)
    }

    private fun startActivityTransition() {
        val transitionReq = provideTransitionsRequest()
        // Each onStartCommand call requests updates again with the same PendingIntent.
        val task =
            ActivityRecognition.getClient(this@ActivityTransitionService).requestActivityTransitionUpdates(transitionReq, pendingIntent)
        task.addOnSuccessListener {
            Timber.d("Success starting activity tracker")
        }
        task.addOnFailureListener { e ->
            Timber.e("Gagal start guys ${e.printStackTrace()}")
        }
    }

    private fun stopActivityRecognition() {
        val task = ActivityRecognition.getClient(this@ActivityTransitionService)
            .removeActivityTransitionUpdates(pendingIntent)
        task.addOnSuccessListener {
            // The PendingIntent is cancelled only after removal succeeds; if removal fails it
            // stays active.
            pendingIntent.cancel()
        }
        task.addOnFailureListener { e ->
            Timber.e("Gagal remove guys ${e.printStackTrace()}")
        }
    }



    /**
     * Binding is not supported, so clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        receiver = ActivityTransitionBroadcastReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("com.rutin.ypm.ACTION_PROCESS_ACTIVITY_TRANSITIONS"))

        Timber.d("intent name com.rutin.ypm.ACTION_PROCESS_ACTIVITY_TRANSITIONS")

        val intent = Intent(this@ActivityTransitionService, ActivityTransitionBroadcastReceiver::class.java)
        // Request code 1 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes
        // its extras. FLAG_MUTABLE lets the system fill in the result extras that the receiver
        // reads.
        pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    override fun onDestroy() {
        // Removal runs asynchronously, so its callbacks can fire after onDestroy has returned.
        stopActivityRecognition()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        startActivityTransition()

        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again with a null intent and restarts the subscription.
        return START_STICKY
    }

    companion object

}
