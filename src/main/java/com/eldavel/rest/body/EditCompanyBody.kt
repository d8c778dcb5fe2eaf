/*
 * Request body editing a company: its name, state and branch, plus lists of category, district and
 * route ids; branch_id defaults to null and the name may be null.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class EditCompanyBody(
    @SerializedName("company_id") private val companyId: Int,
    @SerializedName("company_name") private val companyName: String?,
    @SerializedName("category_id") private val categoryIds: List<Int>,
    @SerializedName("district_id") private val districtIds: List<Int>,
    @SerializedName("routes_id") private val routeIds: List<Int>,
    @SerializedName("branch_id") private val branchId: Int? = null,
    @SerializedName("state_id") private val stateId: Int
)
