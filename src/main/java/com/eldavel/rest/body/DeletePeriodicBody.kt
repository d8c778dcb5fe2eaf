/*
 * Request body naming the periodic record to delete; periodic_id may be null.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class DeletePeriodicBody(
    @SerializedName("periodic_id") private val periodicId: Int?
)
