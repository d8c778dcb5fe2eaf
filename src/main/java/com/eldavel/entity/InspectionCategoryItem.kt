/*
 * Describes an inspection category received from JSON through Gson's serialized names, stored as a
 * Room entity keyed by categoryId, and exposed to bottom sheets through BaseBottomSheetData's id
 * and title. The Parcel constructor and writeToParcel must keep the same field order, because
 * Parcel values carry no names and are read back strictly by position.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class InspectionCategoryItem(
    @SerializedName("category_id")
    @PrimaryKey val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("maximum_photo")
    val maximumPhoto: Int,
    @SerializedName("maximum_quantity")
    val maximumQuantity: Int,
    @SerializedName("required_company")
    val requiredCompany: Boolean,
    @SerializedName("direction_list")
    val directions: List<String>,
    @SerializedName("measurement_unit")
    val measurementUnit: List<String>,
    @SerializedName("defect_list")
    val defectList: List<Defect>
) : BaseBottomSheetData {

    /**
     * Reuses the category key as the bottom sheet item id, so ids are only as distinct as
     * categoryId values.
     */
    override val id: Int
        get() = categoryId

    override val title: String
        get() = categoryName

    /**
     * Reads fields in exactly the order writeToParcel writes them; the not-null assertions throw
     * if a string or list slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        // Defects are written one after another without null markers, so they are read back the same way
        parcel.readInt().let { count ->
            ArrayList<Defect>(count).apply {
                // The count sizes the list up front; a count of 2, for example, reads the two
                // Defect records that directly follow it.
                repeat(count) { add(Defect.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(categoryId)
        out.writeString(categoryName)
        out.writeString(categoryCode)
        out.writeInt(maximumPhoto)
        out.writeInt(maximumQuantity)
        // Booleans travel as 1 or 0 and are read back as true for any non-zero int.
        out.writeInt(if (requiredCompany) 1 else 0)
        out.writeStringList(directions)
        out.writeStringList(measurementUnit)
        // The size goes first so the reader knows how many defects to rebuild, and each defect is
        // then written inline by its own writeToParcel.
        out.writeInt(defectList.size)
        defectList.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<InspectionCategoryItem> {
        override fun createFromParcel(parcel: Parcel): InspectionCategoryItem {
            return InspectionCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<InspectionCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
