/*
 * Holds one warning report's site as Gson reads it from JSON, using the @SerializedName keys, and
 * moves it between Android components as a Parcelable. Equality, hashing and toString cover all
 * seven constructor fields, including the private ones. writeToParcel and CREATOR.createFromParcel
 * share one fixed field order, so any field added, removed or reordered must change both in step.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Site of a warning report
 */
class WarningSite (
    /**
     * Warning report's ID
     */
    @SerializedName ("warning_id")
    val warningId: Int,
    /**
     * Route
     */
    @SerializedName ("route")
    val route: String,
    /**
     * Road section
     */
    @SerializedName ("section")
    private val section: String,
    /**
     * Code of category
     */
    @SerializedName ("category_code")
    val categoryCode: String,
    /**
     * Photo
     */
    @SerializedName ("photo")
    val photo: String,
    /**
     * Warning status in text
     */
    @SerializedName ("status_text")
    private val statusText: String,
    /**
     * Number of photos
     */
    @SerializedName ("total_photos")
    private val totalPhotos: Int
) : Parcelable  {

    /**
     * Two sites are equal only when every field matches, including the private section, statusText
     * and totalPhotos; keep this in step with hashCode.
     */
    override fun equals (other: Any?): Boolean {
        if (this === other) return true

        if (other !is WarningSite) return false

        if (warningId != other.warningId) return false
        if (route != other.route) return false
        if (section != other.section) return false
        if (categoryCode != other.categoryCode) return false
        if (photo != other.photo) return false
        if (statusText != other.statusText) return false
        if (totalPhotos != other.totalPhotos) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with the usual multiplier 31. For example,
     * warningId 5 gives 5, then 31 * 5 + route.hashCode(), and so on through totalPhotos. Int
     * overflow simply wraps around, which still yields a usable hash.
     */
    override fun hashCode (): Int {
        var result = warningId
        result = 31 * result + route.hashCode()
        result = 31 * result + section.hashCode()
        result = 31 * result + categoryCode.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + totalPhotos

        return result
    }

    override fun toString (): String {
        return "WarningSite(warningId=$warningId, route=$route, section=$section, categoryCode=$categoryCode, photo=$photo, statusText=$statusText, totalPhotos=$totalPhotos)"
    }

    override fun describeContents (): Int {
        return 0
    }

    /**
     * Writes an int, five strings, then an int; createFromParcel reads them back in exactly this
     * order, so the two must match.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.writeInt (warningId)
        dest.writeString (route)
        dest.writeString (section)
        dest.writeString (categoryCode)
        dest.writeString (photo)
        dest.writeString (statusText)
        dest.writeInt (totalPhotos)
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
        val CREATOR: Parcelable.Creator<WarningSite> = object : Parcelable.Creator<WarningSite> {
            override fun createFromParcel (parcel: Parcel): WarningSite {
                val warningId: Int = parcel.readInt ()
                // The !! throws a NullPointerException if a null string was written, so each
                // string field must be non-null when parceled.
                val route: String = parcel.readString ()!!
                val section: String = parcel.readString ()!!
                val categoryCode: String = parcel.readString ()!!
                val photo: String = parcel.readString ()!!
                val statusText: String = parcel.readString ()!!
                val totalPhotos: Int = parcel.readInt ()

                return WarningSite (
                    warningId,
                    route,
                    section,
                    categoryCode,
                    photo,
                    statusText,
                    totalPhotos
                )
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray (size: Int): Array<WarningSite?> {
                return arrayOfNulls (size)
            }
        }
    }
}
