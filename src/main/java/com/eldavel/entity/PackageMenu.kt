/*
 * Adapts an action code and title to the bottom-sheet row contract. code doubles as id, every row
 * has no icon, is enabled and keeps its divider, and only the title colour varies.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.rutin.ypm.R

/**
 * An entry of the package options sheet. code says which action was picked; colorRes tints the
 * title, black when not given.
 */
data class PackageMenu(val code: Int, override val title: String, val colorRes: Int? = null) : BaseBottomSheetData {
    override val id: Int
        get() = code

    /**
     * A null colorRes, as in PackageMenu(2, title), resolves to R.color.black on every read.
     */
    override val color: Int
        get() = colorRes ?: R.color.black

    override val icon: Int
        get() = 0

    override fun hasIcon(): Boolean = false

    override val isEnabled: Boolean
        get() = true

    override val isHideDivider: Boolean
        get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(title)
        // writeValue adds a type tag, so a null colour is written and read back as null rather
        // than 0.
        parcel.writeValue(colorRes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageMenu> {
            override fun createFromParcel(parcel: Parcel): PackageMenu =
                PackageMenu(parcel.readInt(), parcel.readString()!!, parcel.readValue(Int::class.java.classLoader) as Int?)

            override fun newArray(size: Int): Array<PackageMenu?> = arrayOfNulls(size)
        }
    }
}
