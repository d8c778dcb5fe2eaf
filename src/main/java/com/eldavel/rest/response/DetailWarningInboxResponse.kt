/*
 * Wraps an optional DetailWarningInbox from "data", null when absent, with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailWarningInbox

data class DetailWarningInboxResponse(
    @SerializedName("data")
    val detailWarningInbox: DetailWarningInbox? = null
) : BaseResponse()
