/*
 * Gson model of UserRole items together with the office branches and company positions, each list
 * empty when its key is missing.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.Branch
import com.eldavel.entity.CompanyPosition
import com.eldavel.entity.UserRole

open class UserRoleDataResponse: BaseDataResponse<UserRole>() {

    @SerializedName("office_branch_list")
    val officeBranchList: List<Branch> = arrayListOf()

    @SerializedName("user_position_list")
    val userPositionList: List<CompanyPosition> = arrayListOf()
}
