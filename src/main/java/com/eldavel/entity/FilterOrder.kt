/*
 * Holds one filter option with a name, a private key, a value and a selected flag, which Gson
 * fills from JSON and Android passes between components as a Parcelable. The parcel constructor
 * and writeToParcel must read and write the four fields in the same order. equals and hashCode
 * both cover all four fields, including the private key, so two options differ when only their key
 * or their selection differs.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FilterOrder(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "key")
    private val key: String,
    @SerializedName(value = "value")
    val value: String,
    @SerializedName(value = "selected")
    var selected: Boolean
) : Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel wrote them. The !! holds because the
     * three strings are non-null when written, and selected comes back as true for any non-zero
     * int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterOrder) return false

        if (name != other.name) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FilterOrder(name=$name, key=$key, value=$value, selected=$selected)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterOrder> {
            override fun createFromParcel(parcel: Parcel): FilterOrder {
                return FilterOrder(parcel)
            }

            override fun newArray(size: Int): Array<FilterOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
