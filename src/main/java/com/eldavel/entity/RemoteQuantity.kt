/*
 * Groups a list of DataPair values under a type name, id, uuid and optional strip map URL, all
 * read from JSON by the Gson names. The nested list is parcelled by writing its size and then each
 * DataPair's own parcel data. Creator reads that count back and rebuilds the same number of pairs
 * through DataPair.CREATOR.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.StringJoiner

class RemoteQuantity(
    @SerializedName("type_name")
    val typeName: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("type_id")
    val typeId: Int,

    @SerializedName("strip_map")
    val stripMapUrl: String?,

    @SerializedName("list")
    val data: List<DataPair>
) : BaseWarningActionItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteQuantity) return false

        if (typeName != other.typeName) return false
        if (uuid != other.uuid) return false
        if (typeId != other.typeId) return false
        if (stripMapUrl != other.stripMapUrl) return false
        // List equality compares element by element, so it relies on DataPair's own equals.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + typeId
        result = 31 * result + (stripMapUrl?.hashCode() ?: 0)
        result = 31 * result + data.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(typeName)
            writeString(uuid)
            writeInt(typeId)
            writeString(stripMapUrl)
            // list size first, then each pair
            writeInt(data.size)
            // Each pair writes into the same parcel, so DataPair's own write and read orders must
            // also match for the records after it to line up.
            data.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun toString(): String = StringJoiner(", ", "RemoteQuantity(", ")")
        .add("typeName=$typeName")
        .add("uuid=$uuid")
        .add("typeId=$typeId")
        .add("stripMapUrl=$stripMapUrl")
        .add("data=$data")
        .toString()

    class Creator : Parcelable.Creator<RemoteQuantity> {

        override fun createFromParcel(parcel: Parcel): RemoteQuantity = parcel.run {
            // In data, readInt runs once to set the range. For example, a stored 3 yields (0 until
            // 3) and three createFromParcel calls, while a stored 0 gives an empty list.
            RemoteQuantity(
                typeName = readString()!!,
                uuid = readString()!!,
                typeId = readInt(),
                stripMapUrl = readString(),
                data = (0 until readInt()).map { DataPair.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RemoteQuantity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteQuantity> = Creator()
    }
}
