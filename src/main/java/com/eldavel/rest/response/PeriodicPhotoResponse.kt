/*
 * Gson model of photo groups in three stages (before, current and after), each with a badge count,
 * an add permission and its own photo list.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.PeriodicPhoto

open class PeriodicPhotoResponse : BaseResponse() {
    @SerializedName("sebelum_badge")
    val beforeBadge = 0
    @SerializedName("semasa_badge")
    val currentBadge = 0
    @SerializedName("selepas_badge")
    val afterBadge = 0

    /**
     * The add flags default to false, so a stage stays closed to additions when its key is missing
     * from the reply.
     */
    @SerializedName("sebelum_add")
    val isAllowAddBefore = false
    @SerializedName("semasa_add")
    val isAllowAddCurrent = false
    @SerializedName("selepas_add")
    val isAllowAddAfter = false

    @SerializedName("sebelum_list")
    val beforeList: List<PeriodicPhoto> = arrayListOf()
    @SerializedName("semasa_list")
    val currentList: List<PeriodicPhoto> = arrayListOf()
    @SerializedName("selepas_list")
    val afterList: List<PeriodicPhoto> = arrayListOf()
}
