/*
 * Models a quantity option that Gson parses and that is shown as bottom sheet data. quantityId and
 * name become the sheet id and title, and an entry already selected is reported as disabled.
 * Instances travel through Parcels. Equality and hashing cover all eight fields, so the selected
 * state and the current value both tell apart entries that are otherwise identical.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramQuantity(
    @SerializedName("id") val quantityId: Int,
    @SerializedName("key") private val key: String,
    @SerializedName("name") val name: String,
    @SerializedName("placeholder") private val placeholder: String?,
    @SerializedName("helper_suffix") val helperSuffix: String?,
    @SerializedName("format_type") private val formatType: String,
    @SerializedName("value") val value: String?,
    private val selected: Boolean
) : BaseBottomSheetData {
    override val id: Int
        get() = quantityId
    override val title: String
        get() = name
    /**
     * Inverted: selected true yields isEnabled false, and selected false yields isEnabled true.
     */
    override val isEnabled: Boolean get() = !selected

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramQuantity> {
            override fun createFromParcel(parcel: Parcel): ProgramQuantity {
                // Reads the eight values in the order writeToParcel writes them. key, name and
                // formatType are asserted non-null, while placeholder, helperSuffix and value may
                // come back null. The boolean is rebuilt from an int, where any non-zero value
                // means true.
                return ProgramQuantity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<ProgramQuantity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramQuantity) return false
        if (quantityId != other.quantityId) return false
        if (key != other.key) return false
        if (name != other.name) return false
        if (placeholder != other.placeholder) return false
        if (helperSuffix != other.helperSuffix) return false
        if (formatType != other.formatType) return false
        if (value != other.value) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = quantityId
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (helperSuffix?.hashCode() ?: 0)
        result = 31 * result + formatType.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        // Each nullable string adds 0 when it is null, and the flag then adds 1 or 0.
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ProgramQuantity(quantityId=$quantityId, key=$key, name=$name, placeholder=$placeholder, helperSuffix=$helperSuffix, formatType=$formatType, value=$value, selected=$selected)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(quantityId)
        out.writeString(key)
        out.writeString(name)
        out.writeString(placeholder)
        out.writeString(helperSuffix)
        out.writeString(formatType)
        out.writeString(value)
        // selected is stored as 1 for true and 0 for false, which createFromParcel reads back with
        // != 0.
        out.writeInt(if (selected) 1 else 0)
    }
}
