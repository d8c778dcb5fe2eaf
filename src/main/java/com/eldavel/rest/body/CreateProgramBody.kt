/*
 * Request body for creating a program in one category; when not given, contractor_id defaults to 0
 * and routes and months to empty lists.
 */
package com.eldavel.rest.body

import com.eldavel.entity.ProgramRoute
import com.google.gson.annotations.SerializedName

data class CreateProgramBody(
    @SerializedName("category_id") private val categoryId: Int,
    @SerializedName("contractor_id") private val contractorId: Int = 0,
    @SerializedName("routes") private val routes: List<ProgramRoute> = emptyList(),
    @SerializedName("months") private val months: List<Long> = emptyList()
)
