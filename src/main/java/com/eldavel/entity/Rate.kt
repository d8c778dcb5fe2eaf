/*
 * Holds one review record that Gson reads from JSON by the annotated field names, and that Android
 * components pass to each other as a Parcelable. equals and hashCode cover all eight constructor
 * fields, so two records with the same values are equal even after a parcel round trip.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and with the
 * same encodings, because a Parcel is read back strictly in sequence. The platform looks up the
 * CREATOR field to rebuild instances.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.StringJoiner

class Rate(
    @SerializedName("status")
    val status: String?,

    @SerializedName("notes")
    val notes: String?,

    @SerializedName("user")
    val user: String?,

    @SerializedName("checklist_preview")
    val checklist: List<String>,

    @SerializedName("complete")
    private val complete: Boolean,

    @SerializedName("date")
    val reviewDate: Long,

    @SerializedName("format_type")
    val formatType: String,

    @SerializedName("audio_file")
    val audioFile: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rate) return false

        if (status != other.status) return false
        if (notes != other.notes) return false
        if (user != other.user) return false
        if (checklist != other.checklist) return false
        if (complete != other.complete) return false
        if (reviewDate != other.reviewDate) return false
        if (formatType != other.formatType) return false
        if (audioFile != other.audioFile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + checklist.hashCode()
        // booleans contribute 1 or 0
        result = 31 * result + (if (complete) 1 else 0)
        result = 31 * result + reviewDate.hashCode()
        result = 31 * result + formatType.hashCode()
        result = 31 * result + (audioFile?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is status, notes, user, checklist, complete, reviewDate, formatType,
     * audioFile. Any change must be made in Creator too, or every later field is read from the
     * wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(status)
            writeString(notes)
            writeString(user)
            writeStringList(checklist)
            // The Boolean is stored as an int: true becomes 1 and false becomes 0.
            writeInt(if (complete) 0x01 else 0x00)
            writeLong(reviewDate)
            writeString(formatType)
            writeString(audioFile)
        }
    }

    override fun toString(): String = StringJoiner(", ", "Rate(", ")")
        .add("status=${status}")
        .add("notes=${notes}")
        .add("user=${user}")
        .add("checklist=$checklist")
        .add("complete=${complete}")
        .add("reviewDate=${reviewDate}")
        .add("formatType=$formatType")
        .add("audioFile=${audioFile}")
        .toString()

    class Creator : Parcelable.Creator<Rate> {
        // Reads the fields back in writeToParcel's order. The !! on checklist and formatType
        // throws a NullPointerException if a null was written in their place.
        override fun createFromParcel(parcel: Parcel): Rate = parcel.run {
            // complete is rebuilt from readInt() != 0, so any nonzero int reads as true and the 1
            // written for true round-trips correctly.
            Rate(
                status = readString(),
                notes = readString(),
                user = readString(),
                checklist = createStringArrayList()!!,
                complete = readInt() != 0x00,
                reviewDate = readLong(),
                formatType = readString()!!,
                audioFile = readString()
            )
        }

        override fun newArray(size: Int): Array<Rate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rate> = Creator()
    }
}
