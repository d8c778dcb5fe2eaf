/*
 * A month entry in a filter that a bottom sheet can show, with monthName as its title. year, month
 * and days are carried along but do not affect id or title. Display properties pass through to the
 * bottomsheet helpers. In the parcel, the strings come first, then the days list, then selected as
 * an int.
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
import java.util.UUID

data class FilterDate(
    @SerializedName(value = "month_name", alternate = ["name"])
    val monthName: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("day")
    val days: List<String>,
    @SerializedName("selected")
    var selected: Boolean
) : BaseBottomSheetData {
    /**
     * A monthName that is not a UUID string is hashed as it is. For a UUID string the
     * parsed value is printed again before hashing, so upper- and lower-case spellings of one UUID
     * give the same id.
     */
    override val id: Int
        get() = runCatching { UUID.fromString(monthName).toString() }.getOrDefault(monthName).hashCode()
    /**
     * Because title and id both come from monthName, two dates with the same monthName but
     * different years get the same id.
     */
    override val title: String
        get() = monthName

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
        out.writeString(monthName)
        out.writeString(year)
        out.writeString(month)
        // Writes the days count and then each string. createStringArrayList in CREATOR reads this
        // layout back, so ["1", "2"] comes back as a two-element list.
        out.writeStringList(days)
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterDate> {
            // Every string field is non-null, so each read uses !!. The reads follow the write
            // order: monthName, year, month, days, selected.
            override fun createFromParcel(parcel: Parcel): FilterDate =
                FilterDate(
                    monthName = parcel.readString()!!, year = parcel.readString()!!,
                    month = parcel.readString()!!, days = parcel.createStringArrayList()!!,
                    selected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<FilterDate?> = arrayOfNulls(size)
        }
    }
}
