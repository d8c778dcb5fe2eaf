/*
 * Gson model of a page of Toolbox entries with add and paging flags, filter items, and branch and
 * user lists given as id-name pairs.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.Toolbox

open class ToolboxDataResponse: BaseDataResponse<Toolbox>() {

    @SerializedName("allow_add")
    val allowAdd: Boolean = false

    @SerializedName("have_next_page")
    val haveNextPage: Boolean = false

    @SerializedName("filter")
    private val filter: List<CommonFilterItem> = emptyList()

    /**
     * Both id-name lists default to empty when their keys are missing.
     */
    @SerializedName("branch_list")
    val branchList: List<CommonIdNameItem> = emptyList()

    @SerializedName("users_list")
    val usersList: List<CommonIdNameItem> = emptyList()
}
