package com.eldavel.entity

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Two filters with the same value always get the same id, whatever their name.
 */
@Parcelize
data class StatisticFilter(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
) : BaseBottomSheetData {

    // A filter has no numeric id, so one is derived from its value
    override val id: Int
        get() = value.hashCode()

    override val title: String
        get() = this.name
}
