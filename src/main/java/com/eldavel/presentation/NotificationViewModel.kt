/*
 * Passes notification calls straight to NotificationRepository, and builds one page of
 * notifications and publishes it through loadNotification. Each call runs synchronously on the
 * calling thread. Because the page is published with setValue, loadNotification must be called on
 * the main thread.
 */
package com.eldavel.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldavel.entity.Notification
import com.eldavel.repository.NotificationRepository
import com.eldavel.rest.response.NotificationResponse
import javax.inject.Inject
import timber.log.Timber

class NotificationViewModel @Inject constructor(private val notificationRepository: NotificationRepository) : ViewModel() {

    private val _notifications = MutableLiveData<NotificationResponse>()
    val loadNotification: LiveData<NotificationResponse> = _notifications


    fun checkNotificationById(id: Int) = notificationRepository.checkNotificationById(id)

    fun loadNotification(page: Int) {


        val countNotification = notificationRepository.getNotificationCount()
        val limit = 20
        // Pages start at 1, and the offset equals (page - 1) * 20. Page 1 gives 0 and page 3 gives
        // 40.
        val offset = if (page == 1) 0 else (page * limit) - limit
        var hasNextPage = true
        // If there are 45 notifications, page 2 covers up to 40 < 45 and has a next page, while
        // page 3 reaches 60 and has none. With exactly 40 notifications, page 2 is the last page.
        if ((page * limit) >= countNotification) {
            hasNextPage = false
        }

        val notifs = notificationRepository.loadNotification(offset)


        Timber.i("notification count = $countNotification, \nhas next page : $hasNextPage, \ncurrent page : $page, \ndata size : ${notifs.size}, \noffset : $offset")
        val data = NotificationResponse(
            page,
            hasNextPage,
            countNotification,
            notifs
        )
        // setValue delivers the page at once, but only from the main thread.
        _notifications.value = data
    }

    fun notificationCount() = notificationRepository.getNotificationCount()
    fun removeAllNotification() = notificationRepository.removeAllNotification()
    fun removeNotification(notif: Notification) = notificationRepository.removeNotification(notif)
    fun unreadNotification() = notificationRepository.unreadNotificationCount()
    fun updateNotificationStatus(id: Int) = notificationRepository.updateNotificationStatus(id)
    fun removeNotification(id: List<Int>) = notificationRepository.removeNotification(id)

}
