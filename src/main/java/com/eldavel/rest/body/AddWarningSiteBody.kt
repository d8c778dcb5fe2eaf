/*
 * Holds a warning-site record keyed by local_id and makes it Parcelable. writeToParcel and the
 * Parcel constructor must visit fields in the same order. Optional numbers go through a presence
 * flag, while section, notes and both string lists rely on Parcel's own null handling.
 */
package com.eldavel.rest.body

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddWarningSiteBody (
    private val local_id: String,
    private val latitude: Double? = null,
    private val longitude : Double? = null,
    private val createdAt : Long? = null,
    private val updatedAt : Long? = null,
    private val section : String? = null,
    private val route_id : Int? = null,
    private val category_id : Int? = null,
    val company: MutableList<String> = arrayListOf(),
    private val notes: String? = null,
    var checklist: MutableList<String> = arrayListOf()
) : Parcelable {
    /**
     * Mirrors writeToParcel: local_id, four flagged values, section, two flagged ids, company,
     * notes, checklist. A body with only local_id set reads the string, four 0 flags, a null
     * section, two 0 flags, then the lists and notes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
    )

    // Nullable values are written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(local_id)
        parcel.writeInt(latitude?.let { 1 } ?: 0)
        if(latitude != null) parcel.writeDouble(latitude)
        parcel.writeInt(longitude?.let{1} ?: 0)
        if(longitude != null) parcel.writeDouble(longitude)
        parcel.writeInt(createdAt?.let{1} ?: 0)
        if(createdAt != null) parcel.writeLong(createdAt)
        parcel.writeInt(updatedAt?.let{1} ?: 0)
        if(updatedAt != null) parcel.writeLong(updatedAt)
        // section is a String here, so writeString carries null itself and needs no presence flag,
        // unlike the numeric fields.
        parcel.writeString(section)
        parcel.writeInt(route_id?.let{ 1 } ?: 0)
        if(route_id != null) parcel.writeInt(route_id)
        parcel.writeInt(category_id?.let{ 1 }?: 0)
        if(category_id != null) parcel.writeInt(category_id)
        parcel.writeStringList(company)
        parcel.writeString(notes)
        parcel.writeStringList(checklist)
    }

    /**
     * 0 declares that no file descriptors are in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR name lets Parcelable lookup find this creator.
     */
    companion object CREATOR : Parcelable.Creator<AddWarningSiteBody> {
        override fun createFromParcel(parcel: Parcel): AddWarningSiteBody {
            return AddWarningSiteBody(parcel)
        }

        override fun newArray(size: Int): Array<AddWarningSiteBody?> {
            return arrayOfNulls(size)
        }
    }

}
