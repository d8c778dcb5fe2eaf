/*
 * Carries the fields of an inspection edit and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both must change together.
 * Nullable numbers travel as an int flag, with the value following only when present.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable

data class EditInspectionBody(
    val type: String,
    private val inspection_id: Int?,
    private val remark: String? = null,
    private val action_date: String? = null,
    private val section: String? = null,
    private val section_end: String? = null,
    private val route_id: Int? = null,
    private val notes: String? = null,
    private val company_id: Int? = null,
    private val latitude: Double? = null,
    private val longitude: Double? = null
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel filled by writeToParcel. A zero flag means null and no
     * value follows, so an inspection_id written as 1 then 42 reads back as 42, while a lone 0
     * yields null without reading another int. A null type string makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    )

    /**
     * Strings go straight through writeString because Parcel records their nullness itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        if(inspection_id  !=  null){
            out.writeInt(1)
            out.writeInt(inspection_id)
        }else{
            out.writeInt(0)
        }
        out.writeString(remark)
        out.writeString(action_date)
        out.writeString(section)
        out.writeString(section_end)
        if(route_id  !=  null){
            out.writeInt(1)
            out.writeInt(route_id)
        }else{
            out.writeInt(0)
        }
        out.writeString(notes)
        if(company_id  !=  null){
            out.writeInt(1)
            out.writeInt(company_id)
        }else{
            out.writeInt(0)
        }
        if(latitude  !=  null){
            out.writeInt(1)
            out.writeDouble(latitude)
        }else{
            out.writeInt(0)
        }
        if(longitude  !=  null){
            out.writeInt(1)
            out.writeDouble(longitude)
        }else{
            out.writeInt(0)
        }
    }

    override fun describeContents()  = 0

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EditInspectionBody> {
        override fun createFromParcel(parcel: Parcel): EditInspectionBody {
            return EditInspectionBody(parcel)
        }

        override fun newArray(size: Int): Array<EditInspectionBody?> {
            return arrayOfNulls(size)
        }
    }
}
