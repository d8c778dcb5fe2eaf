/*
 * Epoxy model that shows a Comment's author, message and a relative timestamp such as "5 minutes
 * ago". The timestamp is recomputed against the current clock each time the model is bound.
 */
package com.eldavel.epoxy.model

import android.text.format.DateUtils
import androidx.annotation.Nullable
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelCommentLeftBinding
import com.eldavel.entity.Comment
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_comment_left)
abstract class CommentLeftView  : ViewBindingEpoxyModelWithHolder<ModelCommentLeftBinding>() {

    @EpoxyAttribute
    @Nullable
    var comment: Comment? = null

    override fun bind(binding: ModelCommentLeftBinding): Unit = with(binding) {
        val item = comment ?: return
        apply {
            userName.text = item.username
            message.text = item.message
            val now: Long = System.currentTimeMillis()
            // createdAt is read as epoch milliseconds. A minimum resolution of one minute means
            // spans under a minute are not shown in seconds.
            dateTime.text = DateUtils.getRelativeTimeSpanString(item.createdAt, now, DateUtils.MINUTE_IN_MILLIS)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_comment_left
}
