/*
 * Parcelable photo contract with an image URL, caption, creation time and optional map position.
 */
package com.eldavel.entity

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

interface BasePhoto : Parcelable {
    fun latLng(): LatLng?
    val imageCreatedAt: Long
    val imageCaption: String?
    val imageUrl: String
}
