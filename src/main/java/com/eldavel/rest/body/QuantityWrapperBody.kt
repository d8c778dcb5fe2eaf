/*
 * Groups QuantityBody entries under a uuid. It parcels them as the uuid, a count, then each entry
 * in QuantityBody's own layout, so the reader loops exactly count times.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable

data class QuantityWrapperBody(private val uuid: String, val data: MutableList<QuantityBody> = mutableListOf()): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(data.size)
        for(i in data)
            i.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuantityWrapperBody> {
        override fun createFromParcel(parcel: Parcel): QuantityWrapperBody {
            val uuid = parcel.readString()!!
            val listSize = parcel.readInt()
            // Capacity is set to the written count. Every entry is read in sequence from the same
            // parcel, so the order must match writeToParcel.
            val data = ArrayList<QuantityBody>(listSize)
            for (i in 0 until listSize) {
                data.add(QuantityBody.CREATOR.createFromParcel(parcel))
            }
            return QuantityWrapperBody(uuid, data)
        }

        override fun newArray(size: Int): Array<QuantityWrapperBody?> {
            return arrayOfNulls(size)
        }
    }
}
