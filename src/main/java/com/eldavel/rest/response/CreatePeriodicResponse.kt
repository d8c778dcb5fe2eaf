/*
 * Carries the new periodic id returned after a create request.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class CreatePeriodicResponse(
    @SerializedName("periodic_id")
    val periodicId: Int
): BaseResponse()
