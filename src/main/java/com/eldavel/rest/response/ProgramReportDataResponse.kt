/*
 * Gson model of a page of RemoteReport items, with a next-page flag and the search filter.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.Filter
import com.eldavel.entity.RemoteReport

open class ProgramReportDataResponse : BaseDataResponse<RemoteReport>() {

    @SerializedName("have_next_page")
    val haveNextPage = false

    @SerializedName("filter")
    val searchFilter: Filter? = null
}
