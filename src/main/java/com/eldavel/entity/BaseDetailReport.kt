/*
 * Declares a parcelable contract for reading a report's details: ids and names for category,
 * company and district, route section, photos, contact data, notification and done state. Nullable
 * members let an implementer leave out optional details such as remarks, a docket or an assignor.
 */
package com.eldavel.entity

import android.os.Parcelable

interface BaseDetailReport : Parcelable {
    fun remarkText(): String?
    val remotePhoto: List<RemotePhoto>
    fun contactInfo(): ContactInfo?
    fun notificationOption(): NotificationOption?
    fun categoryName(): String
    fun companyName(): String?
    val userName: String
    fun companyId(): Int
    fun categoryId(): Int
    fun districtName(): String
    fun districtId(): Int
    fun companyContactInfo(): ContactInfo?
    fun docketImage(): Docket?
    fun hasNotification(): Boolean
    fun reportType(): Int
    fun createdAt(): Long
    val instructionAssignor: String?
    val routeName: String
    val sectionStart: String?
    val sectionEnd: String?
    val doneStatus: String?
    val done: Boolean
}
