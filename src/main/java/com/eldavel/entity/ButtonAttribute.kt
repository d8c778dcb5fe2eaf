/*
 * Parcelable bundle of button styling: a text value, text and button colors, a border flag and an
 * optional border color. The nullable borderColor is written behind a presence flag so that null
 * survives a round trip, and the write and read sequences must stay aligned field for field.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

class ButtonAttribute(
    val text: Int,
    val textColor: Int,
    val buttonColor: Int,
    val hasBorder: Boolean = false,
    val borderColor: Int? = 0
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(text)
        dest.writeInt(textColor)
        dest.writeInt(buttonColor)
        dest.writeInt(if (hasBorder) 1 else 0)
        // A presence flag precedes the nullable border color
        if (borderColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(borderColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<ButtonAttribute> {
        override fun createFromParcel(parcel: Parcel): ButtonAttribute {
            // The fifth int is the presence flag: 0 gives a null border color, otherwise the next
            // int is the color itself.
            return ButtonAttribute(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                )
        }

        override fun newArray(size: Int): Array<ButtonAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
