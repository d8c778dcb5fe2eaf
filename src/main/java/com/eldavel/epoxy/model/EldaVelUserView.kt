/*
 * Epoxy model that shows one user's full name in a row and hands that same user to itemListener
 * when the row is tapped.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelContractorBinding
import com.eldavel.entity.EldaVelUser
import com.rutin.ypm.R

@EpoxyModelClass
abstract class EldaVelUserView : ViewBindingEpoxyModelWithHolder<ModelContractorBinding>() {
    @EpoxyAttribute
    var rcUser: EldaVelUser? = null

    @EpoxyAttribute
    var itemListener: (EldaVelUser) -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.model_contractor
    override fun bind(binding: ModelContractorBinding) {
        // With no rcUser set, nothing is written, so the row keeps the text and click listener
        // from its last bind.
        rcUser?.run {
            binding.textValue.text = fullName

            binding.itemContainer.setOnClickListener {
                itemListener(this)
            }
        }
    }
}
