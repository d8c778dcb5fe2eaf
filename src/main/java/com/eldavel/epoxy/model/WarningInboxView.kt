/*
 * Epoxy model that fills one inbox row from a WarningInbox record. It loads the record's photo
 * into the thumbnail through Glide, copies its texts into the row, colors the status text by the
 * record's status flag and forwards row taps to itemListener.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.request.RequestOptions
import com.eldavel.databinding.ModelWarningInboxBinding
import com.eldavel.entity.WarningInbox
import com.eldavel.util.GlideApp
import com.rutin.ypm.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

abstract class WarningInboxView : ViewBindingEpoxyModelWithHolder<ModelWarningInboxBinding>(){

    /**
     * While this is null, bind sets nothing, so the row keeps whatever an earlier bind left in its
     * views.
     */
    @EpoxyAttribute var warningInbox: WarningInbox? = null
    @EpoxyAttribute var itemListener: () -> Unit = {}

    override fun bind(binding: ModelWarningInboxBinding): Unit = with(binding) {
        val context = root.context

        warningInbox?.let { record ->
            RequestOptions()
                .placeholder(R.drawable.shape_circle_placeholder)
                .run {
                    /**
                     * The photo loads as a bitmap, with the circle placeholder shown until it
                     * arrives; RESOURCE caches the decoded result on disk rather than the source
                     * data.
                     */
                    GlideApp.with(context)
                        .asBitmap()
                        .load(record.photo)
                        .apply(this)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(inboxThumbnail)
                }

            categoryTextView.text = record.title
            routeTextView.text = record.subtitle
            companyTextView.text = record.company

            // status color
            val color = if (record.status) {
                // A true status gives the draft color and a false one the theme color; only the
                // status text uses it.
                ContextCompat.getColor(context, R.color.draft_item_color)
            } else {
                ContextCompat.getColor(context, R.color.arahan_color_theme)
            }

            // status text
            statusTextView.apply {
                text = record.statusText
                setTextColor(color)
            }

            inboxContainer.setOnClickListener {
                itemListener()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_warning_inbox

}
