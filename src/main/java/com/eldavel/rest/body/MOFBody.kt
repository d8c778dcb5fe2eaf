package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable
import sd.c_2

/**
 * createFromParcel reads these fields back positionally in constructor order, so the writes must
 * follow that same order too.
 */
data class MOFBody(@c_2("date") private var date: Long, @c_2("vehicle") private var vehicle: String?,
                   @c_2("quantity") private var quantity: String?, @c_2("unit") private var quantityUnit: String?,
                   @c_2("assign_user_id") private var assignUserId: Int?,
                   @c_2("branch_id") private var branchId: Int?, @c_2("material_id") private var materialId: Int?,
                   @c_2("quarry_id") private var quarryId: Int?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(vehicle)
        parcel.writeString(quantity)
        parcel.writeString(quantityUnit)
        // Uses the same 1/0 flag scheme as the lines below. writeInt returns Unit, which is never
        // null, so the elvis branch runs only when assignUserId is null.
        assignUserId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(if (branchId == null) 0 else 1)
        branchId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (materialId == null) 0 else 1)
        materialId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (quarryId == null) 0 else 1)
        quarryId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MOFBody> {
        override fun createFromParcel(parcel: Parcel): MOFBody {
            // Each readInt pair reads a flag and, only when the flag is 1, the value. That matches
            // the four flagged ints written above.
            return MOFBody(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<MOFBody?> {
            return arrayOfNulls(size)
        }
    }
}
