/*
 * Gson model of ProgramRoute items with a route selection limit, an interval, an optional custom
 * length and a list of drain types.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.ProgramRoute

open class ProgramRouteDataResponse : BaseDataResponse<ProgramRoute>() {

    @SerializedName("max_selected_route")
    val maxSelectedRoute: Int = 0

    @SerializedName("interval_r03")
    val interval: Int = 0

    /**
     * Stays null when the reply has no custom_length.
     */
    @SerializedName("custom_length")
    val customLength: Long? = null

    @SerializedName("drain_type")
    val drainType: List<String> = emptyList()

}
