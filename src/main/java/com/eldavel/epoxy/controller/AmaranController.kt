package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Comment
import com.eldavel.epoxy.model.AmaranView_
import com.eldavel.epoxy.model.CommentLeftView_
import com.eldavel.epoxy.model.CommentView_
import com.eldavel.epoxy.model.EmptyView_
import com.rutin.ypm.R

class AmaranController(private val context: Context): TypedEpoxyController<List<Comment>>() {
    @AutoModel
    lateinit var amaranView: AmaranView_
    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(comments: List<Comment>) {
        comments.forEach {
            // Comments flagged isMe use CommentView_ and all others use CommentLeftView_. Both are
            // keyed by commentId so Epoxy can match rows across rebuilds.
            if (it.isMe) {
                CommentView_()
                        .id(it.commentId)
                        .comment(it)
                        .addTo(this)
            } else {
                CommentLeftView_()
                        .id(it.commentId)
                        .comment(it)
                        .addTo(this)
            }
        }

        // addIf keeps the empty-state row out whenever at least one comment row exists.
        emptyView.title(context.getString(R.string.text_no_conversation_yet))
                .withIcon(true)
                .icon(R.drawable.ic_empty_conversation)
                .addIf(comments.isEmpty(), this)
    }
}
