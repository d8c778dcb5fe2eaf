/*
 * Carries a periodic-work edit that Gson maps to snake_case JSON keys through SerializedName, and
 * that can also pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor, reached through CREATOR, walk the twelve fields in the same order, so adding or
 * moving a field means changing both. Nullable numbers are written as a 1 or 0 flag, with the
 * value following only after a 1, while strings carry their own nullness.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EditPeriodicBody(
        @SerializedName("type")
    val type:String,

        @SerializedName("periodic_id")
        private val periodicId:Int?,

        @SerializedName("latitude")
        var latitude: Double? = null,

        @SerializedName("longitude")
        var longitude: Double? = null,

        @SerializedName("tajuk_kerja")
        var workTitle: String?  = null,

        @SerializedName("route_id")
        var routeId: Int?= null,

        @SerializedName("section_start")
        var sectionStart: String?= null,

        @SerializedName("section_end")
        var sectionEnd: String? = null,

        @SerializedName("work_start")
        var workStart: Long? = null,

        @SerializedName("work_end")
        var workEnd: Long? = null,

        @SerializedName("price")
        var price: String? = null,

        @SerializedName("price_slk")
        var priceSlk: String? = null
): Parcelable {

    /**
     * Each nullable property here is a var, so Kotlin cannot smart-cast it after the null check
     * and !! is needed to unwrap it. For example, a workStart of 5 is written as the int 1
     * followed by the long 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        if(periodicId  !=  null){
            out.writeInt(1)
            out.writeInt(periodicId)
        }else{
            out.writeInt(0)
        }
        if(latitude  !=  null){
            out.writeInt(1)
            out.writeDouble(latitude!!)
        }else{
            out.writeInt(0)
        }
        if(longitude  !=  null){
            out.writeInt(1)
            out.writeDouble(longitude!!)
        }else{
            out.writeInt(0)
        }
        out.writeString(workTitle)
        if(routeId  !=  null){
            out.writeInt(1)
            out.writeInt(routeId!!)
        }else{
            out.writeInt(0)
        }
        out.writeString(sectionStart )
        out.writeString(sectionEnd )
        if(workStart  !=  null){
            out.writeInt(1)
            out.writeLong(workStart!!)
        }else{
            out.writeInt(0)
        }
        if(workEnd  !=  null){
            out.writeInt(1)
            out.writeLong(workEnd!!)
        }else{
            out.writeInt(0)
        }
        out.writeString(price)
        out.writeString(priceSlk )
    }

    override fun describeContents() = 0

    /**
     * Mirrors writeToParcel: a zero flag yields null without reading a value, so a null routeId
     * uses one int and a present one uses two. The first string must be non-null or the !! throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * CREATOR becomes the static field that Android needs for unparcelling, and newArray returns
     * an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<EditPeriodicBody> {
        override fun createFromParcel(parcel: Parcel): EditPeriodicBody {
            return EditPeriodicBody(parcel)
        }

        override fun newArray(size: Int): Array<EditPeriodicBody?> {
            return arrayOfNulls(size)
        }
    }

}
