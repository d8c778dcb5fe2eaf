/*
 * A three-value enum that goes into a Parcel as its constant name and is rebuilt through valueOf,
 * so renaming a constant breaks reading any parcel written under the old name.
 */
package com.eldavel.camera.models

import android.os.Parcel
import android.os.Parcelable

enum class Mode : Parcelable {

    All,
    Picture,
    Video;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Mode> {
        override fun createFromParcel(parcel: Parcel): Mode {
            // This throws if the string read back matches none of All, Picture or Video.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Mode?> {
            return arrayOfNulls(size)
        }
    }
}
