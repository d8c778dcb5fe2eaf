package com.eldavel.entity

import android.os.Parcelable

/**
 * companyName, districtName, warningType and categoryCode may return null. Every other accessor
 * must return a value.
 */
interface BaseCardReport: Parcelable {
    fun photos(): List<ReportPhoto>
    fun warningType(): String?
    fun statusText(): String
    fun companyName(): String?
    fun route(): String
    fun section(): String
    fun createdAt(): Long
    fun districtName(): String?
    fun userName(): String
    fun categoryCode(): String?
    fun statusCode(): Int
}
