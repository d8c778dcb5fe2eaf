/*
 * Holds a subscription request for a company, district and category with a push token, serialized
 * by Gson; both subscribe flags default to false.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class SubscribeBody(
    private var company: Int,
    @SerializedName(value = "company_subscribe") var companySubscribe: Boolean = false,
    private var district: Int,
    @SerializedName(value = "district_subscribe") var districtSubscribe: Boolean = false,
    @SerializedName(value = "pushy_token") private var pushyToken: String?,
    @SerializedName(value = "category") private var categoryId: Int
)
