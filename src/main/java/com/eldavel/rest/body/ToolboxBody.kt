/*
 * Describes a toolbox entry with a date, time, title, optional assigned user and optional branch.
 * It is serialized to JSON by Gson and written to a Parcel for passing between components. In the
 * parcel each nullable id is stored as a flag int, followed by the value only when one is set.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ToolboxBody(
    @SerializedName("date") private var date: Long,
    @SerializedName("time") private var time: String?,
    @SerializedName("title") private var title: String?,
    @SerializedName("assign_user_id") private var assignUserId: Int?,
    @SerializedName("branch_id") private var branchId: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolboxBody> {
            override fun createFromParcel(parcel: Parcel): ToolboxBody {
                return ToolboxBody(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ToolboxBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must mirror createFromParcel; for assignUserId = 7 and branchId = null the
     * tail of the parcel is 1, 7, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(time)
        parcel.writeString(title)
        assignUserId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        branchId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
