/*
 * Holds the fields of an MOF edit request, and SerializedName maps each one to a snake_case Gson
 * JSON key.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

/**
 * Only mofId and type have no defaults, so callers must pass both.
 */
data class EditMOFBody(
        @SerializedName("mof_id")
        private var mofId: Int?,
        @SerializedName("type")
        private var type: String,
        @SerializedName("remark")
        private var remark: String? = null,
        @SerializedName("assign_user_id")
        private var assignUserId: Int? = null,
        @SerializedName("quarry_id")
        private var quarryId: Int? = null,
        @SerializedName("material_id")
        private var materialId: Int? = null,
        @SerializedName("quantity")
        private var quantity: String? = null,
        @SerializedName("unit")
        private var unit: String? = null
)
