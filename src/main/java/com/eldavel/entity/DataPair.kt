package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import sd.c_2

data class DataPair(
    @c_2("id") val id: Int,
    @c_2("key") val key: String,
    @c_2("name") val typeName: String,
    @c_2("value") val value: String,
    @c_2("name_without_suffix") val nameWithoutSuffix: String,
    @c_2("value_with_suffix") val valueWithSuffix: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataPair> {
            override fun createFromParcel(parcel: Parcel): DataPair {
                // The positional reads must follow the order in writeToParcel. The !! throws
                // NullPointerException if a string arrives as null, which non-null properties
                // never write.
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

    /**
     * This field order defines the format read by createFromParcel.
     */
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
