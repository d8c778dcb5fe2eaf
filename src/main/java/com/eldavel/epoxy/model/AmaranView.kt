/*
 * Epoxy model that shows one Amaran entry: avatar letter, user name, message, relative time and an
 * optional numbered checklist. bind does nothing when amaran is null. A StringBuilder owned by the
 * model is cleared and refilled on every bind to build the checklist text.
 */
package com.eldavel.epoxy.model

import android.graphics.Typeface
import android.text.format.DateUtils
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelAmaranBinding
import com.eldavel.entity.Amaran
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_amaran)
abstract class AmaranView : ViewBindingEpoxyModelWithHolder<ModelAmaranBinding>() {

    var amaran: Amaran? = null

    private val stringBuilder = StringBuilder()

    override fun bind(binding: ModelAmaranBinding): Unit = with(binding) {
        val context = root.context
        amaran?.let {
            avatarIv.setLetter(it.username)
            userName.text = it.username
            message.text = it.message
            // The third argument sets a one-minute resolution, so ages under a minute are not
            // shown in seconds.
            dateTime.text = DateUtils.getRelativeTimeSpanString(
                it.createdAt, System.currentTimeMillis(), 1000L * 60
            )

            avatarIv.setLetterTypeface(
                Typeface.createFromAsset(
                    context.assets, "fonts/Roboto-Bold.ttf"
                )
            )

            actionTextView.isVisible = it.requireAction
            checklistTextView.isVisible = it.checklist.isNotEmpty()

            // The builder outlives each bind, so without this clear a rebind would append to the
            // previous checklist text.
            stringBuilder.clear()
            if (it.checklist.isNotEmpty()) {
                stringBuilder.append(context.getString(R.string.text_semakan)).append("\n")
            }
            // Items are numbered from 1, and each is followed by a blank line. For example, [a, b]
            // gives the heading, then "1. a", a blank line, "2. b" and a blank line.
            for ((i, item) in it.checklist.withIndex()) {
                stringBuilder.append((i.inc()).toString()).append(". ").append(item)
                    .append("\n\n")
            }
            checklistTextView.text = stringBuilder.toString()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_amaran
}
