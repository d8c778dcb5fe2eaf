/*
 * Carries one filled-in form value, made of a required flag, key, value and optional display text,
 * as a Parcelable with equals and hashCode over all four fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * required defaults to false and display to null, but key and value have no defaults, so callers
 * must pass them even when they are null.
 */
class FormData(
	val required: Boolean = false,
	val key: String?,
	val value: String?,
	val display: String? = null
) : Parcelable {

	/**
	 * All three strings may be null, so they are read without !!, and a null written by
	 * writeString comes back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (required) 1 else 0)
		parcel.writeString(key)
		parcel.writeString(value)
		parcel.writeString(display)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FormData) return false

		if (required != other.required) return false
		if (key != other.key) return false
		if (value != other.value) return false
		if (display != other.display) return false

		return true
	}

	override fun hashCode(): Int {
		var result = if (required) 1 else 0
		result = 31 * result + (key?.hashCode() ?: 0)
		result = 31 * result + (value?.hashCode() ?: 0)
		result = 31 * result + (display?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "FormData(required=$required, key=$key, value=$value, display=$display)"
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FormData> {
			override fun createFromParcel(parcel: Parcel): FormData {
				return FormData(parcel)
			}

			override fun newArray(size: Int): Array<FormData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
