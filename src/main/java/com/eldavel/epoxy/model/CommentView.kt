/*
 * Epoxy model for a Comment that hides the author's name when isMe is set. Its message and
 * relative time are bound the same way as in CommentLeftView.
 */
package com.eldavel.epoxy.model

import android.text.format.DateUtils
import android.view.View
import androidx.annotation.Nullable
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelCommentBinding
import com.eldavel.entity.Comment
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_comment)
abstract class CommentView : ViewBindingEpoxyModelWithHolder<ModelCommentBinding>() {

    @EpoxyAttribute
    @Nullable
    var comment: Comment? = null

    override fun bind(binding: ModelCommentBinding): Unit = with(binding) {
        val item = comment ?: return
        apply {
            // Visibility is set on every bind in both directions, so a recycled view does not keep
            // the name state of a previous comment.
            userName.visibility = if (item.isMe) View.GONE else View.VISIBLE

            userName.text = item.username
            message.text = item.message
            val now: Long = System.currentTimeMillis()
            dateTime.text = DateUtils.getRelativeTimeSpanString(item.createdAt, now, DateUtils.MINUTE_IN_MILLIS)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_comment
}
