/*
 * A category entry that Filter can hold and that a bottom sheet can show. id and title come from
 * categoryId and categoryName. color, icon, hasIcon, isEnabled and isHideDivider all pass through
 * to the bottomsheet helper functions. Parcelling writes the name, the code, the id and the
 * selected flag, and CREATOR reads them back in that same order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import bottomsheet.bottomSheetColor
import bottomsheet.bottomSheetEnabled
import bottomsheet.bottomSheetHasIcon
import bottomsheet.bottomSheetHideDivider
import bottomsheet.bottomSheetIcon

data class FilterCategory(
    @SerializedName(value = "category_name", alternate = ["name"])
    val categoryName: String,
    @SerializedName("category_code")
    val categoryCode: String?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("selected")
    var selected: Boolean
) : BaseBottomSheetData {
    override val id: Int
        get() = categoryId
    override val title: String
        get() = categoryName

    override val color: Int
        get() = bottomSheetColor()

    override val icon: Int
        get() = bottomSheetIcon()

    override fun hasIcon(): Boolean = bottomSheetHasIcon()

    override val isEnabled: Boolean
        get() = bottomSheetEnabled()

    override val isHideDivider: Boolean
        get() = bottomSheetHideDivider()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryName)
        out.writeString(categoryCode)
        out.writeInt(categoryId)
        // The Boolean is stored as an int, 1 or 0, and CREATOR treats any non-zero value as true.
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCategory> {
            // categoryName is declared non-null, so its read uses !!, while the nullable
            // categoryCode is taken as read.
            override fun createFromParcel(parcel: Parcel): FilterCategory =
                FilterCategory(
                    categoryName = parcel.readString()!!, categoryCode = parcel.readString(),
                    categoryId = parcel.readInt(), selected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<FilterCategory?> = arrayOfNulls(size)
        }
    }
}
