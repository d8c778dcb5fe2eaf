/*
 * Request body deleting one quantity entry, found by its uuid within a report.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class DeleteQuantityBody(
    @SerializedName("report_id") private val reportId: Int,
    @SerializedName("uuid") private val uuid: String
)
