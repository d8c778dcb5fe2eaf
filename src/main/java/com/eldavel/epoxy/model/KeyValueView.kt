package com.eldavel.epoxy.model

import android.view.View
import cj.a_2
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelKeyValueBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class KeyValueView(
    private val swapWord: Boolean = false,
    private var withBackground: Boolean = true
) : ViewBindingEpoxyModelWithHolder<ModelKeyValueBinding>() {

    var key: String? = ""
    var value: String? = ""
    var showDivider = false

    override fun getDefaultLayout(): Int = R.layout.model_key_value

    override fun ModelKeyValueBinding.bind() {
        var itemKey = key
        // Both branches end with a_2.a; swapWord only adds a_2.d before it.
        if (swapWord) {
            itemKey = a_2.d(key)
            itemKey = a_2.a(itemKey)
        } else {
            itemKey = a_2.a(itemKey)
        }
        keyTextView.text = itemKey
        valueTextView.text = value
        // Both branches set a background so a recycled view never keeps the previous item's
        // background.
        if (withBackground) {
            root.setBackgroundResource(R.drawable.shape_item_background)
        } else {
            root.setBackgroundResource(R.color.white)
        }
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}
