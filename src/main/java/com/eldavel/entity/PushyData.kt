/*
 * Carries one push notification record across Android Parcels: id, type, time, group, three
 * optional text or link fields, icon, priority and a storeLocal flag. writeToParcel and the
 * private Parcel constructor must handle the same ten fields in the same order, and CREATOR calls
 * that constructor to rebuild an object. equals, hashCode and toString are written out by hand and
 * cover all ten fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class PushyData(
    val id: Int,
    val type: String,
    val time: Long,
    val groupId: Int,
    val url: String?,
    val imageUrl: String?,
    val summaryText: String?,
    var storeLocal: Boolean,
    val icon: String?,
    val priority: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format, since the private constructor reads back in exactly
     * this sequence; adding or reordering a field needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(type)
        out.writeLong(time)
        out.writeInt(groupId)
        out.writeString(url)
        out.writeString(imageUrl)
        out.writeString(summaryText)
        // storeLocal is written as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (storeLocal) 1 else 0)
        out.writeString(icon)
        out.writeInt(priority)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is PushyData) {
            if (this.id != other.id) {
                return false
            } else if (this.type != other.type) {
                return false
            } else if (this.time != other.time) {
                return false
            } else if (this.groupId != other.groupId) {
                return false
            } else if (this.url != other.url) {
                return false
            } else if (this.imageUrl != other.imageUrl) {
                return false
            } else if (this.summaryText != other.summaryText) {
                return false
            } else if (this.storeLocal != other.storeLocal) {
                return false
            } else if (this.icon != other.icon) {
                return false
            } else {
                return this.priority == other.priority
            }
        } else {
            return false
        }
    }

    /**
     * Folds each field in with the usual 31 multiplier, null strings counting as 0 and storeLocal
     * as 1 or 0, so objects that equals accepts hash alike.
     */
    override fun hashCode(): Int {
        var result = this.id
        result = 31 * result + this.type.hashCode()
        result = 31 * result + this.time.hashCode()
        result = 31 * result + this.groupId
        result = 31 * result + (this.url?.hashCode() ?: 0)
        result = 31 * result + (this.imageUrl?.hashCode() ?: 0)
        result = 31 * result + (this.summaryText?.hashCode() ?: 0)
        result = 31 * result + if (this.storeLocal) 1 else 0
        result = 31 * result + (this.icon?.hashCode() ?: 0)
        return 31 * result + this.priority
    }

    override fun toString(): String {
        return "PushyData(id=${this.id}, type=${this.type}, time=${this.time}, groupId=${this.groupId}, url=${this.url}, imageUrl=${this.imageUrl}, summaryText=${this.summaryText}, storeLocal=${this.storeLocal}, icon=${this.icon}, priority=${this.priority})"
    }

    /**
     * Android looks up this CREATOR to rebuild PushyData and its arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PushyData> {
        override fun createFromParcel(parcel: Parcel): PushyData {
            return PushyData(parcel)
        }

        override fun newArray(size: Int): Array<PushyData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * type is read with !!, so a parcel holding a null type string throws NullPointerException;
     * the other strings may come back null.
     */
    private constructor(parcel: Parcel) :this(
        id = parcel.readInt(),
        type = parcel.readString()!!,
        time = parcel.readLong(),
        groupId = parcel.readInt(),
        url = parcel.readString(),
        imageUrl = parcel.readString(),
        summaryText = parcel.readString(),
        storeLocal = parcel.readInt() != 0,
        icon = parcel.readString(),
        priority = parcel.readInt()
    )
}
