/*
 * Paged Expert list with a next-page flag and an overall count, both zero or false by default.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.Expert

open class CompanyExpertDataResponse : BaseDataResponse<Expert>() {
    @SerializedName("have_next_page")
    val haveNextPage: Boolean = false

    @SerializedName("total")
    val total: Int = 0
}
