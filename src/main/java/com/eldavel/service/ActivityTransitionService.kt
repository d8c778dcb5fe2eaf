package com.eldavel.service

import aa.a_2
import aa.d_2
import aa.e_2
import aa.f_2
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

class ActivityTransitionService : Service() {

    data class TransitionEvent(val event: e_2)

    private lateinit var receiver: ActivityTransitionBroadcastReceiver
    private lateinit var pendingIntent: PendingIntent

    /**
     * Each of the five types gets one entry with code 0 and one with code 1, giving ten entries in
     * the request.
     */
    private fun provideTransitionsRequest(): f_2 {
        // activity types to track
        val activityTransitions = listOf(
            0,
            1,
            7,
            8,
            3
        )

        val transitionList = mutableListOf<d_2>()
        activityTransitions.forEach {
            // transition type 0 = enter
            val enterTransition = d_2.a_2()
                .c(it)
                .b(0)
                .a()

            // transition type 1 = exit
            val exitTransition = d_2.a_2()
                .c(it)
                .b(1)
                .a()

            transitionList.add(enterTransition)
            transitionList.add(exitTransition)
        }

        return f_2(transitionList)
    }

    private fun startActivityTransition() {
        val transitionReq = provideTransitionsRequest()
        val task =
            a_2.a(this@ActivityTransitionService).m(transitionReq, pendingIntent)
        // A failure is only logged, so the service keeps running without tracking.
        task.h {
            wj.a_2.a("Success starting activity tracker")
        }
        task.e { e ->
            wj.a_2.c("Gagal start guys ${e.printStackTrace()}")
        }
    }

    private fun stopActivityRecognition() {
        val task = a_2.a(this@ActivityTransitionService)
            .e(pendingIntent)
        task.h {
            // The PendingIntent is cancelled only after the removal succeeds. If removal fails, it
            // stays live.
            pendingIntent.cancel()
        }
        task.e { e ->
            wj.a_2.c("Gagal remove guys ${e.printStackTrace()}")
        }
    }



    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        receiver = ActivityTransitionBroadcastReceiver()
        i4.a_2.b(this).c(receiver, IntentFilter("com.rutin.ypm.ACTION_PROCESS_ACTIVITY_TRANSITIONS"))

        wj.a_2.a("intent name com.rutin.ypm.ACTION_PROCESS_ACTIVITY_TRANSITIONS")

        val intent = Intent(this@ActivityTransitionService, ActivityTransitionBroadcastReceiver::class.java)
        // Request code 1 with FLAG_UPDATE_CURRENT makes repeated creation resolve to one
        // PendingIntent. Removing the updates later needs that same intent.
        pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    override fun onDestroy() {
        // This uses the pendingIntent set in onCreate, so it must run before the receiver is
        // unregistered.
        stopActivityRecognition()
        i4.a_2.b(this).e(receiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // This runs on every start command. Under START_STICKY a restart may pass a null intent,
        // which is never read here.
        startActivityTransition()

        return START_STICKY
    }

    companion object

}
