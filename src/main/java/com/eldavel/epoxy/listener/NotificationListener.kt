/*
 * Extends EmptyViewListener with click and long-click callbacks, each given an Int position and
 * the Notification.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Notification

interface NotificationListener : EmptyViewListener {
    fun onNotificationClicked(position: Int, notification: Notification)
    fun onNotificationLongClicked(position: Int, notification: Notification)
}
