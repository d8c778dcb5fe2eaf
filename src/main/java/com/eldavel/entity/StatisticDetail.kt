/*
 * Statistic detail parsed by Gson, with a total, a subtitle read from the key type_title, and
 * per-type totals. It is Parcelable so it can be passed in a Bundle.
 */
package com.eldavel.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatisticDetail(
    @SerializedName("title")
    private val title: String,
    @SerializedName("total")
    val total: String,
    @SerializedName("type_title")
    val subtitle: String,
    @SerializedName("type")
    val types: List<StatisticTypeItem>
) : Parcelable
