/*
 * Groups five required vehicle fields as a plain data class with no extra logic.
 */
package com.eldavel.rest.body

data class AddVehicleBody(
    private var company_id: Int,
    private var vehicle_type: String,
    private var vehicle_brand: String,
    private var vehicle_plat: String,
    private var vehicle_expired: String,
)
