package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

/**
 * A company or district the user gets notifications for; id is what the delete call sends.
 */
data class SubscribeItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
