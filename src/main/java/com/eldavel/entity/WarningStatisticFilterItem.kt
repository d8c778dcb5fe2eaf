package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Filter item for warning statistics
 */
class WarningStatisticFilterItem (
    /**
     * Filter's ID
     */
    @SerializedName ("id")
    val filterId: String,
    /**
     * Filter's name
     */
    @SerializedName ("name")
    val name: String,
    /**
     * Whether the filter is selected
     */
    @SerializedName ("selected")
    val selected: Boolean
) : BaseBottomSheetData {

    /**
     * The Int id is the hash of the string id, so two different filter ids can map to the same
     * value.
     */
    override val id: Int get() {
        return filterId.hashCode ()
    }

    override val title: String get() {
        return name
    }

    /**
     * `selected` takes part in equality, so the same filter in its selected and unselected states
     * compares unequal.
     */
    override fun equals (other: Any?): Boolean {
        if (this === other) return true

        if (other !is WarningStatisticFilterItem) return false

        if (filterId != other.filterId) return false
        if (name != other.name) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode (): Int {
        var result = filterId.hashCode ()
        result = 31 * result + name.hashCode ()
        result = 31 * result + (if (selected) 1 else 0)

        return result
    }

    override fun toString (): String {
        return "WarningStatisticFilterItem(filterId=$filterId, name=$name, selected=$selected)"
    }

    override fun describeContents (): Int {
        return 0
    }

    /**
     * The Boolean is stored as an int, 1 or 0, after the two strings. createFromParcel reads them
     * back in this order.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.writeString (filterId)
        dest.writeString (name)
        dest.writeInt (if (selected) 1 else 0)
    }

    companion object {
        /**
         * Android has a mechanism for passing objects between processes.
         * To use this mechanism, implement the `Parcelable` interface
         * and provide a non-null final static field that's called `CREATOR` and implements
         * `Parcelable.Creator`.
         *
         * The framework calls the methods you implement to create an instance of your class
         * and populate its properties.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WarningStatisticFilterItem> = object : Parcelable.Creator<WarningStatisticFilterItem> {
            override fun createFromParcel (parcel: Parcel): WarningStatisticFilterItem {
                val filterId: String = parcel.readString ()!!
                val name: String = parcel.readString ()!!
                // Any non-zero int is read as true, not only 1.
                val selected: Boolean = parcel.readInt () != 0

                return WarningStatisticFilterItem (
                    filterId,
                    name,
                    selected
                )
            }

            override fun newArray (size: Int): Array<WarningStatisticFilterItem?> {
                return arrayOfNulls (size)
            }
        }
    }
}
