/*
 * Carries an id, a name and a selected flag, with the id taken from the JSON "id" key. It is
 * parcelled field by field and exposed as id and title through BaseBottomSheetData.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommonIdNameItem(
	
	@SerializedName("id") val itemId: Int,
	
	val name: String,
	
	val selected: Boolean
	
) : Parcelable, BaseBottomSheetData {
	
	companion object {
		
		@JvmField
		val CREATOR: Parcelable.Creator<CommonIdNameItem> = object : Parcelable.Creator<CommonIdNameItem> {
			override fun createFromParcel(source: Parcel): CommonIdNameItem = CommonIdNameItem(
				itemId = source.readInt(),
				name = source.readString()!!,
				selected = source.readInt() != 0
			)
			
			override fun newArray(size: Int): Array<CommonIdNameItem?> = arrayOfNulls(size)
		}
	}
	
	override val id: Int get() {
		return itemId
	}
	
	override val title: String get() {
		return name
	}
	
	/**
	 * selected is written as 1 or 0 after itemId and name, and read back in that order as != 0.
	 */
	override fun writeToParcel(output: Parcel, flags: Int) {
		output.writeInt(itemId)
		output.writeString(name)
		output.writeInt(if (selected) 1 else 0)
	}
	
	override fun describeContents(): Int = 0
	
}
