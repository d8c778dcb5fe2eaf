/*
 * Represents a selectable filter option with an id, a display name, a key and a selected state.
 * Gson parses it, it is passed as a Parcelable, and it shows through BaseBottomSheetData as id and
 * title.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommonFilterItem(
	
	@SerializedName("id") val itemId: Int,
	val name: String,
	val key: String,
	val selected: Boolean
) : Parcelable, BaseBottomSheetData {
	
	companion object {
		
		@JvmField
		val CREATOR: Parcelable.Creator<CommonFilterItem> = object : Parcelable.Creator<CommonFilterItem> {
			// Reads itemId, name, key and selected in the order writeToParcel writes them; name
			// and key must not be null, as !! would throw.
			override fun createFromParcel(source: Parcel): CommonFilterItem = CommonFilterItem(
					itemId = source.readInt(),
					name = source.readString()!!,
					key = source.readString()!!,
					selected = source.readInt() != 0
			)
			
			override fun newArray(size: Int): Array<CommonFilterItem?> = arrayOfNulls(size)
		}
	}
	
	override val id: Int get() {
		return itemId
	}
	
	override val title: String get() {
		return name
	}
	
	override fun writeToParcel(output: Parcel, flags: Int) {
		output.writeInt(itemId)
		output.writeString(name)
		output.writeString(key)
		output.writeInt(if (selected) 1 else 0)
	}
	
	override fun describeContents(): Int = 0
	
}
