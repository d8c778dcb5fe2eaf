package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

/**
 * type names the edited field (name, branch, position or a phone type); only its values are
 * set.
 */
data class EditProfileBody(
    @SerializedName("type") private val type: String,
    @SerializedName("firstname") private val firstName: String? = null,
    @SerializedName("lastname") private val lastName: String? = null,
    @SerializedName("phone_number") private val phone: String? = null,
    @SerializedName("id_reference") private val idReference: Int? = null,
    @SerializedName("position_id") private val positionId: Int? = null
)
