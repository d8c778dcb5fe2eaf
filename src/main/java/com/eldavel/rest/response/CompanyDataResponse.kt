/*
 * Paged company search result, generic over BaseSearchCompany subtypes, with the caller's Role
 * read from the "permission" key and left null when that key is missing.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.BaseSearchCompany
import com.eldavel.entity.Role

open class CompanyDataResponse<T : BaseSearchCompany> : BaseResponse() {
    @SerializedName("permission")
    val role: Role? = null

    @SerializedName("have_next_page")
    val haveNextPage: Boolean = false

    @SerializedName("data")
    val data: MutableList<T> = mutableListOf()
}
