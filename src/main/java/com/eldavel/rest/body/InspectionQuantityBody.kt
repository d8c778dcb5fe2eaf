/*
 * Carries a measurement, unit, direction, optional defect_id and details through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order, because a
 * Parcel is a plain sequence with no field names.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable

data class InspectionQuantityBody(private val measurement: String?, private val unit: String?,
                                  private val direction: String?, private val defect_id: Int?,
                                  private val details: String?): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(measurement)
        parcel.writeString(unit)
        parcel.writeString(direction)
        // A nullable Int is written as a flag, 0 for absent and 1 for present, followed by the
        // value only when present: defect_id 7 writes 1 then 7, and null writes just 0.
        parcel.writeInt(if (defect_id == null) 0 else 1)
        defect_id?.let { parcel.writeInt(defect_id) }
        parcel.writeString(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionQuantityBody> {
        override fun createFromParcel(parcel: Parcel): InspectionQuantityBody {
            // Arguments run left to right, so the flag is read before its int, matching the write
            // order.
            return InspectionQuantityBody(
                parcel.readString(), parcel.readString(), parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InspectionQuantityBody?> {
            return arrayOfNulls(size)
        }
    }
}
