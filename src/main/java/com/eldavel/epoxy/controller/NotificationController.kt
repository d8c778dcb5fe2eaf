/*
 * Builds the notification list from a new batch, whether notifications are allowed, a loading flag
 * and a clear flag. Batches accumulate in list across builds unless clear empties it first. Every
 * stored notification becomes a row whose click and long click report its position in the
 * accumulated list. When list is empty an empty-state view appears, and a loading row is added
 * while isLoading holds.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed4EpoxyController
import com.eldavel.entity.Notification
import com.eldavel.epoxy.listener.NotificationListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LoadingView_
import com.eldavel.epoxy.model.NotificationView_
import com.rutin.ypm.R
import java.util.UUID
import timber.log.Timber

class NotificationController(private val context: Context, private val notificationListener: NotificationListener) :
    Typed4EpoxyController<List<Notification>, Boolean, Boolean, Boolean>() {

    @AutoModel
    lateinit var loadingView: LoadingView_

    private val list: MutableList<Notification> = mutableListOf()

    override fun buildModels(notifications: List<Notification>, isAllowed: Boolean, isLoading: Boolean, clear: Boolean) {
        Timber.d("notif setting :" + isAllowed)
        if (clear) list.clear()
        list.addAll(notifications)

        list.forEachIndexed { index, notification ->
            NotificationView_()
                .id(notification.id)
                .notification(notification)
                .viewAction { notificationListener.onNotificationClicked(index, notification) }
                .viewActionLongClick { notificationListener.onNotificationLongClicked(index, notification) }
                .addTo(this)
        }

        // When notifications are allowed, the empty view has no subtitle and no action button.
        // When they are not, it shows an explanation and a button that calls
        // onEmptyViewActionClicked.
        val subTitle = if (isAllowed) "" else context.getString(R.string.text_enable_notification_desc)
        // This empty view is created anew with a random id on each build rather than reused like
        // loadingView.
        EmptyView_()
            .id(UUID.randomUUID().toString())
            .title(context.getString(R.string.text_empty_state_notification))
            .subTitle(subTitle)
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_notification)
            .spannable(false)
            .spannableImage(R.drawable.ic_notification_empty)
            .hasAction(!isAllowed)
            .buttonText(context.getString(R.string.button_enable_notification))
            .buttonAction { notificationListener.onEmptyViewActionClicked() }
            .addIf(list.isEmpty(), this)

        loadingView
            .addIf(isLoading, this)
    }
}
