package com.eldavel.entity

import android.os.Parcelable

/**
 * A report summary; implementations supply location, route section, type and category through
 * getters.
 */
interface BaseReport : Parcelable {
    fun automation(): Boolean
    fun getReportUniqueId(): String
    fun numberOfTakenPhoto(): Int
    fun draftProgress(): Int
    fun getTimeCreateAt(): Long
    fun getLocationName(): String
    fun getLat(): Double
    fun getLng(): Double
    fun getRouteName(): String
    fun getSectionStart(): String
    fun getSectionEnd(): String
    fun getType(): Int
    fun getCategoryName(): String
}
