/*
 * Bundles a RemoteQuantity, a Form and an optional DataPair so they can be passed together as one
 * Parcelable. Each part writes itself inline into the same parcel. The parcel constructor reads
 * the parts back in that order through each type's CREATOR, with an int flag before the optional
 * part.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

class FormWrapper(
    val remoteQuantity: RemoteQuantity,
    val form: Form,
    val formContent: DataPair?
) :
    Parcelable {

    constructor(parcel: Parcel) : this(
        RemoteQuantity.CREATOR.createFromParcel(parcel),
        Form.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            DataPair.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        remoteQuantity.writeToParcel(parcel, flags)
        form.writeToParcel(parcel, flags)
        // The let block ends with writeToParcel returning Unit, not null, so the elvis branch
        // writes 0 only when formContent is null.
        formContent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormWrapper) return false

        if (remoteQuantity != other.remoteQuantity) return false
        if (form != other.form) return false
        if (formContent != other.formContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = remoteQuantity.hashCode()
        result = 31 * result + form.hashCode()
        result = 31 * result + (formContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormWrapper(remoteQuantity=$remoteQuantity, form=$form, formContent=$formContent)"
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormWrapper> {
            override fun createFromParcel(parcel: Parcel): FormWrapper {
                return FormWrapper(parcel)
            }

            override fun newArray(size: Int): Array<FormWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
