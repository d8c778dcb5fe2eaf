/*
 * Request body replacing the remark text of a program report, keyed by report_id.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class EditProgramRemarkBody(
    @SerializedName("report_id") private val reportId: Int,
    @SerializedName("remark") private val remark: String
)
