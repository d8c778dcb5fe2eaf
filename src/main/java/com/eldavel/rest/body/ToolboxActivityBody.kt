/*
 * Carries a tool id with a list of selected ids and free-text entries. Gson maps them to JSON
 * keys, and the class is a Parcelable so it can be passed between Android components.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ToolboxActivityBody(
    @SerializedName("tool_id") private var toolId: Int,
    @SerializedName("lists") private var ids: List<Int>,
    @SerializedName("other") private var others: List<String>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolboxActivityBody> = object : Parcelable.Creator<ToolboxActivityBody> {
            override fun createFromParcel(parcel: Parcel): ToolboxActivityBody {
                return ToolboxActivityBody(
                    parcel.readInt(),
                    mutableListOf<Int>().apply {
                        // writeToParcel writes the count first, and it says how many ints follow;
                        // for ids [4, 9] the parcel holds 2, 4, 9.
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ToolboxActivityBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in the same order createFromParcel reads them: tool id, then id count and ids,
     * then strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toolId)
        parcel.writeInt(ids.size)
        ids.forEach {
            parcel.writeInt(it)
        }
        parcel.writeStringList(others)
    }
}
