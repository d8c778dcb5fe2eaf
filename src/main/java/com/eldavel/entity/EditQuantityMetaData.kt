/*
 * Packs a report's quantity-editing data into a Parcel and rebuilds it: the report id, the
 * category, three integer settings, and then a list of items with a count in front.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them, so a change to
 * one must be copied into the other.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class EditQuantityMetaData(
    val reportId: Int,
    val category: Category,
    var typeId: Int = 0,
    var direction: Int = 0,
    var totalLength: Int = 0,
    val quantityDetail: MutableList<R02QuantityItem> = mutableListOf()
) : Parcelable, Editable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reportId)
        // Category writes its fields inline with no type tag, so the reader must call
        // Category.CREATOR directly at this same position.
        category.writeToParcel(out, flags)
        out.writeInt(typeId)
        out.writeInt(direction)
        out.writeInt(totalLength)
        // The size goes first so the reader knows how many items follow; an empty list writes 0
        // and the read loop never runs.
        out.writeInt(quantityDetail.size)
        for (item in quantityDetail) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EditQuantityMetaData> {
        override fun createFromParcel(parcel: Parcel): EditQuantityMetaData {
            val reportId = parcel.readInt()
            val category = Category.CREATOR.createFromParcel(parcel)
            val typeId = parcel.readInt()
            val direction = parcel.readInt()
            val totalLength = parcel.readInt()
            val quantities = mutableListOf<R02QuantityItem>()
            val quantitiesSize = parcel.readInt()
            for (i in 0 until quantitiesSize) {
                quantities.add(R02QuantityItem.CREATOR.createFromParcel(parcel))
            }
            return EditQuantityMetaData(reportId, category, typeId, direction, totalLength, quantities)
        }

        override fun newArray(size: Int): Array<EditQuantityMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
