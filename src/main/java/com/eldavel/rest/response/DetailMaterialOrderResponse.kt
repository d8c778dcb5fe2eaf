/*
 * Wraps the single DetailMaterialOrder object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailMaterialOrder

data class DetailMaterialOrderResponse(
    @SerializedName("data")
    val detailMaterialOrder: DetailMaterialOrder
) : BaseResponse()
