package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Warning type
 */
class WarningType (
    /**
     * Type's ID
     */
    @SerializedName ("type_id")
    private var typeId: Int,
    /**
     * Type's name
     */
    @SerializedName ("name")
    private var typeName: String
) : BaseBottomSheetData, Parcelable {

    /**
     * Returns the raw typeId, so two types with the same id look identical to bottom-sheet code
     * even when their names differ.
     */
    override val id: Int get() {
        return typeId
    }

    override val title: String get() {
        return typeName
    }

    /**
     * Requires both id and name to match, which is stricter than the identity given by getId.
     */
    override fun equals (other: Any?): Boolean {
        if (this === other) return true

        if (other !is WarningType) return false

        if (typeId != other.typeId) return false
        if (typeName != other.typeName) return false

        return true
    }

    override fun hashCode (): Int {
        var result = typeId
        result = 31 * result + typeName.hashCode ()

        return result
    }

    override fun toString (): String {
        return "WarningType(typeId=$typeId, typeName=$typeName)"
    }

    override fun describeContents (): Int {
        return 0
    }

    /**
     * Writes the int first, then the string. createFromParcel must read them in the same order.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.writeInt (typeId)
        dest.writeString (typeName)
    }

    companion object {
        /**
         * Android has a mechanism for passing objects between processes.
         * To use this mechanism, implement the `Parcelable` interface
         * and provide a non-null final static field that's called `CREATOR` and implements
         * `Parcelable.Creator`.
         *
         * The framework calls the methods you implement to create an instance of your class
         * and populate its properties.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WarningType> = object : Parcelable.Creator<WarningType> {
            override fun createFromParcel (parcel: Parcel): WarningType {
                val typeId: Int = parcel.readInt ()
                // `!!` throws if the parcel holds a null at this position.
                val typeName: String = parcel.readString ()!!

                return WarningType (
                    typeId,
                    typeName
                )
            }

            override fun newArray (size: Int): Array<WarningType?> {
                return arrayOfNulls (size)
            }
        }
    }
}
