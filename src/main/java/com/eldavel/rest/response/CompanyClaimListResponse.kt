/*
 * Claim list response that also carries a flag allowing additions, false by default, and the
 * filter categories offered with the list.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.ClaimItem
import com.eldavel.entity.FilterCategory

open class CompanyClaimListResponse : BaseDataResponse<ClaimItem>() {
    @SerializedName("allow_add")
    val allowAdd: Boolean = false

    @SerializedName("category")
    val categories: MutableList<FilterCategory> = mutableListOf()
}
