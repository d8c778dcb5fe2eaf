/*
 * Binds a single outlined action button whose label, click action and one color resource come from
 * Epoxy attributes. That color tints the text and the stroke, and when withIcon is true it also
 * tints the icon, which takes iconRes and the gravity value.
 */
package com.eldavel.epoxy.model

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelReportAspectButtonBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ReportAspectButtonView : ViewBindingEpoxyModelWithHolder<ModelReportAspectButtonBinding>() {

    @EpoxyAttribute
    var textButton: String? = null

    @EpoxyAttribute
    var buttonAction: () -> Unit = {}

    /**
     * Holds a color resource id, not a color value, and it is resolved through ContextCompat on
     * every bind.
     */
    @EpoxyAttribute
    var textColor: Int = R.color.black

    /**
     * Can only be set from inside this class.
     */
    var withIcon: Boolean = false
        private set

    var iconRes: Int = 0
        private set

    var gravity: Int = 4
        private set

    override fun bind(binding: ModelReportAspectButtonBinding): Unit = with(binding) {
        actionButton.apply {
            text = textButton
            setTextColor(ContextCompat.getColor(context, textColor))
            strokeColor = ContextCompat.getColorStateList(context, textColor)
            if (withIcon) {
                icon = ContextCompat.getDrawable(context, iconRes)
                // The label selects the model's own gravity, because inside apply the bare name
                // would resolve to the button's gravity property.
                iconGravity = this@ReportAspectButtonView.gravity
                iconTint = ContextCompat.getColorStateList(context, textColor)
                // MULTIPLY blends the tint with the icon's pixels instead of replacing them.
                iconTintMode = PorterDuff.Mode.MULTIPLY
            }
            setOnClickListener { buttonAction.invoke() }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_report_aspect_button

}
