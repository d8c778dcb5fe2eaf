/*
 * Gson model of a page of Periodic reports that adds paging, an add permission, a total and two
 * kinds of filter to the BaseDataResponse envelope.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.Filter
import com.eldavel.entity.Periodic
import com.eldavel.entity.PeriodicFilter

open class PeriodicReportDataResponse : BaseDataResponse<Periodic>() {

    @SerializedName("have_next_page")
    val haveNextPage = false

    @SerializedName("allow_add")
    val allowAdd = false

    @SerializedName("total")
    val total = 0L

    @SerializedName("search_filter")
    val searchFilter: Filter? = null

    /**
     * Reads the JSON key filter, while searchFilter reads search_filter.
     */
    @SerializedName("filter")
    val dataFilter: List<PeriodicFilter> = emptyList()
}
