/*
 * Gson model of warning statistics, holding the data object, its filter, and the chart bars with
 * their maximum value, on a plain BaseResponse rather than a list envelope.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.StatisticChartItem
import com.eldavel.entity.WarningStatisticData
import com.eldavel.entity.WarningStatisticFilter

open class WarningStatisticResponse : BaseResponse() {


    @SerializedName("data")
    val warningStatisticData: WarningStatisticData? = null

    @SerializedName("filter")
    val filter: WarningStatisticFilter? = null

    @SerializedName("max_bar_value")
    val maxBar = 0f

    @SerializedName("bar")
    val bars: List<StatisticChartItem> = arrayListOf()

}
