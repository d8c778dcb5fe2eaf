/*
 * Epoxy model for one vehicle row showing type, brand, plate and expiry text. When canTerminate is
 * true, both the delete text and the whole row run buttonAction on tap.
 */
package com.eldavel.epoxy.model

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelVehicleItemBinding
import com.eldavel.entity.Vehicle
import com.rutin.ypm.R

@EpoxyModelClass
abstract class VehicleView : ViewBindingEpoxyModelWithHolder<ModelVehicleItemBinding>() {

    @EpoxyAttribute
    var vehicle: Vehicle? = null

    @EpoxyAttribute
    var canTerminate : Boolean = false

    @EpoxyAttribute
    var buttonAction: (() -> Unit) = {}

    override fun bind(binding: ModelVehicleItemBinding) {
        // With a null vehicle nothing is touched, not even listeners or visibility, so the
        // recycled view keeps its earlier state.
        vehicle?.let {
            // Both branches set the container listener. A recycled row that was terminable
            // therefore loses its click handler when the new vehicle is not.
            if (canTerminate) {
                binding.deleteTextView.isVisible = true
                binding.deleteTextView.setOnClickListener { buttonAction.invoke() }
                binding.vehicleContainer.setOnClickListener { buttonAction.invoke() }
            } else {
                binding.deleteTextView.isVisible = false
                binding.vehicleContainer.setOnClickListener(null)
            }
            binding.vehicleType.text = it.vehicleType
            binding.brand.text = it.vehicleBrand
            binding.plat.text = it.vehiclePlat
            binding.vehicleDate.text = it.vehicleExpired
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_vehicle_item
    }
}
