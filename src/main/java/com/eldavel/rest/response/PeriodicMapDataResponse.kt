/*
 * Gson model extending the BaseDataResponse envelope of PeriodicMap items with the applied filter
 * and a total count.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.PeriodicMap
import com.eldavel.entity.PeriodicMapFilter

open class PeriodicMapDataResponse : BaseDataResponse<PeriodicMap>() {

    @SerializedName("filter")
    val filter: PeriodicMapFilter? = null

    @SerializedName("total")
    val total: Long = 0L
}
