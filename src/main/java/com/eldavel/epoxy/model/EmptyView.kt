/*
 * Fills a configurable empty-state layout: an optional icon, a title, a subtitle that can carry an
 * inline image, and an optional action button. Each part's visibility is set from the attributes
 * on every bind, so a recycled view does not keep an earlier model's layout of shown and hidden
 * parts.
 */
package com.eldavel.epoxy.model

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelEmptyBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class EmptyView : ViewBindingEpoxyModelWithHolder<ModelEmptyBinding>() {

    @EpoxyAttribute var hasAction: Boolean = false
    @EpoxyAttribute var buttonText : String = ""
    @EpoxyAttribute var title : String = ""
    @EpoxyAttribute var subTitle : String = ""
    @EpoxyAttribute var icon : Int = 0
    @EpoxyAttribute var withIcon: Boolean = false
    @EpoxyAttribute var spannable: Boolean = false
    @EpoxyAttribute var spannableImage : Int = 0
    @EpoxyAttribute var buttonAction: () -> Unit = {}

    override fun bind(binding: ModelEmptyBinding) {
        val context = binding.root.context

        // Shows the image when withIcon is true and hides it otherwise.
        if(withIcon) {
            binding.image.apply {
                visibility = View.VISIBLE
                setImageResource(icon)
            }
        } else {
            binding.image.visibility = View.GONE
        }

        binding.emptyTextView.apply {
            // An empty title hides the text view.
            visibility = if(title.isNullOrEmpty()) View.GONE else View.VISIBLE

            text = title
        }

        // An empty subtitle hides its view and skips the span logic entirely.
        if(subTitle.isNotEmpty()) {
            binding.subtitleTextView.visibility = View.VISIBLE

            if(spannable) {
                val d = ContextCompat.getDrawable(context, spannableImage)
                // With no drawable the plain subtitle text is shown.
                if(d != null) {
                    // The drawable is sized to 48 by 48 pixels before it goes into the span, since
                    // ImageSpan draws it at its bounds.
                    d.setBounds(0, 0, 48, 48)
                    // The first '#' in the subtitle is replaced by the image
                    val span = ImageSpan(d, ImageSpan.ALIGN_BASELINE)
                    // Example: subTitle "Tap # to add" gives startIndex 4, so the span covers
                    // index 4 to 5 and the image is drawn in place of the '#'.
                    val startIndex = subTitle.indexOf("#")
                    val spannable = SpannableString(subTitle)
                    spannable.setSpan(span, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                    binding.subtitleTextView.text = spannable
                } else {
                    binding.subtitleTextView.text = subTitle
                }
            } else {
                binding.subtitleTextView.text = subTitle
            }
        } else {
            binding.subtitleTextView.visibility = View.GONE
        }

        // The button is shown and wired only when hasAction is true; otherwise it is hidden
        // and unwired.
        if(hasAction) {
            binding.emptyActionButton.apply {
                visibility = View.VISIBLE

                text = buttonText

                setOnClickListener {
                    buttonAction.invoke()
                }
            }
        } else {
            binding.emptyActionButton.apply {
                visibility = View.GONE
                // Clearing the listener stops a recycled button from running an action set by an
                // earlier bind.
                setOnClickListener(null)
            }
        }
    }

    override fun getDefaultLayout() = R.layout.model_empty
}
