/*
 * Holds a quantity entry with a uuid, a type id and name, and a list of FormData items that may
 * contain nulls, and moves it through Parcels. Each list slot is written as a presence flag, 0 for
 * null or 1 followed by the item's own fields. The private constructor reads that same layout
 * back, so writeToParcel and the constructor must stay in step.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class Quantity(
    val uuid: String,
    val typeId: Int,
    val typeName: String,
    val data: MutableList<FormData?> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.uuid)
        out.writeInt(typeId)
        out.writeString(this.typeName)
        // The size goes first so the reader knows how many slots follow; a list [a, null] writes
        // 2, then 1 and a's fields, then 0.
        out.writeInt(this.data.size)
        for (item in this.data) {
            if (item == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is Quantity) {
            if (this.uuid != other.uuid) {
                return false
            } else if (this.typeId != other.typeId) {
                return false
            } else if (this.typeName != other.typeName) {
                return false
            } else {
                // List equality compares items in order, a null slot matching only another null.
                return this.data == other.data
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = this.uuid.hashCode()
        result = 31 * result + this.typeId
        result = 31 * result + this.typeName.hashCode()
        return 31 * result + this.data.hashCode()
    }

    override fun toString(): String {
        return "Quantity(uuid=${this.uuid}, typeId=${this.typeId}, typeName=${this.typeName}, data=${this.data})"
    }

    companion object CREATOR : Parcelable.Creator<Quantity> {
        override fun createFromParcel(parcel: Parcel): Quantity {
            return Quantity(parcel)
        }

        override fun newArray(size: Int): Array<Quantity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        uuid = parcel.readString()!!,
        typeId = parcel.readInt(),
        typeName = parcel.readString()!!,
        data = ArrayList<FormData?>().apply {
            // The range end parcel.readInt() is evaluated once before looping, so the count is
            // consumed before any slot flag is read.
            for (i in 0 until parcel.readInt()) {
                if (parcel.readInt() == 0) {
                    add(null)
                } else {
                    add(FormData.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )
}
