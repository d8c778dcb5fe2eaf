package com.eldavel.rest.body

import com.eldavel.entity.R02QuantityItem
import com.google.gson.annotations.SerializedName

/**
 * Posted to instruction. The program fields stay null, and so are left out of the JSON,
 * unless the draft is a program.
 */
data class AddInstructionBody(
    @SerializedName("local_id") private val reportUuid: String,
    @SerializedName("latitude") private val latitude: Double,
    @SerializedName("longitude") private val longitude: Double,
    @SerializedName("createdAt") private val createdAt: Long,
    @SerializedName("updatedAt") private val updatedAt: Long,
    @SerializedName("section") private val section: Double,
    @SerializedName("route_id") private val routeId: Int,
    @SerializedName("category_id") private val categoryId: Int,
    @SerializedName("notes") private val notes: String?
) {
    val company: MutableList<String> = mutableListOf()
    var program_date_start: Long? = null
    var program_date_end: Long? = null
    var type_id: Int? = null
    var direction: String? = null
    var total_length: Int? = null
    var other_quantity: List<R02QuantityItem>? = null
}
