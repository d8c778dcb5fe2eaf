/*
 * Holds the reference data one JSON reply delivers together: categories, inspection and package
 * categories, State entries under the key "data", MaxPhotoCategory entries, a quarry list, an
 * optional AppConfig and the allowMultipleQuantityPothole flag. Every constructor parameter has a
 * default, so Kotlin emits a no-arg constructor, and Gson can use it; a key missing from the JSON
 * then keeps the empty list, null or true written here. equals, hashCode and toString cover the
 * same eight properties in the same order and ignore anything inherited from BaseResponse.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.AppConfig
import com.eldavel.entity.Category
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.InspectionCategory
import com.eldavel.entity.MaxPhotoCategory
import com.eldavel.entity.State

/**
 * Three of the lists are exposed as MutableList, so callers can change them after parsing, and
 * such changes also change the results of equals and hashCode.
 */
class LocationResponse(@SerializedName("categories") val categories: MutableList<Category> = arrayListOf(),
                       @SerializedName("inspection_category") val inspectionCategory: MutableList<InspectionCategory> = arrayListOf(),
                       @SerializedName("package_category") val packageCategory: List<Category> = arrayListOf(),
                       @SerializedName("data") val states: MutableList<State> = arrayListOf(),
                       @SerializedName("allow_multiple_quantity_pothole") val allowMultipleQuantityPothole: Boolean = true,
                       @SerializedName("photo_category") val maxPhotoCategory: List<MaxPhotoCategory> = arrayListOf(),
                       @SerializedName("app_config") val appConfig: AppConfig? = null,
                       @SerializedName("quarry_list") val quarryList: List<CommonIdNameItem> = arrayListOf()
) : BaseResponse() {
    override fun toString(): String {
        return "LocationResponse(categories=$categories, inspectionCategory=$inspectionCategory, packageCategory=$packageCategory, states=$states, allowMultipleQuantityPothole=$allowMultipleQuantityPothole, maxPhotoCategory=$maxPhotoCategory, appConfig=$appConfig, quarryList=$quarryList)"
    }

    /**
     * Compares the properties in declaration order and returns false at the first mismatch; lists
     * compare element by element through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationResponse) return false

        if (categories != other.categories) return false
        if (inspectionCategory != other.inspectionCategory) return false
        if (packageCategory != other.packageCategory) return false
        if (states != other.states) return false
        if (allowMultipleQuantityPothole != other.allowMultipleQuantityPothole) return false
        if (maxPhotoCategory != other.maxPhotoCategory) return false
        if (appConfig != other.appConfig) return false
        if (quarryList != other.quarryList) return false

        return true
    }

    /**
     * Uses the usual fold with a multiplier of 31, in the same order as equals. If every other
     * term were 0, a true flag would add 1 and then be multiplied by 31 three more times, giving
     * 29791; Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = categories.hashCode()
        result = 31 * result + inspectionCategory.hashCode()
        result = 31 * result + packageCategory.hashCode()
        result = 31 * result + states.hashCode()
        result = 31 * result + (if (allowMultipleQuantityPothole) 1 else 0)
        result = 31 * result + maxPhotoCategory.hashCode()
        // A null appConfig contributes 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (appConfig?.hashCode() ?: 0)
        result = 31 * result + quarryList.hashCode()
        return result
    }
}
