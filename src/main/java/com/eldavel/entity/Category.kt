/*
 * Holds one category as Gson parses it from JSON and Room stores it: its flags, nested types,
 * tools, checklist and form fields. It also travels between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, and each
 * list goes as its size followed by its items. Through BaseBottomSheetData it exposes id, title
 * and an enabled flag derived from checked, and identity depends only on categoryId.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class Category(
	
	@SerializedName("category_id") @PrimaryKey val categoryId: Int,

	@SerializedName("category_name") val categoryName: String,

	@SerializedName("show_section_perkeja") val showSectionPerkeja: Boolean,

	@SerializedName("is_arahan_category") val isArahanCategory: Boolean,
	
	@SerializedName("is_program_category") val isProgramCategory: Boolean,
	
	@SerializedName("is_amaran_category") val isAmaranCategory: Boolean,

	@SerializedName("user_category") val userCategory: Boolean,

	@SerializedName("types") val types: List<Type>,

	@SerializedName("tools") val tools: List<Tools>,

	@SerializedName("checklist") val checklist: List<WarningCheck>,

	@SerializedName("program_field") val programField: List<Form>,

	var checked : Boolean,

	@SerializedName("image_tpm") val imageTpm: String

) : Parcelable, BaseBottomSheetData {
	
	companion object {
		
		@JvmField
		val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
			// Lists are read as a count followed by the items themselves, matching writeToParcel
			override fun createFromParcel(input: Parcel): Category = Category(
					categoryId = input.readInt(),
					categoryName = input.readString()!!,
					showSectionPerkeja = input.readInt() != 0,
					isArahanCategory = input.readInt() != 0,
					isProgramCategory = input.readInt() != 0,
					isAmaranCategory = input.readInt() != 0,
					userCategory = input.readInt() != 0,
					types = List(input.readInt()) { Type.CREATOR.createFromParcel(input) },
					tools = List(input.readInt()) { Tools.CREATOR.createFromParcel(input) },
					checklist = List(input.readInt()) { WarningCheck.CREATOR.createFromParcel(input) },
					programField = List(input.readInt()) { Form.CREATOR.createFromParcel(input) },
					checked = input.readInt() != 0,
					imageTpm = input.readString()!!
			)
			
			override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
		}
	}
	
	override val id: Int get() {
		return categoryId
	}
	
	override val title: String get() {
		return categoryName
	}
	
	/**
	 * A checked category reports itself as disabled: checked = true gives isEnabled = false.
	 */
	override val isEnabled: Boolean get() {
		return !checked
	}
	
	// Categories are equal when their ids match
	override fun equals(other: Any?): Boolean {
		return other is Category && categoryId == other.categoryId
	}
	
	/**
	 * Kept consistent with equals: categories with the same categoryId hash alike, so sets and
	 * maps keep one entry even if their names or lists differ.
	 */
	override fun hashCode(): Int {
		return categoryId
	}
	
	/**
	 * Booleans go out as 1 or 0 and come back as != 0. Any field added or moved here needs the
	 * same change in createFromParcel, or every later field is read from the wrong position.
	 */
	override fun writeToParcel(output: Parcel, flags: Int) {
		output.writeInt(categoryId)
		output.writeString(categoryName)
		output.writeInt(if (showSectionPerkeja) 1 else 0)
		output.writeInt(if (isArahanCategory) 1 else 0)
		output.writeInt(if (isProgramCategory) 1 else 0)
		output.writeInt(if (isAmaranCategory) 1 else 0)
		output.writeInt(if (userCategory) 1 else 0)
		
		output.writeInt(types.size)
		for (type in types) {
			type.writeToParcel(output, flags)
		}
		
		output.writeInt(tools.size)
		for (tools in tools) {
			tools.writeToParcel(output, flags)
		}
		
		output.writeInt(checklist.size)
		for (check in checklist) {
			check.writeToParcel(output, flags)
		}
		
		output.writeInt(programField.size)
		for (field in programField) {
			field.writeToParcel(output, flags)
		}
		
		output.writeInt(if (checked) 1 else 0)
		output.writeString(imageTpm)
	}
	
	override fun describeContents(): Int = 0
	
}
