/*
 * Describes one form field as a Room entity keyed by key, which Gson also fills from JSON and
 * Android passes as a Parcelable. The field has a key, input type, label, required flag, optional
 * placeholder and helper text, range flag and list of values. The parcel constructor reads the
 * fields back in the exact order writeToParcel writes them, so adding or reordering a field means
 * changing both together. equals and hashCode cover all eight fields and treat a null placeholder
 * or helper text as hash 0.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room keys rows by key, so key must be unique among stored forms.
 */
@Entity
class Form(
    @SerializedName("key")
    @PrimaryKey var key: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("label")
    var label: String,
    @SerializedName("required")
    var required: Boolean,
    @SerializedName("placeholder")
    var placeholder: String?,
    @SerializedName("helper_text")
    var helperText: String?,
    @SerializedName("has_range")
    var hasRange: Boolean,
    @SerializedName("value")
    var values: List<String>
) : Parcelable {
    /**
     * placeholder and helperText are read without !! because writeString accepts null and
     * readString returns it. The values list uses createStringArrayList, which pairs with
     * writeStringList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeString(label)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeString(placeholder)
        parcel.writeString(helperText)
        parcel.writeInt(if (hasRange) 1 else 0)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Form) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (label != other.label) return false
        if (required != other.required) return false
        if (placeholder != other.placeholder) return false
        if (helperText != other.helperText) return false
        if (hasRange != other.hasRange) return false
        // Lists compare element by element in order, so the same values in a different order make
        // two forms unequal.
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (if (required) 1 else 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (helperText?.hashCode() ?: 0)
        result = 31 * result + (if (hasRange) 1 else 0)
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return "Form(key=$key, type=$type, label=$label, required=$required, placeholder=$placeholder, helperText=$helperText, hasRange=$hasRange, values=$values)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel): Form {
                return Form(parcel)
            }

            override fun newArray(size: Int): Array<Form?> {
                return arrayOfNulls(size)
            }
        }
    }
}
