/*
 * Request body naming the vehicle to delete by vehicle_id.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class DeleteVehicleBody(
    @SerializedName("vehicle_id") private val vehicleId: Int
)
