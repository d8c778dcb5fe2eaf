/*
 * Request body tying an image_id to a section range; section_start and section_end are sent as
 * strings.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class AddPhotoSectionBody(
    @SerializedName("image_id") private val imageId: Int,
    @SerializedName("section_start") private val start: String,
    @SerializedName("section_end") private val end: String
)
