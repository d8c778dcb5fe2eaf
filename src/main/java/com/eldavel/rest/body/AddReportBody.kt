/*
 * Holds the values of one report, keyed by a required local_id, and makes them Parcelable.
 * writeToParcel flattens every field in declaration order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. A change to one side must
 * be mirrored on the other, or every later field is read from the wrong position. Nested quantity
 * and other_quantity entries delegate to their own parcel code, while tools is written inline as a
 * count followed by ints.
 */
package com.eldavel.rest.body

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.eldavel.entity.R02QuantityItem

/**
 * Lint's ParcelCreator check is suppressed; the companion object named CREATOR below serves as the
 * creator.
 */
@SuppressLint("ParcelCreator")
data class AddReportBody(
    private val local_id : String,
    private val latitude: Double? = null,
    private val longitude : Double? = null,
    private val createdAt : Long? = null,
    private val updatedAt : Long? = null,
    private val section : Double? = null,
    private val route_id : Int? = null,
    private val category_id : Int? = null,
    val quantity : MutableList<QuantityWrapperBody> = arrayListOf(),
    val tools : MutableList<Int> = arrayListOf(),
    private val pekerja : Int? = 0,
    private val weather: Int,
    private val notes: String? = null,
    private val other_tools: List<String> = arrayListOf(),
    private val no_docket: String? = null,
    private val docket_kuantiti: String? = null,
    var type_id: Int? = 0,
    var direction: String? = null,
    var total_length: Int? = 0,
    var other_quantity: List<R02QuantityItem> = arrayListOf(),
    private val instruction_id: Int = 0,
) : Parcelable {
    /**
     * Each flagged field reads an int first, and takeIf turns a 0 flag into null so let skips the
     * value read. For example, flag 0 for latitude yields null and reads nothing more, while flag
     * 1 then reads the following double.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        arrayListOf<QuantityWrapperBody>().apply {
            // Reads the count written by writeToParcel and rebuilds that many items, so a count of
            // 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(QuantityWrapperBody.createFromParcel(parcel))
            }
        },
        arrayListOf<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        arrayListOf<R02QuantityItem>().apply {
            repeat(parcel.readInt()) { add(R02QuantityItem.createFromParcel(parcel)) }
        },
        parcel.readInt()
    )

    // Nullable values are written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(local_id)
        parcel.writeInt(latitude?.let { 1 } ?: 0)
        if(latitude != null) parcel.writeDouble(latitude)
        parcel.writeInt(longitude?.let { 1 } ?: 0)
        if(longitude != null) parcel.writeDouble(longitude)
        parcel.writeInt(createdAt?.let { 1 } ?: 0)
        if(createdAt != null) parcel.writeLong(createdAt)
        parcel.writeInt(updatedAt?.let { 1 } ?: 0)
        if(updatedAt != null) parcel.writeLong(updatedAt)
        parcel.writeInt(section?.let { 1 } ?: 0)
        if(section != null) parcel.writeDouble(section)
        parcel.writeInt(route_id?.let { 1 } ?: 0)
        if(route_id != null) parcel.writeInt(route_id)
        parcel.writeInt(category_id?.let { 1 } ?: 0)
        if(category_id != null) parcel.writeInt(category_id)
        parcel.writeInt(quantity.size)
        quantity.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tools.size)
        tools.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(pekerja?.let { 1 } ?: 0)
        if(pekerja != null) parcel.writeInt(pekerja)
        parcel.writeInt(weather)
        parcel.writeString(notes)
        parcel.writeStringList(other_tools)
        parcel.writeString(no_docket)
        parcel.writeString(docket_kuantiti)
        parcel.writeInt(type_id?.let{ 1 } ?: 0)
        // type_id is a var, so Kotlin cannot smart-cast it after the null check and needs !!;
        // total_length below is handled the same way.
        if(type_id != null) parcel.writeInt(type_id!!)
        parcel.writeString(direction)
        parcel.writeInt(total_length?.let { 1 } ?: 0)
        if(total_length != null) parcel.writeInt(total_length!!)
        parcel.writeInt(other_quantity.size)
        other_quantity.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(instruction_id)
    }

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddReportBody> {
        override fun createFromParcel(parcel: Parcel): AddReportBody {
            return AddReportBody(parcel)
        }

        /**
         * Only allocates a null-filled array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<AddReportBody?> {
            return arrayOfNulls(size)
        }
    }

}
