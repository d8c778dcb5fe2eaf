package com.eldavel.entity

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgramRoute(

    @SerializedName("route_id")
    val routeId: Int,

    @SerializedName("route_name")
    val routeName: String,

    @SerializedName("section_start")
    val startSection: String,

    @SerializedName("section_end")
    val endSection: String,

    @SerializedName("total_length")
    var totalLength: Float,

    @SerializedName("user_section_start")
    var userSectionStart: String?,

    @SerializedName("user_section_end")
    var userSectionEnd: String?,

    @SerializedName("input_user")
    var inputLength: String?,

    @SerializedName("drain_type")
    var drainType: List<String>

    ) : BaseBottomSheetData {
    override val id: Int
        get() = routeId

    override val title: String
        get() = routeName

    /**
     * Types 7, 10 and 14 check the user sections (10 and 14 also a drain type); other types pass
     * that part. Types 6, 9 and 10 also check the length: with totalLength 5, "1" through "5" pass
     * and "0.5" fails. Text that is not a number makes toFloat throw NumberFormatException.
     */
    fun isValidated(type: Int): Boolean {
        // Types 7, 10 and 14 need both user sections; types 10 and 14 also need a drain type
        val drainValidated =
            if (type == 7 || type == 10 || type == 14) {
                userSectionStart != null && userSectionEnd != null &&
                    (if (type == 10 || type == 14) drainType.isNotEmpty() else true)
            } else true
        val lengthValidated = if (type == 6 || type == 9 || type == 10) {
            // The entered length must lie between 1 and the total length
            if (!inputLength.isNullOrEmpty() && inputLength!!.toFloat() in 1f..totalLength) true else false
        } else true

        return (drainValidated && lengthValidated)
    }
}
