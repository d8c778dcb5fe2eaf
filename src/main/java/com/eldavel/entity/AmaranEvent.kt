package com.eldavel.entity

/**
 * reportId is nullable, so an event does not have to name a report.
 */
data class AmaranEvent(
    val refresh: Boolean,
    val reportId: Int?,
)
