/*
 * Gson model of StatisticItem rows plus chart bars, the bars' maximum value and the filter
 * options.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.StatisticChartItem
import com.eldavel.entity.StatisticFilter
import com.eldavel.entity.StatisticItem

open class StatisticDataResponse : BaseDataResponse<StatisticItem>() {

    /**
     * Read from max_bar_value, and stays 0f when that key is missing.
     */
    @SerializedName("max_bar_value")
    val maxBar = 0f

    @SerializedName("bar")
    val bars: List<StatisticChartItem> = arrayListOf()

    @SerializedName("filter")
    val filter: List<StatisticFilter> = arrayListOf()
}
