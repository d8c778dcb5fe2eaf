/*
 * Holds one group of warning actions: flags and a status text mapped from JSON, plus a list of
 * items bounded by BaseWarningActionItem that is filled after construction.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcel layout is show, view, statusText, status, list. Each Boolean travels as an Int, 1 or 0, and
 * any non-zero value reads back as true. CREATOR must read in the same order.
 */
data class WarningActionItem<T : BaseWarningActionItem>(
    @SerializedName("show") val show: Boolean,
    @SerializedName("view") val view: Boolean,
    @SerializedName("status_text") val statusText: String,
    @SerializedName("status") val status: Boolean
) : Parcelable {

    /**
     * Kept out of the constructor, so equals, hashCode, toString and copy ignore it and a copy
     * starts empty; the mutable list behind the read-only type lets CREATOR fill it in place.
     */
    @SerializedName("list")
    val list: List<T> = emptyList<T>().toMutableList()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarningActionItem<*>> {
            override fun createFromParcel(parcel: Parcel): WarningActionItem<*> = with(parcel) {
                // Rebuilds with BaseWarningActionItem as the type argument whatever T was written,
                // loading list elements with that class's class loader.
                WarningActionItem<BaseWarningActionItem>(
                    show = readInt() != 0,
                    view = readInt() != 0,
                    statusText = readString()!!,
                    status = readInt() != 0
                ).apply { readList(list, BaseWarningActionItem::class.java.classLoader) }
            }

            override fun newArray(size: Int): Array<WarningActionItem<*>?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (this@WarningActionItem.show) 1 else 0)
        writeInt(if (this@WarningActionItem.view) 1 else 0)
        writeString(this@WarningActionItem.statusText)
        writeInt(if (this@WarningActionItem.status) 1 else 0)
        writeList(this@WarningActionItem.list)
    }
}
