/*
 * Holds one bottom-sheet menu entry and maps its code, name, icon, enabled flag, divider flag and
 * text color onto the BaseBottomSheetData properties. Equality, hashing and parceling all cover
 * the same six fields, so two entries are equal only when every field matches. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, or the values are read into the wrong
 * fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.rutin.ypm.R

class BottomSheetMenu(
    val code: Int,
    val name: String,
    private val menuIcon: Int = 0,
    private val enable: Boolean = true,
    private val hideDivider: Boolean = false,
    private val textColor: Int = R.color.black
) :
    BaseBottomSheetData {

    override val id: Int get() = code

    override val title: String get() = name

    override val icon: Int get() = menuIcon

    /**
     * A zero icon resource, which is the constructor default, means the entry has no icon.
     */
    override fun hasIcon(): Boolean = menuIcon != 0

    override val color: Int get() = textColor

    override val isEnabled: Boolean get() = enable

    override val isHideDivider: Boolean get() = hideDivider

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomSheetMenu) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (menuIcon != other.menuIcon) return false
        if (enable != other.enable) return false
        if (hideDivider != other.hideDivider) return false
        if (textColor != other.textColor) return false

        return true
    }

    /**
     * Folds all six fields with multiplier 31, with booleans as 1 or 0, matching equals so that
     * equal menus hash alike.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + name.hashCode()
        result = 31 * result + menuIcon
        result = 31 * result + (if (enable) 1 else 0)
        result = 31 * result + (if (hideDivider) 1 else 0)
        result = 31 * result + textColor
        return result
    }

    override fun toString(): String {
        return "BottomSheetMenu(code=" + code + ", name=" + name + ", menuIcon=" + menuIcon + ", enable=" + enable +
            ", hideDivider=" + hideDivider + ", textColor=" + textColor + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as ints, and the order code, name, icon, enable, hideDivider, textColor must
     * match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(name)
        dest.writeInt(menuIcon)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(if (hideDivider) 1 else 0)
        dest.writeInt(textColor)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetMenu> {
        /**
         * Reads the six values back in write order, and any nonzero int for the two flags reads as
         * true.
         */
        override fun createFromParcel(parcel: Parcel): BottomSheetMenu {
            return BottomSheetMenu(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BottomSheetMenu?> {
            return arrayOfNulls(size)
        }
    }
}
