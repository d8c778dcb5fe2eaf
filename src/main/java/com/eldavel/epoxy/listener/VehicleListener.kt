/*
 * Declares one callback receiving the Vehicle whose delete was clicked.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Vehicle

interface VehicleListener {
    fun onDeleteVehicleClicked(vehicle: Vehicle)
}
