/*
 * Room entity keyed by branchId that also serves as bottom-sheet data, with Gson mapping the
 * branch_id and branch_name JSON keys onto the fields. Equality, hashing and parceling all use the
 * same two fields, so a branch read back from a parcel equals the one written.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
class Branch(
    @SerializedName("branch_id")
    @PrimaryKey val branchId: Int,
    @SerializedName("branch_name")
    val branchName: String
) :
    BaseBottomSheetData {
    /**
     * The Room primary key doubles as the bottom-sheet item id.
     */
    override val id: Int get() = branchId

    override val title: String get() = branchName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Branch) return false

        if (branchId != other.branchId) return false
        if (branchName != other.branchName) return false

        return true
    }

    /**
     * Combines the id and name with multiplier 31, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = branchId
        result = 31 * result + branchName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Branch(branchId=" + branchId + ", branchName=" + branchName + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id first, then name, and createFromParcel reads them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(branchId)
        dest.writeString(branchName)
    }

    companion object CREATOR : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            return Branch(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }
}
