/*
 * Models a named, typed search term with its nested term items, usable as a bottom-sheet entry and
 * passable between Android components through Parcel.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class SearchTerm(
    @SerializedName("id") val searchTermId: Int,
    @SerializedName("title") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("list") val termList: MutableList<TermItem> = mutableListOf(),
    private val menuIcon: Int = 0
    ) :
    Parcelable,
    BaseBottomSheetData {
    /**
     * Fields are read in the same order writeToParcel writes them; the item count comes first so
     * the loop knows how many TermItem records follow.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<TermItem>().apply {
            val count = parcel.readInt()
            repeat(count) { add(parcelableCreator<TermItem>().createFromParcel(parcel)) }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(searchTermId)
            writeString(name)
            writeString(type)
            writeInt(termList.size)
            // Each item writes itself inline into this parcel, so a list of two items takes a
            // count of 2 followed by both records.
            termList.forEach { it.writeToParcel(this, flags) }
            writeInt(menuIcon)
        }
    }

    override fun describeContents(): Int = 0

    override val id: Int
        get() = searchTermId

    override val icon: Int
        get() = menuIcon

    override val title: String
        get() = name

    /**
     * A menuIcon of 0 means no icon, which is also the default.
     */
    override fun hasIcon(): Boolean = menuIcon != 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchTerm> {
            override fun createFromParcel(parcel: Parcel): SearchTerm = SearchTerm(parcel)
            override fun newArray(size: Int): Array<SearchTerm?> = arrayOfNulls(size)
        }
    }
}
