package com.eldavel.entity

import com.google.gson.annotations.SerializedName

/**
 * One change to a report's quantities: when it was made, by whom, and the quantities after it.
 */
data class RemoteQuantityHistory(
    @SerializedName("modified_date") val modifiedDate: Long,
    @SerializedName("user_name") val userName: String,
    @SerializedName("quantities") val quantities: List<RemoteQuantity>
)
