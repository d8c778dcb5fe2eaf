/*
 * Parcelable summary contract for a listed report, giving its identity, type and category,
 * location and coordinates, route section, creation time, photo count and draft progress.
 */
package com.eldavel.entity

import android.os.Parcelable

interface BaseReport : Parcelable {
    fun automation(): Boolean
    val reportUniqueId: String
    fun numberOfTakenPhoto(): Int
    fun draftProgress(): Int
    val timeCreateAt: Long
    val locationName: String
    val lat: Double
    val lng: Double
    val routeName: String
    val sectionStart: String
    val sectionEnd: String
    val type: Int
    val categoryName: String
}
