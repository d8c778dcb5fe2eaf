/*
 * Holds a list of id-name items and a list of extra strings, which Gson fills from list and other
 * and Android passes as a Parcelable. The items are written as a count followed by each item's own
 * parcel data. The parcel constructor reads that count first, then rebuilds exactly that many
 * items with the item type's CREATOR.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FormActivity(
    @SerializedName("list")
    var list: List<CommonIdNameItem>,
    @SerializedName("other")
    var otherList: List<String>
) : Parcelable {

    /**
     * No type marker is written per item, so this relies on CommonIdNameItem reading back exactly
     * what its writeToParcel wrote. A count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CommonIdNameItem>(size).apply {
                repeat(size) {
                    add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.count())
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(otherList)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormActivity) return false

        if (list != other.list) return false
        if (otherList != other.otherList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + otherList.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormActivity(list=$list, otherList=$otherList)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormActivity> {
            override fun createFromParcel(parcel: Parcel): FormActivity {
                return FormActivity(parcel)
            }

            override fun newArray(size: Int): Array<FormActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
