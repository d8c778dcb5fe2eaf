/*
 * Gson model of a page of WarningInbox items, with the applied filter and a flag for a next page.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.Filter
import com.eldavel.entity.WarningInbox

open class WarningInboxDataResponse : BaseDataResponse<WarningInbox>() {

    @SerializedName("filter")
    val filter: Filter? = null

    @SerializedName("have_next_page")
    val haveNextPage: Boolean = false

}
