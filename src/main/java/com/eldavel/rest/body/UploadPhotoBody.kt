/*
 * Holds a photo's category, coordinates, creation time, identifiers and optional route, company
 * and section details; routId and companyId default to 0.
 */
package com.eldavel.rest.body

data class UploadPhotoBody(
    val category: String? = null,
    val latitude: Double,
    val longitude: Double,
    val createdAt: Long,
    var uuid: String?,
    var localUuid: String?,
    var imageType: String? = null,
    var accuracy: Double? = null,
    var routId: Int?= 0,
    var companyId: Int? = 0,
    var section : String?= null,
    var sectionEnd : String?= null
)
