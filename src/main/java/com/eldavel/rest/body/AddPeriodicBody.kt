/*
 * Request body sending category_id and periodic_number, with the number kept as a string.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class AddPeriodicBody(
    @SerializedName("category_id") private val categoryId: Int,
    @SerializedName("periodic_number") private val periodicNumber: String
)
