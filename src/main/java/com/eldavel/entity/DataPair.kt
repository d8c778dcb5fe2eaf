/*
 * Holds one id, key, name and value record deserialized by Gson through the SerializedName keys,
 * with typeName taken from the JSON "name" field, and makes it Parcelable. writeToParcel and
 * createFromParcel handle the six fields in one fixed order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataPair(
    @SerializedName("id") val id: Int,
    @SerializedName("key") val key: String,
    @SerializedName("name") val typeName: String,
    @SerializedName("value") val value: String,
    @SerializedName("name_without_suffix") val nameWithoutSuffix: String,
    @SerializedName("value_with_suffix") val valueWithSuffix: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataPair> {
            // The !! assertions rely on every String having been written non-null, which the
            // non-null properties ensure; a parcel with a different layout makes them throw.
            override fun createFromParcel(parcel: Parcel): DataPair {
                return DataPair(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DataPair?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(typeName)
        parcel.writeString(value)
        parcel.writeString(nameWithoutSuffix)
        parcel.writeString(valueWithSuffix)
    }

    override fun describeContents(): Int {
        return 0
    }

}
