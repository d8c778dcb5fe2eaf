/*
 * Draws a title row with an optional subtitle, error text and an underlined text button, all
 * driven by Epoxy attributes. The colour attributes hold resource ids, which bind resolves through
 * ContextCompat on every call. bind writes the visibility of each optional view on every call, so
 * a recycled view never keeps one shown by a previous model.
 */
package com.eldavel.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailTitleBinding
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_detail_title)
abstract class DetailTitleView : ViewBindingEpoxyModelWithHolder<ModelDetailTitleBinding>() {

    @EpoxyAttribute
    @ColorRes
    var backgroundColor: Int = R.color.white

    @EpoxyAttribute
    @ColorRes
    var textColor: Int = R.color.black

    @EpoxyAttribute
    @ColorRes
    var subtitleColor: Int = R.color.black

    @EpoxyAttribute
    @Nullable
    var title: CharSequence? = null

    @EpoxyAttribute
    @Nullable
    var subtitle: String? = null

    @EpoxyAttribute
    var spannable: Boolean = false

    @EpoxyAttribute
    @Nullable
    var textButton: String? = null

    @EpoxyAttribute
    var showButton: Boolean = false

    @EpoxyAttribute
    @Nullable
    var errorText: String? = null

    @EpoxyAttribute
    var showErrorText: Boolean = false

    @EpoxyAttribute
    var buttonAction: () -> Unit = {}

    override fun bind(binding: ModelDetailTitleBinding): Unit = with(binding) {

        apply {
            val context = root.context
            titleContainer.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

            titleTextView.apply {
                // With spannable true the title is stored as a SPANNABLE buffer, so its spans can
                // be changed later. Otherwise it is assigned as ordinary text.
                if (spannable) this.setText(title, TextView.BufferType.SPANNABLE) else this.text = title
                setTextColor(ContextCompat.getColor(context, textColor))
            }

            subtitleTextView.apply {
                // Only null hides the subtitle; an empty string keeps the view visible.
                visibility = if (subtitle == null) View.GONE else View.VISIBLE
                text = subtitle
                setTextColor(ContextCompat.getColor(context, subtitleColor))
            }

            errorTextView.apply {
                // Visibility follows showErrorText alone, so a null errorText with the flag set
                // shows an empty view.
                visibility = if (showErrorText) View.VISIBLE else View.GONE
                text = errorText
            }

            historyTextView.apply {
                visibility = if (showButton) View.VISIBLE else View.GONE
                // The listener is attached even when the view is hidden, but a GONE view receives
                // no taps.
                setOnClickListener {
                    buttonAction()
                }

                if (showButton) {
                    applyUnderline(textButton)
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_detail_title
}
