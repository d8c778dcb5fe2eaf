package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

/**
 * feedbackType is text or audio; for audio, text holds the uploaded clip URL.
 */
data class FeedbackParam(
    @SerializedName("report_id") private val reportId: Int,
    @SerializedName("feedback") private val text: String,
    @SerializedName("format_type") private val feedbackType: String
)
