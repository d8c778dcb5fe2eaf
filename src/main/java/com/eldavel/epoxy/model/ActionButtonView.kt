/*
 * Epoxy model that configures a MaterialButton from its attributes: text, click lambda,
 * background, text and stroke colors, and an optional leading icon. The color and icon attributes
 * hold resource ids, which ContextCompat resolves at bind time, so they must name resources of the
 * right kind. Because Epoxy reuses views, bind sets each of these properties on every call and
 * clears the icon when hasIcon is false, so a recycled button does not show a previous model's
 * icon.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import com.eldavel.databinding.ModelActionButtonBinding
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_action_button)
abstract class ActionButtonView : ViewBindingEpoxyModelWithHolder<ModelActionButtonBinding>() {
    @EpoxyAttribute
    var hasIcon: Boolean = false

    @EpoxyAttribute
    var buttonAction: () -> Unit = {}

    @EpoxyAttribute
    var buttonText: String? = ""

    /**
     * Holds a color resource id, not a color value; it is resolved to a color state list for the
     * background tint.
     */
    @EpoxyAttribute
    var buttonColor: Int = R.color.validation_color

    /**
     * This one id also drives the stroke color and the icon tint, so text, outline and icon always
     * share one color.
     */
    @EpoxyAttribute
    var buttonTextColor: Int = R.color.white

    @EpoxyAttribute
    var iconRes: Int = R.drawable.ic_arrow_next

    @SuppressLint("ResourceType")
    override fun bind(binding: ModelActionButtonBinding): Unit = with(binding) {
        val context = root.context
        actionButton.let { actionBtn ->
            actionBtn.text = buttonText
            actionBtn.setOnClickListener { buttonAction() }
            actionBtn.backgroundTintList =
                ContextCompat.getColorStateList(context, buttonColor)
            actionBtn.setTextColor(ContextCompat.getColor(context, buttonTextColor))
            actionBtn.strokeColor =
                ContextCompat.getColorStateList(context, buttonTextColor)
            // Icon, gravity and tint are set only when hasIcon is true; otherwise the icon is cleared.
            if (hasIcon) {
                actionBtn.icon = ContextCompat.getDrawable(context, iconRes)
                actionBtn.iconGravity = MaterialButton.ICON_GRAVITY_START
                actionBtn.iconTint = ContextCompat.getColorStateList(context, buttonTextColor)
                actionBtn.iconTintMode = PorterDuff.Mode.MULTIPLY
            } else {
                actionBtn.icon = null
            }

        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_action_button
}
