/*
 * Generic Epoxy model for any BaseCompany subtype. It shows the item's title in a color-state-list
 * color, with a check mark that mirrors and toggles the item's checked flag.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelContractorBinding
import com.eldavel.entity.BaseCompany
import com.rutin.ypm.R

@SuppressLint("DefaultLocale")
@EpoxyModelClass(layout = R.layout.model_contractor)
abstract class ContractorView<T : BaseCompany> : ViewBindingEpoxyModelWithHolder<ModelContractorBinding>() {

    @EpoxyAttribute
    @Nullable
    var contractor: T? = null

    @EpoxyAttribute
    var itemListener:(T) -> Unit = { _ -> }

    override fun bind(binding: ModelContractorBinding): Unit = with(binding) {
        val context = root.context
        val item = contractor ?: return
        apply {
            textValue.text = item.title
                // item.color is a color resource id resolved as a ColorStateList, so the text
                // color can follow the view's state.
                textValue.setTextColor(
                    ContextCompat.getColorStateList(
                        context, item.color
                    )
                )
                checkView.visibility =  if (item.checked) View.VISIBLE else View.INVISIBLE
                itemContainer.setOnClickListener {
                    // The mark is flipped from the old value before checked is negated, so the
                    // view and the flag end up in agreement. For example, with checked false the
                    // mark becomes visible and checked becomes true, and then the changed item
                    // goes to itemListener.
                    checkView.visibility =  if (item.checked) View.INVISIBLE else View.VISIBLE
                    item.apply {
                        checked = !checked
                    }
                    itemListener.invoke(item)
                }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_contractor
}
