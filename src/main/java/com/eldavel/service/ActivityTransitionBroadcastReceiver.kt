package com.eldavel.service

import aa.g_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import fj.c_2
import wj.a_2

class ActivityTransitionBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (g_2.h0(intent)) {
                val result = g_2.f0(intent)

                result?.g0()?.let { listTransition ->
                    val lastActivies = listTransition.maxByOrNull { it.g0() }
                    lastActivies?.let {
                        a_2.a("Activity Type ${it.f0()} - Transition ${it.h0()}")
                        c_2.c().k(ActivityTransitionService.TransitionEvent(it))

                    }
                }

            }
        }
    }
}
