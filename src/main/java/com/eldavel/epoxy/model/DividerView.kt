/*
 * Binds a divider line with a gap of space pixels above and below it, colored from a color
 * resource ID.
 */
package com.eldavel.epoxy.model

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDividerBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class DividerView : ViewBindingEpoxyModelWithHolder<ModelDividerBinding>() {

    @EpoxyAttribute
    var space: Int = 0

    @EpoxyAttribute
    var color: Int = R.color.setting_divider_color

    override fun bind(binding: ModelDividerBinding): Unit = with(binding) {

        val context = root.context

        // The cast requires dividerItem's params to be FrameLayout params, and setMargins writes
        // into them. For example, space 16 gives 16 px at top and bottom and 0 at the sides.
        val layoutParam = dividerItem.layoutParams as FrameLayout.LayoutParams
        layoutParam.setMargins(0, space, 0, space)

        dividerItem.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    override fun getDefaultLayout(): Int = R.layout.model_divider
}
