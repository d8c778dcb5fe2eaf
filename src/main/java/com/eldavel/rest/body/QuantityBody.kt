/*
 * Key/value entry with an optional id and a required type_id. It is parcelled as a flagged id, two
 * strings, then type_id.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable

data class QuantityBody(private val id: Int? = null, private val key: String?, private val value: String?,
                        private val type_id: Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id may be null, so it gets a presence flag: 0 means absent, otherwise the next int is
        // the id. For example, id 5 writes 1 then 5.
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeInt(id) }
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(type_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuantityBody> {
        override fun createFromParcel(parcel: Parcel): QuantityBody {
            return QuantityBody(if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<QuantityBody?> {
            return arrayOfNulls(size)
        }
    }
}
