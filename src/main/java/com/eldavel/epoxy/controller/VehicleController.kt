/*
 * Shows one row per vehicle, keyed by vehicleId, or an empty-state view when the list is empty.
 * The terminate flag comes from the constructor, so every row built by one controller shares it.
 * Each row's button passes its vehicle to onDeleteVehicleClicked.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Vehicle
import com.eldavel.epoxy.listener.VehicleListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.VehicleView_
import com.rutin.ypm.R

class VehicleController(private val context: Context,
                        private val canTerminateVehicle: Boolean,
                        private val itemListener: VehicleListener) : TypedEpoxyController<List<Vehicle>>() {

    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(vehicles: List<Vehicle>) {
        vehicles.forEach { vehicle ->
            VehicleView_()
                .id(vehicle.vehicleId)
                .canTerminate(canTerminateVehicle)
                .vehicle(vehicle)
                .buttonAction { itemListener.onDeleteVehicleClicked(vehicle) }
                .addTo(this)
        }

        // This is an auto model with a generated id. addIf leaves it out whenever at least one
        // vehicle is present.
        emptyView
            .title(context.getString(R.string.text_tiada_vehicle))
            .subTitle(context.getString(R.string.text_tiada_vehicle_description))
            .withIcon(true)
            .icon(R.drawable.ic_empty_data)
            .addIf(vehicles.isEmpty(), this)
    }
}
