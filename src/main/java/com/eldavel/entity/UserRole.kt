/*
 * Represents one role as a Room row keyed by roleId and as a Gson-mapped record. It serves as
 * BaseBottomSheetData and parcels roleId then roleName, which the Parcel constructor reads back in
 * that order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class UserRole(
    @SerializedName(value = "role_id")
    @PrimaryKey val roleId: Int,
    @SerializedName(value = "role_name")
    val roleName: String,
) : BaseBottomSheetData {
    /**
     * These are computed getters, so id and title always reflect roleId and roleName.
     */
    override val id get() = roleId
    override val title get() = roleName

    constructor(parcel: Parcel) : this(
        roleId = parcel.readInt(),
        roleName = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(roleId)
        out.writeString(roleName)
    }

    companion object CREATOR : Parcelable.Creator<UserRole> {
        override fun createFromParcel(parcel: Parcel) = UserRole(parcel)
        override fun newArray(size: Int): Array<UserRole?> = arrayOfNulls(size)
    }
}
