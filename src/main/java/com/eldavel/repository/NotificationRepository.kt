/*
 * Thin pass-through to NotificationDao for counting, reading, marking, updating and deleting
 * stored notifications. It holds no state and adds no threading, so each call runs on the caller's
 * thread.
 */
package com.eldavel.repository

import com.eldavel.db.dao.NotificationDao
import com.eldavel.entity.Notification
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val notificationDao: NotificationDao) {

    fun unreadNotificationCount(): Int =
        notificationDao.countUnreadNotifications()

    fun updateNotificationStatus(id: Int) = notificationDao.markNotificationStatus(id)

    fun getNotificationCount(): Int = notificationDao.allNotificationCount()

    fun removeNotification(notif: Notification) = notificationDao.deleteNotification(notif)

    fun removeAllNotification() = notificationDao.deleteAllNotification()

    /**
     * The offset goes to the DAO as is; page size and ordering are decided by allNotification.
     */
    fun loadNotification(offset: Int): List<Notification> =
        notificationDao.allNotification(offset)

    fun saveNotification(notification: Notification) = notificationDao.insert(notification)

    fun updateNotification(notification: Notification) =
        notificationDao.updateNotification(notification)

    /**
     * The result is nullable, so callers must handle finding no notification for that nId and type
     * pair.
     */
    fun checkNotification(nId: Int, type: String): Notification? {
        return notificationDao.checkNotification(nId, type)
    }

    fun checkNotificationById(id: Int): Notification? {
        return notificationDao.checkNotificationById(id)
    }

    /**
     * Overload of removeNotification that deletes by a list of ids rather than by entity.
     */
    fun removeNotification(ids: List<Int>) {
        notificationDao.deleteNotification(ids)
    }
}
