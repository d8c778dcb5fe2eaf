/*
 * Parcels a quantity with its procedure, direction, work range and a list of R02QuantityItem.
 * Identity is quantityId alone, since equals and hashCode ignore every other field. CREATOR reads
 * the four ints in the order writeToParcel writes them, then the item count, then that many items.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class R02Quantity(
    private var quantityId: Int,
    private var procedure: Int,
    private var direction: Int,
    private var rangeOfWork: Int,
    private var detailQuantity: MutableList<R02QuantityItem>
) : Parcelable {
    override fun equals(other: Any?) = other is R02Quantity && quantityId == other.quantityId

    override fun hashCode() = quantityId.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(quantityId)
        out.writeInt(procedure)
        out.writeInt(direction)
        out.writeInt(rangeOfWork)
        out.writeInt(detailQuantity.size)
        // Items follow the count with no presence flag, each writing its own fields; the reader
        // rebuilds them in the same order.
        detailQuantity.forEach { it.writeToParcel(out, flags) }
    }

    override fun toString(): String =
        "R02Quantity(quantityId=$quantityId, procedure=$procedure, direction=$direction, rangeOfWork=$rangeOfWork, detailQuantity=$detailQuantity)"

    companion object CREATOR : Parcelable.Creator<R02Quantity> {
        override fun createFromParcel(parcel: Parcel): R02Quantity {
            // MutableList(n) runs its init lambda n times in index order, each call consuming one
            // item's fields from the parcel, so the count must be read before any item.
            return R02Quantity(
                quantityId = parcel.readInt(),
                procedure = parcel.readInt(),
                direction = parcel.readInt(),
                rangeOfWork = parcel.readInt(),
                detailQuantity = MutableList<R02QuantityItem>(parcel.readInt()
                ) { R02QuantityItem.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<R02Quantity?> {
            return arrayOfNulls(size)
        }
    }

}
