/*
 * Epoxy model that shows a key and value pair, with the key title-cased through Apache Commons
 * WordUtils, a background chosen by a constructor flag and an optional divider.
 */
package com.eldavel.epoxy.model

import android.view.View
import org.apache.commons.text.WordUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelKeyValueBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class KeyValueView(
    private val swapWord: Boolean = false,
    private var withBackground: Boolean = true
) : ViewBindingEpoxyModelWithHolder<ModelKeyValueBinding>() {

    @EpoxyAttribute
    var key: String? = ""
    @EpoxyAttribute
    var value: String? = ""
    @EpoxyAttribute
    var showDivider = false

    override fun getDefaultLayout(): Int = R.layout.model_key_value

    override fun bind(binding: ModelKeyValueBinding): Unit = with(binding) {
        var itemKey = key
        // Both branches end with capitalizeFully; swapWord only adds swapCase before it.
        if (swapWord) {
            // A null key passes through both WordUtils calls as null, so the key text ends up
            // empty.
            itemKey = WordUtils.swapCase(key)
            itemKey = WordUtils.capitalizeFully(itemKey)
        } else {
            itemKey = WordUtils.capitalizeFully(itemKey)
        }
        keyTextView.text = itemKey
        valueTextView.text = value
        // The background is set on every bind because a reused view may still carry the other one.
        if (withBackground) {
            root.setBackgroundResource(R.drawable.shape_item_background)
        } else {
            root.setBackgroundResource(R.color.white)
        }
        // Divider is shown only when showDivider is true, so the last row of a group can leave it
        // off.
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}
