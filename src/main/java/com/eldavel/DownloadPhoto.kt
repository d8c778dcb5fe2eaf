/*
 * One photo to download; Glide loads url, and the whole object is given to the watermark view.
 */
package com.eldavel

data class DownloadPhoto(
  val url: String?,
  val caption: String?,
  val date: Long,
  val latitude: Double?,
  val longitude: Double?,
)
