/*
 * A term read from JSON and offered as a bottom-sheet option.
 */
package com.eldavel.entity

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermItem(
    @SerializedName("id")
    var termId: Int,
    @SerializedName("name")
    var name: String,
) : BaseBottomSheetData {
    /**
     * The JSON id serves as the option id, and the name serves as its title.
     */
    override val id: Int get() = this.termId

    override val title: String get() = this.name
}
