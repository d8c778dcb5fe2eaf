/*
 * Gson fills a news item from the JSON keys, and Parcelable carries it between screens by writing
 * the id, the four strings and then both flags as ints.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A news entry from navigation/indicator, opened in the web view. exportPdf and authHeader set
 * how that page behaves.
 */
data class News(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("url") val url: String,
    @SerializedName("export_pdf") val exportPdf: Boolean = false,
    @SerializedName("auth_header") val authHeader: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    // The order here must match createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
        parcel.writeString(url)
        // Each Boolean goes in as 1 or 0 and comes back as true for any non-zero int.
        parcel.writeInt(if (exportPdf) 1 else 0)
        parcel.writeInt(if (authHeader) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<News> {
            // The four non-null asserts line up with the four non-null String properties; a parcel
            // holding null in one of those positions throws here.
            override fun createFromParcel(parcel: Parcel): News = News(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
        }
    }
}
