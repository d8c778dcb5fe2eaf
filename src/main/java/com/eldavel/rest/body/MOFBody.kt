/*
 * Holds a date, a vehicle, a quantity with its unit, and four optional ids. It is sent as JSON
 * under the SerializedName keys and passed between Android components as a Parcelable. Both parcel
 * methods keep one fixed order: date, three strings, then four flagged ints.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MOFBody(@SerializedName("date") private var date: Long, @SerializedName("vehicle") private var vehicle: String?,
                   @SerializedName("quantity") private var quantity: String?, @SerializedName("unit") private var quantityUnit: String?,
                   @SerializedName("assign_user_id") private var assignUserId: Int?,
                   @SerializedName("branch_id") private var branchId: Int?, @SerializedName("material_id") private var materialId: Int?,
                   @SerializedName("quarry_id") private var quarryId: Int?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(vehicle)
        parcel.writeString(quantity)
        parcel.writeString(quantityUnit)
        // This uses the same flag-then-value layout as the lines below: it writes 1 and the value
        // when set, otherwise 0. The elvis branch never runs after let, because let returns the
        // Unit from writeInt, which is non-null.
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
            // Each conditional reads a flag and reads the int only when the flag is non-zero. The
            // four pairs fill assignUserId, branchId, materialId and quarryId in order.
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
