/*
 * A district entry for a bottom sheet, with districtId as id and districtName as title. It holds
 * its own list of FilterCategory entries. It parcels that list directly, not through the
 * nullable-list helper that Filter uses, because the list here is non-null.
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

data class FilterDistrict(
    @SerializedName("district_name")
    private val districtName: String,
    @SerializedName("district_id")
    val districtId: Int,
    @SerializedName("category")
    private val category: List<FilterCategory>
) : BaseBottomSheetData {
    override val id: Int
        get() = districtId
    override val title: String
        get() = districtName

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
        out.writeString(districtName)
        out.writeInt(districtId)
        // No presence flag is written, only the count and then each category's own fields. So this
        // layout differs from Filter's list layout and needs the matching reader below.
        out.writeInt(category.size)
        category.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterDistrict> {
            // Reads the name, the id and the count, then builds exactly that many categories with
            // FilterCategory.CREATOR. A district with three categories is read as a string, an int
            // and the count 3, followed by three category records.
            override fun createFromParcel(parcel: Parcel): FilterDistrict {
                val districtName = parcel.readString()!!
                val districtId = parcel.readInt()
                val variationSize = parcel.readInt()
                val category = ArrayList<FilterCategory>(variationSize)
                repeat(variationSize) { category.add(FilterCategory.CREATOR.createFromParcel(parcel)) }
                return FilterDistrict(districtName, districtId, category)
            }

            override fun newArray(size: Int): Array<FilterDistrict?> = arrayOfNulls(size)
        }
    }
}
