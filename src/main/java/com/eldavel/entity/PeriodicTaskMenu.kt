/*
 * Describes one menu entry of a task: its type, its status, two optional values and two display
 * settings. Gson reads it from JSON, and writeToParcel flattens it into an Android Parcel in
 * declaration order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PeriodicTaskMenu(
    @SerializedName("type") val typeId: Int,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("status_value") val statusValue: String,
    @SerializedName("value") val value: String?,
    @SerializedName("value_slk") val valueSlk: String?,
    var hasTitle: Boolean,
    var icon: Int
) : Parcelable {
    /**
     * Both booleans are stored as ints and read back as true for any nonzero value. The !! reads
     * expect typeName and statusValue, which are never null when written here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    /**
     * hasTitle and icon have no SerializedName, yet they are written too, so values set after
     * parsing survive the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeId)
        parcel.writeString(typeName)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(statusValue)
        parcel.writeString(value)
        parcel.writeString(valueSlk)
        parcel.writeInt(if (hasTitle) 1 else 0)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PeriodicTaskMenu> {
            override fun createFromParcel(parcel: Parcel): PeriodicTaskMenu {
                return PeriodicTaskMenu(parcel)
            }

            override fun newArray(size: Int): Array<PeriodicTaskMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
