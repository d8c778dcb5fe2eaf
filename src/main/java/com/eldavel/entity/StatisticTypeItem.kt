/*
 * One named total in the type list of StatisticDetail.
 */
package com.eldavel.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The total stays a string, as it is in the JSON.
 */
@Parcelize
data class StatisticTypeItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("total")
    val total: String
) : Parcelable
