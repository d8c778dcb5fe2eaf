/*
 * Holds one comment parsed from JSON, with its message, creation time, author name and an is_me
 * flag, and moves it between components as a Parcelable by writing and reading the fields in the
 * same order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Comment(
	
	@SerializedName("comment_id") val commentId: Int,
	
	@SerializedName("message") val message: String,
	
	@SerializedName("created_at") val createdAt: Long,
	
	@SerializedName("username") val username: String,
	
	@SerializedName("is_me") val isMe: Boolean
) : Parcelable {
	
	companion object {
		
		@JvmField
		val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
			override fun createFromParcel(input: Parcel): Comment = Comment(
					commentId = input.readInt(),
					message = input.readString()!!,
					createdAt = input.readLong(),
					username = input.readString()!!,
					isMe = input.readInt() != 0
			)
			
			override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
		}
	}
	
	/**
	 * isMe goes out as 1 or 0 and comes back true for any non-zero int; because strings are read
	 * back with !!, createFromParcel throws if a null was written.
	 */
	override fun writeToParcel(output: Parcel, flags: Int) {
		output.writeInt(commentId)
		output.writeString(message)
		output.writeLong(createdAt)
		output.writeString(username)
		output.writeInt(if (isMe) 1 else 0)
	}
	
	override fun describeContents(): Int = 0
	
}
