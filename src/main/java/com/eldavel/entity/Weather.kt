package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcel overrides below come through BaseBottomSheetData, the only declared supertype.
 */
class Weather (
    val code: Int,
    val name: String
) : BaseBottomSheetData {

    /**
     * The code doubles as the id, so two entries with the same code share an id even if their
     * names differ.
     */
    override val id: Int get() {
        return code
    }

    override val title: String get() {
        return name
    }

    /**
     * Equality needs both code and name to match.
     */
    override fun equals (other: Any?): Boolean {
        if (this === other) return true

        if (other !is Weather) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode (): Int {
        var result = code
        result = 31 * result + name.hashCode ()

        return result
    }

    override fun toString (): String {
        return "Weather(code=$code, name=$name)"
    }

    override fun describeContents (): Int {
        return 0
    }

    /**
     * Order is int then string, and createFromParcel reads them back in the same order.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.writeInt (code)
        dest.writeString (name)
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
        val CREATOR: Parcelable.Creator<Weather> = object : Parcelable.Creator<Weather> {
            override fun createFromParcel (parcel: Parcel): Weather {
                val code: Int = parcel.readInt ()
                val name: String = parcel.readString ()!!

                return Weather (
                    code,
                    name
                )
            }

            override fun newArray (size: Int): Array<Weather?> {
                return arrayOfNulls (size)
            }
        }
    }
}
