package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

/**
 * type is also the query type of warning/site_modify.
 */
data class EditWarningSiteBody(
    @SerializedName("type") val type: String,
    @SerializedName("warning_id") private val warningId: Int?,
    @SerializedName("section") private val section: String,
    @SerializedName("route_id") private val routeId: Int
)
