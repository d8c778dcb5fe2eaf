/*
 * Pairs a string id with a Long expired value, filled from JSON by Gson and passed between
 * components as a Parcelable; createFromParcel reads the id and then the long, in the order
 * writeToParcel writes them.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CidbInfo(
	
	@SerializedName("id") val id: String,
	@SerializedName("expired") val expired: Long
) : Parcelable {
	
	companion object {
		
		@JvmField
		val CREATOR: Parcelable.Creator<CidbInfo> = object : Parcelable.Creator<CidbInfo> {
			override fun createFromParcel(input: Parcel): CidbInfo = CidbInfo(
					id = input.readString()!!,
					expired = input.readLong()
			)
			
			override fun newArray(size: Int): Array<CidbInfo?> = arrayOfNulls(size)
		}
	}
	
	override fun writeToParcel(output: Parcel, flags: Int) {
		output.writeString(id)
		output.writeLong(expired)
	}
	
	override fun describeContents(): Int = 0
	
}
