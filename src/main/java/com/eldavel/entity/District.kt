package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * @property districtId int: The identifier for the district.
 * @property branchId int: The branch identifier the district belongs to.
 * @property districtName String: The name of the district.
 * @property userDistrict Boolean: Indicates if this is the user's district.
 * @property routes List of Route: A list of routes that belong to this district.
 */
@Entity
data class District(
    @SerializedName("district_id") @PrimaryKey val districtId: Int,
    @SerializedName("branch_id") val branchId: Int,
    @SerializedName("district_name") val districtName: String,
    @SerializedName("user_district") val userDistrict: Boolean,
    @SerializedName("routes") val routes: MutableList<Route>
) : BaseBottomSheetData {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change on one side must
     * be mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<Route>().apply {
            // The route count written first sets how many Route entries follow, and List(n) only
            // repeats the read n times.
            List(parcel.readInt()) {
                add(Route.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override val id: Int get() = districtId

    override val title: String get() = districtName

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(districtId)
        parcel.writeInt(branchId)
        parcel.writeString(districtName)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (userDistrict) 1 else 0)
        parcel.writeInt(routes.size)
        routes.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            return District(parcel)
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }
}
