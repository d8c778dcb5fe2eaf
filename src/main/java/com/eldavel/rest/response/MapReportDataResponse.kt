/*
 * Adds to the MapReport data response an optional MapFilter, read from the JSON key "filter".
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.MapFilter
import com.eldavel.entity.MapReport

open class MapReportDataResponse : BaseDataResponse<MapReport>() {
    @SerializedName("filter")
    val searchFilter: MapFilter? = null
}
