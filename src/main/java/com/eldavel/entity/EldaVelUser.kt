/*
 * Holds one user record that Gson fills from snake_case JSON keys and that Android components pass
 * to each other as a Parcelable. writeToParcel and the private Parcel constructor must agree on
 * field order: the id, then the name, then the selected flag stored as an int.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EldaVelUser(
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("full_name")
    var fullName: String,
    @SerializedName("selected")
    var selected: Boolean,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<EldaVelUser> {
        override fun createFromParcel(parcel: Parcel): EldaVelUser {
            return EldaVelUser(parcel)
        }

        override fun newArray(size: Int): Array<EldaVelUser?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel)
        : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userId)
        out.writeString(fullName)
        out.writeInt(if (selected) 1 else 0)
    }
}
