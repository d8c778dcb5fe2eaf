/*
 * Carries the new tool id returned after a create request.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class CreateToolboxResponse(
    @SerializedName("tool_id")
    val toolId: Int
): BaseResponse()
