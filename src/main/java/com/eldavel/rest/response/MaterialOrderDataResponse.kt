/*
 * Extends the MaterialOrder data response with the other fields the same reply carries: filter
 * items, the allow_add and allow_search flags, the selected branch and quarry, option lists for
 * materials, quarries, branches and users, a next-page flag and a total count. Each property
 * starts as an empty list, false, zero or null, and Gson keeps that value when its key is absent.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.Filter
import com.eldavel.entity.MaterialOrder

open class MaterialOrderDataResponse : BaseDataResponse<MaterialOrder>() {
    @SerializedName("filter")
    val filter: List<CommonFilterItem> = listOf()

    @SerializedName("allow_add")
    val allowAdd = false

    @SerializedName("selected_branch")
    val selectedBranch: CommonIdNameItem? = null

    @SerializedName("vehicle_number")
    val vehicleNumber: String? = null

    @SerializedName("allow_search")
    val allowSearch = false

    @SerializedName("have_next_page")
    val haveNextPage = false

    @SerializedName("search_filter")
    val searchFilter: Filter? = null

    @SerializedName("material_list")
    val materialList: List<CommonIdNameItem> = listOf()

    @SerializedName("quarry_list")
    val quarryList: List<CommonIdNameItem> = listOf()

    @SerializedName("branch_list")
    val branchList: List<CommonIdNameItem> = listOf()

    @SerializedName("users_list")
    val usersList: List<CommonIdNameItem> = listOf()

    /**
     * Read as a Long, so a total beyond the Int range still parses.
     */
    @SerializedName("total")
    val totalData = 0L

    @SerializedName("selected_quarry")
    val selectedQuarry: CommonIdNameItem? = null
}
