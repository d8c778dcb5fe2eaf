/*
 * A menu choice read from JSON and offered as a bottom-sheet option.
 */
package com.eldavel.entity

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatisticMenu(
    @SerializedName("value")
    val menuId: Int,
    @SerializedName("name")
    private val menuTitle: String
) : BaseBottomSheetData {
    /**
     * The JSON key value becomes the option id.
     */
    override val id: Int
        get() = this.menuId

    override val title: String
        get() = this.menuTitle
}
