/*
 * Holds one status filter option with a name, private key, value and selected flag, which Gson
 * fills from JSON and Android passes as a Parcelable. When reading JSON, Gson fills value from
 * either a value or an id key, and it writes the field back out as value. The parcel constructor
 * reads the three strings and the flag in the order writeToParcel writes them, and equals and
 * hashCode cover all four fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FilterStatus(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "key")
    private val key: String,
    @SerializedName(value = "value", alternate = ["id"])
    val value: String,
    @SerializedName(value = "selected")
    var selected: Boolean
) : Parcelable {
    /**
     * The !! on each string assumes writeToParcel produced this parcel, since it never writes null
     * for these non-null fields.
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
        if (other !is FilterStatus) return false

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
        return "FilterStatus(name=$name, key=$key, value=$value, selected=$selected)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterStatus> {
            override fun createFromParcel(parcel: Parcel): FilterStatus {
                return FilterStatus(parcel)
            }

            override fun newArray(size: Int): Array<FilterStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
