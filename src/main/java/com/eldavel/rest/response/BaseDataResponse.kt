/*
 * Adds a JSON "data" list, empty when absent, to the base status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

open class BaseDataResponse<T>: BaseResponse() {
     @SerializedName("data")
     val data: MutableList<T> = mutableListOf()
}
