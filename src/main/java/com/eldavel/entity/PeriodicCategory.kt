/*
 * Represents a selectable periodic category that can be shown through the BaseBottomSheetData
 * members and passed through a Parcel. Its id, name and checked flag are written and read back in
 * that order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeriodicCategory(
    @SerializedName("category_id")
    val categoryId: Int,

    @SerializedName("category_name")
    val categoryName: String,

    private val checked: Boolean
) : BaseBottomSheetData, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodicCategory> =
            object : Parcelable.Creator<PeriodicCategory> {
                override fun createFromParcel(source: Parcel): PeriodicCategory =
                    PeriodicCategory(source)

                override fun newArray(size: Int): Array<PeriodicCategory?> = arrayOfNulls(size)
            }
    }

    /**
     * The name is asserted non-null on read, matching the non-null name that writeToParcel writes.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readInt() != 0
    )

    // categories are equal when they share the same id
    override fun equals(other: Any?): Boolean = categoryId == (other as? PeriodicCategory)?.categoryId

    /**
     * Returns the id so that the hash agrees with the id-only equals. For example, two categories
     * with id 4 but different names or checked states compare and hash alike.
     */
    override fun hashCode(): Int = categoryId

    override val id: Int get() = categoryId

    override val title: String get() = categoryName

    /**
     * A checked category is reported as not enabled, so checked = true gives isEnabled = false.
     */
    override val isEnabled: Boolean get() = !checked

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(categoryId)
        writeString(categoryName)
        writeInt((if (checked) 1 else 0))
    }
}
