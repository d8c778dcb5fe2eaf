/*
 * Describes one claim receipt from JSON: its amount, receipts value, owner, creation time, delete
 * permission and category. It is passed between components as a Parcelable. Through BasePhoto it
 * offers the receipts value as the image, a formatted amount as the caption and dateCreated as the
 * timestamp, with no location.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

@Keep
data class ClaimItem(
	
	@SerializedName("receipt_id") val receiptId: Int,
	
	@SerializedName("total_amount") val totalAmount: Double,
	
	@SerializedName("receipts") val receipt: String,
	
	@SerializedName("username") val username: String,

	@SerializedName("user_id") val userId: String,
	
	@SerializedName("date_created") val dateCreated: Long,
	
	@SerializedName("allow_delete") val allowDelete: Boolean,

	@SerializedName("category") val category : String

) : Parcelable, BasePhoto {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ClaimItem> = object : Parcelable.Creator<ClaimItem> {
			override fun createFromParcel(input: Parcel): ClaimItem = ClaimItem(
				receiptId = input.readInt(),
				totalAmount = input.readDouble(),
				receipt = input.readString()!!,
				username = input.readString()!!,
				userId = input.readString()!!,
				dateCreated = input.readLong(),
				allowDelete = input.readInt() != 0,
				category = input.readString()!!
			)

			override fun newArray(size: Int): Array<ClaimItem?> = arrayOfNulls(size)
		}
	}

	/**
	 * Claims carry no coordinates, so this always returns null.
	 */
	override fun latLng(): LatLng? {
		return null
	}

	override val imageUrl: String get() {
		return receipt
	}

	/**
	 * Rounds to two decimals after an RM prefix, so 12.5 becomes "RM 12.50"; String.format takes
	 * the decimal separator from the default locale.
	 */
	override val imageCaption: String get() {
		return String.format("RM %.2f", totalAmount)
	}

	override val imageCreatedAt: Long get() {
		return dateCreated
	}

	/**
	 * The field order here must match createFromParcel, and allowDelete is stored as 1 or 0.
	 */
	override fun writeToParcel(output: Parcel, flags: Int) {
		output.writeInt(receiptId)
		output.writeDouble(totalAmount)
		output.writeString(receipt)
		output.writeString(username)
		output.writeString(userId)
		output.writeLong(dateCreated)
		output.writeInt(if (allowDelete) 1 else 0)
		output.writeString(category)
	}
	
	override fun describeContents(): Int = 0

}
