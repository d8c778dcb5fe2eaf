/*
 * Exposes as LiveData whether notifications are enabled: the app-wide switch must be on and, from
 * Android O, no channel may have importance NONE. The value is computed at construction and again
 * in onActive.
 */
package com.eldavel.util

import android.app.NotificationManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import javax.inject.Inject

class LiveNotificationSetting @Inject constructor(
    private val managerCompat: NotificationManagerCompat
) : LiveData<Boolean>() {

    init {
        value = areNotificationsEnabled(managerCompat)
    }

    private fun areNotificationsEnabled(compat: NotificationManagerCompat): Boolean {
        if (!compat.areNotificationsEnabled()) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // a single blocked channel counts as notifications being disabled
            return compat.notificationChannels.firstOrNull {
                it.importance == NotificationManager.IMPORTANCE_NONE
            } == null
        }
        return true
    }

    override fun onActive() {
        super.onActive()
        // onActive runs when the count of active observers goes from zero to one, so this recheck
        // picks up changes made while nobody was observing.
        value = areNotificationsEnabled(managerCompat)
    }
}
