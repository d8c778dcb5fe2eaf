/*
 * Request body naming the user to delete by user_id.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class DeleteUserBody(
    @SerializedName("user_id") private val userId: Int
)
