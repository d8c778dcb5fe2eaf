/*
 * Pairs an edit-mode flag with an Editable payload for passing as a Parcelable. The payload is
 * written with writeParcelable, which records its class name so the reader can rebuild the
 * concrete type.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class CreateQuantityParam(
    val editMode: Boolean = false,
    val data: Editable
) : Parcelable {
    /**
     * The payload is loaded with this class's class loader, and a null payload throws here because
     * data is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readParcelable(CreateQuantityParam::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (editMode) 1 else 0)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateQuantityParam> =
            object : Parcelable.Creator<CreateQuantityParam> {

                override fun createFromParcel(source: Parcel): CreateQuantityParam =
                    CreateQuantityParam(source)

                override fun newArray(size: Int): Array<CreateQuantityParam?> =
                    arrayOfNulls(size)
            }
    }
}
