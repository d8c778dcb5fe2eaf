/*
 * Describes one type and its forms as a Room entity keyed by typeId, decoded by Gson and exposed
 * as BaseBottomSheetData, whose id and title map to typeId and typeName. selected is declared in
 * the class body, so the generated equals, hashCode and copy ignore it. writeToParcel also skips
 * it, so an unparcelled Type starts with selected false.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Type(
    @SerializedName("type_id") @PrimaryKey val typeId: Int,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("form") val forms: List<Form>
) : BaseBottomSheetData {

    var selected: Boolean = false

    override val id: Int
        get() = typeId

    override val title: String
        get() = typeName

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Form>().apply {
            // Forms were written as a count followed by each Form, so the count is read first and
            // then that many Forms. A count of 0 leaves the list empty.
            val formSize = parcel.readInt()
            var i = 0
            while (i != formSize) {
                add(Form.CREATOR.createFromParcel(parcel))
                i++
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeId)
        parcel.writeString(typeName)
        parcel.writeInt(forms.size)
        forms.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    // A type that is already selected cannot be picked again.
    override val isEnabled: Boolean get() {
        return !selected
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(parcel)
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }

}
