/*
 * Gson model of Vehicle items in the BaseDataResponse envelope, adding no fields of its own.
 */
package com.eldavel.rest.response

import com.eldavel.entity.Vehicle

open class VehicleDataResponse: BaseDataResponse<Vehicle>()
