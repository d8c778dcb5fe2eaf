/*
 * Input to DownloadHelper.download: the photos, where to store them, and values passed to the
 * notifier.
 */
package com.eldavel

data class DownloadParam(
  val photo: List<DownloadPhoto>,
  val saveToTempFolder: Boolean,
  val shareMode: Boolean,
  val pageMode: Int,
)
