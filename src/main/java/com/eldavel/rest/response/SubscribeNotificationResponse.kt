/*
 * Gson model of notification subscription items grouped by company and by district, with both
 * lists empty when their keys are missing.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class SubscribeNotificationResponse(
    @SerializedName("company")
    val companies: List<SubscribeItem> = arrayListOf(),
    @SerializedName("district")
    val districts: List<SubscribeItem> = arrayListOf()
) : BaseResponse()
