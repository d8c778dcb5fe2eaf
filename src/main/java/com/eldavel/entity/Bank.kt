/*
 * A bank option that can be shown as a bottom-sheet item. It maps bankId and bankName to the id
 * and title, and takes color, icon, enablement and divider from BottomSheetDataDefaults. It
 * parcels its three fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import bottomsheet.BottomSheetDataDefaults
import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("bank_id")
    val bankId: Int,
    @SerializedName("selected")
    private val selected: Boolean
) : BaseBottomSheetData {

    override val id: Int
        get() = bankId

    override val title: String
        get() = bankName

    /**
     * These overrides call the same BottomSheetDataDefaults functions as the interface defaults,
     * so they behave the same as inheriting them.
     */
    override val color: Int
        get() = BottomSheetDataDefaults.getColor(this)

    override val icon: Int
        get() = BottomSheetDataDefaults.getIcon(this)

    override fun hasIcon(): Boolean {
        return BottomSheetDataDefaults.hasIcon(this)
    }

    override val isEnabled: Boolean
        get() = BottomSheetDataDefaults.isEnabled(this)

    override val isHideDivider: Boolean
        get() = BottomSheetDataDefaults.isHideDivider(this)

    override fun describeContents(): Int = 0

    /**
     * The order bankName, bankId, selected must match the reads in createFromParcel. selected is
     * stored as 1 or 0 and read back with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeInt(bankId)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            return Bank(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
    }

}
