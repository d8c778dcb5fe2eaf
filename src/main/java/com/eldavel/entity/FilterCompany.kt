/*
 * A company entry in a filter that a bottom sheet can list, with companyId as id and companyName
 * as title. The display properties pass through to the shared bottomsheet helpers. The parcel
 * layout is name, id, then selected as an int.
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

data class FilterCompany(
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("company_id")
    val companyId: Int,
    @SerializedName("selected")
    var selected: Boolean
) : BaseBottomSheetData {
    override val id: Int
        get() = companyId
    override val title: String
        get() = companyName

    override val color: Int
        get() = bottomSheetColor()

    override val icon: Int
        get() = bottomSheetIcon()

    override fun hasIcon(): Boolean = bottomSheetHasIcon()

    override val isEnabled: Boolean
        get() = bottomSheetEnabled()

    override val isHideDivider: Boolean
        get() = bottomSheetHideDivider()

    /**
     * The field order here must match the reads in CREATOR, because the parcel carries no field
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyName)
        out.writeInt(companyId)
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCompany> {
            // The selected int is turned back into a Boolean by comparing it with zero, so 1 gives
            // true and 0 gives false.
            override fun createFromParcel(parcel: Parcel): FilterCompany =
                FilterCompany(
                    companyName = parcel.readString()!!,
                    companyId = parcel.readInt(), selected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<FilterCompany?> = arrayOfNulls(size)
        }
    }
}
