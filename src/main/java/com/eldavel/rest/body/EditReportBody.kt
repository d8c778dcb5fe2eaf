package com.eldavel.rest.body

import com.eldavel.entity.R02QuantityItem
import com.google.gson.annotations.SerializedName

/**
 * One body for every report/modify edit. recordType (info, route, tools, docket, quantity,
 * other_quantity) is also the query type; only the fields of that edit are set.
 */
data class EditReportBody(
    @SerializedName("type") val recordType: String,
    @SerializedName("report_id") private val reportId: Int?,
    @SerializedName("section") private val section: Double? = null,
    @SerializedName("route_id") private val routeId: Int? = null,
    @SerializedName("pekerja") private val workerCount: String? = null,
    @SerializedName("notes") private val notes: String? = null,
    @SerializedName("no_docket") private val docketNumber: String? = null,
    @SerializedName("docket_kuantiti") private val docketQuantity: String? = null,
    @SerializedName("quarry_id") private val quarryId: Int? = null,
    @SerializedName("tools") private val tools: List<Int>? = null,
    @SerializedName("type_id") private val type: Int? = null,
    @SerializedName("direction") private val side: String? = null,
    @SerializedName("total_length") private val totalLength: Int? = null,
    @SerializedName("quantity") private val quantity: QuantityWrapperBody? = null,
    @SerializedName("other_quantity") private val otherQuantity: List<R02QuantityItem>? = null
)
