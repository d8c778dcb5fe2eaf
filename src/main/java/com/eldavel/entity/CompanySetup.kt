/*
 * Holds a progress value and two button flags named by Gson JSON keys, and passes them between
 * Android components as a Parcelable.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanySetup(
    @SerializedName("progress")
    private val progress: Int = 0,
    @SerializedName("button_info")
    val buttonInfo: Boolean = false,
    @SerializedName("button_bank")
    val buttonBank: Boolean = false,
) : Parcelable {

    /**
     * Reads progress, then the info flag, then the bank flag, matching the order writeToParcel
     * uses; any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        parcel.writeInt(if (buttonInfo) 1 else 0)
        parcel.writeInt(if (buttonBank) 1 else 0)
    }

    /**
     * No file descriptors are carried, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanySetup> {

            override fun createFromParcel(source: Parcel): CompanySetup = CompanySetup(source)

            override fun newArray(size: Int): Array<CompanySetup?> = arrayOfNulls(size)
        }
    }
}
