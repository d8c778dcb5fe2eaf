/*
 * A single statistic row parsed by Gson, grouped by month and year, and Parcelable.
 */
package com.eldavel.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson keeps these defaults
 * for keys missing from the JSON.
 */
@Parcelize
data class StatisticItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("group_month")
    val groupMonth: Int = 0,
    @SerializedName("group_year")
    val groupYear: Int = 0,
    @SerializedName("month_name")
    val monthName: String = "",
    @SerializedName("total_m2")
    val total: String = "",

    ) : Parcelable
