/*
 * Shows a notification with title, message and read state, with clicks going to viewAction and
 * long clicks to viewActionLongClick. bind stores its binding in itemHolder so toggleIcon can
 * later recolor the same row's container without a rebind.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelNotificationBinding
import com.eldavel.entity.Notification
import com.rutin.ypm.R

@EpoxyModelClass
abstract class NotificationView : ViewBindingEpoxyModelWithHolder<ModelNotificationBinding>() {
    @EpoxyAttribute
    var notification: Notification? = null

    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    @EpoxyAttribute
    var viewActionLongClick: () -> Unit = {}

    /**
     * Holds the binding from the latest bind; toggleIcon depends on it being set first.
     */
    private var itemHolder: ModelNotificationBinding? = null

    /**
     * true paints the selected-item color, false white, the same two colors bind uses for unread
     * and read notifications.
     */
    fun toggleIcon(mode: Boolean) {
        val context = itemHolder?.root?.context
        if (mode) {
            itemHolder?.notificationContainer?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.selected_item_color))
        } else {
            itemHolder?.notificationContainer?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }

    override fun bind(binding: ModelNotificationBinding): Unit = with(binding) {
        val context = root.context
        itemHolder = this
        notification?.let { notif ->
            notificationContainer.apply {
                setOnClickListener {
                    viewAction()
                }
                setOnLongClickListener{
                    viewActionLongClick()
                    // Returning true consumes the long press, so no ordinary click follows it.
                    true
                }
            }
            titleTextView.text = notif.title
            messageTextView.text = notif.message
            // Read items get white and the read icon; unread items get the selected color,
            // matching toggleIcon(true).
            if (notif.read) {
                notificationContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                readStatusImageView.setImageResource(R.drawable.ic_read_notif)
            } else {
                readStatusImageView.setImageResource(R.drawable.ic_unread_notif)
                notificationContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_item_color))
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_notification
    }

}
