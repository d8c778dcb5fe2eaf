/*
 * Stores an inspection category as a Room entity keyed by inspectionId and also parcels it
 * together with its item list. The bottom-sheet id and title come from inspectionId and
 * inspectionName.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class InspectionCategory(
    @field:SerializedName("inspection_id")
    @PrimaryKey val inspectionId: Int,
    @field:SerializedName("parent")
    val inspectionName: String,
    @field:SerializedName("list")
    val inspectionCategoryItems: List<InspectionCategoryItem>
) : BaseBottomSheetData {
    override val id: Int get() {
        return inspectionId
    }

    override val title: String get() {
        return inspectionName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(inspectionId)
        dest.writeString(inspectionName)
        // The item count precedes the items so createFromParcel can size the list; zero items
        // writes just 0 and reads back an empty list.
        dest.writeInt(inspectionCategoryItems.size)
        inspectionCategoryItems.forEach {
            it.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionCategory> {
        override fun createFromParcel(parcel: Parcel): InspectionCategory {
            return InspectionCategory(
                parcel.readInt(),
                parcel.readString()!!,
                MutableList(parcel.readInt()){ InspectionCategoryItem.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<InspectionCategory?> {
            return arrayOfNulls(size)
        }

    }

}
