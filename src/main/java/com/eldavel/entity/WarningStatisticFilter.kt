/*
 * Carries the lists of report types, states and years that warning statistics can be filtered by,
 * read by Gson from the "type", "states" and "year" keys. It is parceled as three length-prefixed
 * sequences of WarningStatisticFilterItem, and each item is written and read by that class's own
 * parcel code. writeToParcel and createFromParcel must keep the same types, states, years order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to an empty mutable list when the constructor is called without it.
 */
class WarningStatisticFilter (
    /**
     * List of
     * supported report types
     */
    @SerializedName ("type")
    val types: MutableList<WarningStatisticFilterItem> = mutableListOf (),
    /**
     * List of states
     */
    @SerializedName ("states")
    val states: MutableList<WarningStatisticFilterItem> = mutableListOf (),
    /**
     * Supported years list
     */
    @SerializedName ("year")
    val years: MutableList<WarningStatisticFilterItem> = mutableListOf ()
) : Parcelable {

    /**
     * List equality compares items in order through WarningStatisticFilterItem.equals, so the same
     * items in a different order are not equal.
     */
    override fun equals (other: Any?): Boolean {
        if (this === other) return true

        if (other !is WarningStatisticFilter) return false

        if (types != other.types) return false
        if (states != other.states) return false
        if (years != other.years) return false

        return true
    }

    /**
     * Combines the three list hashes in the same order as equals, so equal filters produce equal
     * hashes.
     */
    override fun hashCode (): Int {
        var result = types.hashCode ()
        result = 31 * result + states.hashCode ()
        result = 31 * result + years.hashCode ()

        return result
    }

    override fun toString (): String {
        return "WarningStatisticFilter(types=$types, states=$states, years=$years)"
    }

    override fun describeContents (): Int {
        return 0
    }

    /**
     * Layout is a count followed by that many items for types, then the same for states and years.
     * With 2 types, no states and 1 year, the parcel holds 2, two items, 0, 1, one item.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        val typesCount: Int = types.size

        dest.writeInt (typesCount)

        types.forEach { filterItem: WarningStatisticFilterItem ->
            filterItem.writeToParcel (dest, flags)
        }

        val statesCount: Int = states.size

        dest.writeInt (statesCount)

        states.forEach { filterItem: WarningStatisticFilterItem ->
            filterItem.writeToParcel (dest, flags)
        }

        val yearsCount: Int = years.size

        dest.writeInt (yearsCount)

        years.forEach { filterItem: WarningStatisticFilterItem ->
            filterItem.writeToParcel (dest, flags)
        }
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
        val CREATOR: Parcelable.Creator<WarningStatisticFilter> = object : Parcelable.Creator<WarningStatisticFilter> {
            // Each count read tells how many items follow before the next list's count; a count of
            // 0 leaves that list empty and reads no items.
            override fun createFromParcel (parcel: Parcel): WarningStatisticFilter {
                val typesCount: Int = parcel.readInt ()
                val types: MutableList<WarningStatisticFilterItem> = mutableListOf ()

                // Each createFromParcel call consumes one item's string, string and int, which
                // moves the parcel on to the next item.
                for (i: Int in 0 until typesCount) {
                    val filterItem: WarningStatisticFilterItem = WarningStatisticFilterItem.CREATOR.createFromParcel (parcel)

                    types.add (filterItem)
                }

                val statesCount: Int = parcel.readInt ()
                val states: MutableList<WarningStatisticFilterItem> = mutableListOf ()

                for (i: Int in 0 until statesCount) {
                    val filterItem: WarningStatisticFilterItem = WarningStatisticFilterItem.CREATOR.createFromParcel (parcel)

                    states.add (filterItem)
                }

                val yearsCount: Int = parcel.readInt ()
                val years: MutableList<WarningStatisticFilterItem> = mutableListOf ()

                for (i: Int in 0 until yearsCount) {
                    val filterItem: WarningStatisticFilterItem = WarningStatisticFilterItem.CREATOR.createFromParcel (parcel)

                    years.add (filterItem)
                }

                return WarningStatisticFilter (
                    types,
                    states,
                    years
                )
            }

            // Returns a null-filled array of the requested size for the framework.
            override fun newArray (size: Int): Array<WarningStatisticFilter?> {
                return arrayOfNulls (size)
            }
        }
    }
}
