/*
 * Parcelable message posted on EventBus with a download's outcome, its file Uris, share mode and
 * page mode.
 */
package com.eldavel.service

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadEvent (
    val isDownloaded: Boolean,
    val downloadedFileNames: List<Uri> = listOf(),
    val shareMode: Boolean = false,
    val pageMode: Int
) : Parcelable
