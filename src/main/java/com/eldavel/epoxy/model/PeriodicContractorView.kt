/*
 * Epoxy model for a contractor row that shows the contractor's title and hands that same
 * contractor to itemListener when its delete button is tapped.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelPeriodicContractorBinding
import com.eldavel.entity.Contractor
import com.rutin.ypm.R

@EpoxyModelClass
abstract class PeriodicContractorView : ViewBindingEpoxyModelWithHolder<ModelPeriodicContractorBinding>() {

    @EpoxyAttribute
    var contractor: Contractor? = null

    @EpoxyAttribute
    var itemListener: (Contractor) -> Unit = { _ -> }

    override fun bind(binding: ModelPeriodicContractorBinding) {
        contractor?.let { contractNum ->
            binding.textValue.text = contractNum.title
            // The listener gets the bound Contractor itself; the default lambda does nothing with
            // it.
            binding.deleteButton.setOnClickListener { itemListener(contractNum) }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_periodic_contractor
    }
}
