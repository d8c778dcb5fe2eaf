/*
 * Holds a periodic photo's id, category and capture coordinates.
 */
package com.eldavel.rest.body

data class UploadPeriodicPhotoBody(
    val periodicId: Int,
    val category: String,
    val latitude: Double,
    val longitude: Double
)
