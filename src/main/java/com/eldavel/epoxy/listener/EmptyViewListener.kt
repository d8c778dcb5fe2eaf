/*
 * Declares one parameterless callback, which NotificationListener and
 * SubscribeNotificationListener both inherit.
 */
package com.eldavel.epoxy.listener

interface EmptyViewListener {
    fun onEmptyViewActionClicked()
}
