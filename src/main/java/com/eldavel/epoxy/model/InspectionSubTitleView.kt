/*
 * Binds a clickable subtitle row: the title text, a click callback on the whole container, and a
 * divider that can be hidden.
 */
package com.eldavel.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelInspectionSubTitleBinding
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_inspection_sub_title)
abstract class InspectionSubTitleView: ViewBindingEpoxyModelWithHolder<ModelInspectionSubTitleBinding>() {

    @EpoxyAttribute var title: String? = null
    /**
     * DoNotHash keeps the callback out of Epoxy's diff, while changes to title and hideDivider do
     * cause a rebind.
     */
    @EpoxyAttribute(DoNotHash) var viewAction: () -> Unit = {}
    @EpoxyAttribute var hideDivider: Boolean = false

    override fun bind(binding: ModelInspectionSubTitleBinding): Unit = with(binding) {
        itemTextView.text = title
        itemContainer.setOnClickListener { viewAction.invoke() }
        // GONE rather than INVISIBLE, so a hidden divider takes up no space.
        divider.visibility = if (hideDivider) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_inspection_sub_title
}
