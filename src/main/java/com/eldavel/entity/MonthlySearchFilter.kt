/*
 * Groups the filter choices for a monthly search (companies, custom dates, categories, states and
 * branches), read from JSON through Gson's SerializedName keys and passed between components as an
 * Android Parcel. Each of the five lists is written as its size followed by its items, in the
 * fixed order company, customDate, category, states, branches, and createFromParcel reads them
 * back in that order. None of the lists is nullable, so no presence flag is written and an empty
 * list is written as a count of 0.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills company from either a "company" or a "location" key and writes it back as "company".
 * customDate and category are private, so code outside this class cannot read them once parsed.
 */
data class MonthlySearchFilter(

    @SerializedName(value = "company", alternate = ["location"])
    val company : List<TermItem> = ArrayList(),

    @SerializedName("dates")
    private val customDate : List<MapFilterCustomDate> = ArrayList(),

    @SerializedName("category")
    private val category : List<MapFilterCategory> = ArrayList(),

    @SerializedName("state")
    val states : List<FilterState> = ArrayList(),

    @SerializedName("branch")
    val branches : List<TermItem> = ArrayList()

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlySearchFilter> = object : Parcelable.Creator<MonthlySearchFilter> {
            override fun createFromParcel(parcel: Parcel): MonthlySearchFilter {
                return MonthlySearchFilter(
                    company = parcel.readInt().let { count ->
                        ArrayList<TermItem>(count).apply {
                            repeat(count) {
                                // parcelableCreator from kotlinx.parcelize looks up TermItem's
                                // creator, while the other lists name their type's CREATOR
                                // directly. Either way, each call reads one item from the current
                                // parcel position.
                                add(parcelableCreator<TermItem>().createFromParcel(parcel))
                            }
                        }
                    },
                    customDate = parcel.readInt().let { count ->
                        ArrayList<MapFilterCustomDate>(count).apply {
                            repeat(count) {
                                add(MapFilterCustomDate.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    category = parcel.readInt().let { count ->
                        ArrayList<MapFilterCategory>(count).apply {
                            repeat(count) {
                                add(MapFilterCategory.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    states = parcel.readInt().let { count ->
                        ArrayList<FilterState>(count).apply {
                            repeat(count) {
                                // Each item must read exactly what its own writeToParcel wrote, or
                                // every list after it is misread.
                                add(FilterState.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    branches = parcel.readInt().let { count ->
                        ArrayList<TermItem>(count).apply {
                            repeat(count) {
                                add(parcelableCreator<TermItem>().createFromParcel(parcel))
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<MonthlySearchFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items because createFromParcel sizes its ArrayList and
        // loop from it. For example, two companies write 2, then two TermItems.
        parcel.writeInt(company.size)
        company.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(customDate.size)
        customDate.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(category.size)
        category.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(states.size)
        states.forEach {
            it.writeToParcel(parcel,flags)
        }
        // branches is written last to match the last argument that createFromParcel reads.
        parcel.writeInt(branches.size)
        branches.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
}
