/*
 * Holds one row of warning statistics: its name, its total, done and remaining counts kept as
 * strings, and an optional link, all filled by Gson from JSON.
 */
package com.eldavel.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an object built without JSON values has id 0, empty strings and a
 * null url.
 */
class WarningStatisticProgress {
    /**
     * Item ID
     */
    @SerializedName ("id")
    private val progressId: Int = 0
    /**
     * Item name
     */
    @SerializedName ("name")
    val title: String = ""
    /**
     * Total
     */
    @SerializedName ("all")
    val total: String = ""
    /**
     * Gson accepts either "complete" or "total_tan" for this value, and either "incomplete" or
     * "total_tong" for the one below.
     */
    @SerializedName (
        value = "complete",
        alternate = ["total_tan"]
    )
    val progress: String = ""
    @SerializedName (
        value = "incomplete",
        alternate = ["total_tong"]
    )
    val remaining: String = ""
    /**
     * URL
     */
    @SerializedName ("url")
    val url: String? = null

    /**
     * Equality covers all six fields, including the private progressId.
     */
    override fun equals (other: Any?): Boolean {
        if (this === other) return true

        if (other !is WarningStatisticProgress) return false

        if (progressId != other.progressId) return false
        if (title != other.title) return false
        if (total != other.total) return false
        if (progress != other.progress) return false
        if (remaining != other.remaining) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode (): Int {
        var result = progressId
        result = 31 * result + title.hashCode ()
        result = 31 * result + total.hashCode ()
        result = 31 * result + progress.hashCode ()
        result = 31 * result + remaining.hashCode ()
        // A null url adds 0 to the hash.
        result = 31 * result + (url?.hashCode () ?: 0)

        return result
    }

    override fun toString (): String {
        return "WarningStatisticProgress(progressId=$progressId, title=$title, total=$total, progress=$progress, remaining=$remaining, url=$url)"
    }
}
