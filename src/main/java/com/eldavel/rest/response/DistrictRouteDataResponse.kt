/*
 * Adds to the CompanyDistrict data response a list of FilterCategory entries, read from the JSON
 * key "category".
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.CompanyDistrict
import com.eldavel.entity.FilterCategory

open class DistrictRouteDataResponse : BaseDataResponse<CompanyDistrict>() {
    @SerializedName("category")
    val filters: List<FilterCategory> = arrayListOf()
}
