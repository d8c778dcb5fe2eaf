/*
 * Carries the map filter selections as five lists (states, categories, custom dates, companies,
 * districts), read from JSON by Gson through the @SerializedName keys and passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor share one layout.
 * For each list, in the same fixed order, it writes an int count and then each element's own
 * parcel form, so the two methods must always change together.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property state is bound to the plural JSON key "states". Because every list has a default,
 * constructing with no arguments gives five empty lists.
 */
data class MapFilter(
    @SerializedName("states")
    val state: MutableList<MapFilterState> = mutableListOf(),
    @SerializedName("category")
    val category: MutableList<MapFilterCategory> = mutableListOf(),
    @SerializedName("date")
    val date: MutableList<MapFilterCustomDate> = mutableListOf(),
    @SerializedName("company")
    val company: MutableList<MapFilterCompany> = mutableListOf(),
    @SerializedName("district")
    val district: MutableList<MapFilterDistrict> = mutableListOf(),
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        state = mutableListOf<MapFilterState>().apply {
            // Each list is read as a count and then that many elements. A Parcel has no field
            // names, so this order must match writeToParcel exactly, or every later read is
            // shifted.
            repeat(parcel.readInt()) {
                add(MapFilterState.CREATOR.createFromParcel(parcel))
            }
        },
        category = mutableListOf<MapFilterCategory>().apply {
            repeat(parcel.readInt()) {
                add(MapFilterCategory.CREATOR.createFromParcel(parcel))
            }
        },
        date = mutableListOf<MapFilterCustomDate>().apply {
            repeat(parcel.readInt()) {
                add(MapFilterCustomDate.CREATOR.createFromParcel(parcel))
            }
        },
        company = mutableListOf<MapFilterCompany>().apply {
            repeat(parcel.readInt()) {
                add(MapFilterCompany.CREATOR.createFromParcel(parcel))
            }
        },
        district = mutableListOf<MapFilterDistrict>().apply {
            repeat(parcel.readInt()) {
                add(MapFilterDistrict.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with two states and nothing else, this writes 2, then the two state records
        // (each carrying its own district list), then 0 for each of the four remaining lists.
        parcel.writeInt(state.size)
        state.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(category.size)
        category.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(date.size)
        date.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(company.size)
        company.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(district.size)
        district.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilter> {
        override fun createFromParcel(parcel: Parcel): MapFilter {
            return MapFilter(parcel)
        }

        override fun newArray(size: Int): Array<MapFilter?> {
            return arrayOfNulls(size)
        }
    }
}
