/*
 * Holds the values for a paged search (type, id, page, month, year, status, order) and flattens
 * them into an Android Parcel so they can be passed between components. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class MofSearchParam(
    var type: String? = null,
    var id : Int? = 0,
    var page: Int = 1,
    var month: String? = null,
    var year: String? = null,
    var status: String? = null,
    val order : String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MofSearchParam> = object : Parcelable.Creator<MofSearchParam> {
            override fun createFromParcel(parcel: Parcel): MofSearchParam {
                // Kotlin evaluates named arguments in the order they are written, so these reads
                // follow the writer's order. For id, the reader takes a presence flag and reads a
                // value only when the flag is non-zero: flag 1 then 42 gives id 42, and flag 0
                // gives null.
                return MofSearchParam(
                    type = parcel.readString(),
                    id = if ( parcel.readInt() == 0 ) null else parcel.readInt() ,
                    page = parcel.readInt(),
                    month = parcel.readString(),
                    year =  parcel.readString(),
                    status = parcel.readString(),
                    order = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<MofSearchParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // presence flag followed by the value
        val currentId = id
        // A null id writes only the flag 0, so the reader must not read a value after it.
        if (currentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        }
        parcel.writeInt(page)
        parcel.writeString(month)
        parcel.writeString(year)
        parcel.writeString(status)
        parcel.writeString(order)
    }
}
