/*
 * Holds a report id, district id, route id and section along with optional worker, notes, docket,
 * quarry, remote quantity and tool data, and writes them to a Parcel. Nullable Int and Boolean
 * fields are preceded by a presence flag. The two lists are written as a size followed by each
 * element's own writeToParcel, so the Parcel constructor must read in exactly the same sequence.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class EditMetaData(
    val reportId: Int,
    val districtId: Int,
    val routeId: Int,
    val section: String,
    val worker: Int? = 0,
    val notes: String? = null,
    val noDocket: String? = null,
    val docketQuantity: String? = null,
    val showQuarrySelection: Boolean? = false,
    val quarryId: Int? = 0,
    private val remoteQuantity: List<RemoteQuantity> = listOf(),
    val tools: List<Tools> = listOf()
) : Parcelable {
    /**
     * Each nullable number is read as a flag and then, only if the flag is nonzero, as its value.
     * worker = 5 is parcelled as 1, 5 and read back as 5, while null is parcelled as 0 and stays
     * null rather than falling back to the default 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        mutableListOf<RemoteQuantity>().apply {
            // List(n) runs the lambda n times only for its add side effect, and the built list is
            // discarded. A size of 0 reads no elements.
            List(parcel.readInt()) {
                add(RemoteQuantity.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Tools>().apply {
            List(parcel.readInt()) {
                add(Tools.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reportId)
        parcel.writeInt(districtId)
        parcel.writeInt(routeId)
        parcel.writeString(section)
        // A presence flag of 1 precedes the value, or 0 is written alone for null, which matches
        // the takeIf read in the constructor.
        worker?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(notes)
        parcel.writeString(noDocket)
        parcel.writeString(docketQuantity)
        showQuarrySelection?.let {
            parcel.writeInt(1)
            // The Boolean itself is stored as a second int, so true becomes 1, 1 and false becomes
            // 1, 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        quarryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // The element count comes first, so the constructor knows how many RemoteQuantity records
        // to read before it reaches the Tools count.
        parcel.writeInt(remoteQuantity.size)
        remoteQuantity.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(tools.size)
        tools.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<EditMetaData> {
        override fun createFromParcel(parcel: Parcel): EditMetaData {
            return EditMetaData(parcel)
        }

        override fun newArray(size: Int): Array<EditMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
