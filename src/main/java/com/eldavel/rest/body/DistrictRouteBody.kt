/*
 * Request body sending a list of district ids under the single key district_id.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class DistrictRouteBody(
    @SerializedName("district_id") private val districtIds: List<Int>
)
