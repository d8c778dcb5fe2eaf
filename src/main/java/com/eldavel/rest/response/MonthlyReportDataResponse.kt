/*
 * Adds to the MonthlyReport data response two separate filters, a MonthlySearchFilter under
 * "filter" and a Filter under "search_filter", plus a have_next_page flag that defaults to false.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.Filter
import com.eldavel.entity.MonthlyReport
import com.eldavel.entity.MonthlySearchFilter

open class MonthlyReportDataResponse : BaseDataResponse<MonthlyReport>() {
    @SerializedName("filter")
    val monthlySearchFilter: MonthlySearchFilter? = null

    @SerializedName("have_next_page")
    val haveNextPage = false

    @SerializedName("search_filter")
    val searchFilter: Filter? = null
}
