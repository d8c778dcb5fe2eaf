/*
 * Turns each photo into a download entry, packs them with the overwrite, silent and priority flags
 * into one DownloadParam, serializes it to JSON and enqueues a one-time DownloadWorker under a
 * shared tag. downloadImageStatus looks up work by that same tag, so it reports on requests that
 * downloadImage enqueued.
 */
package com.eldavel.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.eldavel.DownloadParam
import com.eldavel.DownloadPhoto
import com.eldavel.entity.BasePhoto
import com.eldavel.worker.DownloadWorker
import javax.inject.Inject

class PhotoViewModel @Inject constructor(
    private val gson: Gson
) : ViewModel() {

    fun downloadImage(
        context: Context,
        photoUrl: List<BasePhoto>,
        overwrite: Boolean = false,
        silent: Boolean = false,
        priority: Int
    ) {
        val listOfPhotos = mutableListOf<DownloadPhoto>()
        photoUrl.forEach {
            // Coordinates come from latLng(), called once per field; when it returns null, both
            // latitude and longitude are null.
            DownloadPhoto(it.imageUrl, it.imageCaption, it.imageCreatedAt, it.latLng()?.latitude, it.latLng()?.longitude).also {
                listOfPhotos.add(it)
            }
        }
        // An empty photo list still builds and enqueues a request, with an empty entry list.
        val items = DownloadParam(listOfPhotos, overwrite, silent, priority)
        val serialized = gson.toJson(items)
        // The worker gets the whole DownloadParam as a single JSON string under this key.
        val data = workDataOf("extra-data-json" to serialized)
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .addTag(DOWNLOAD_IMAGE_WORKER_TAG)
            .setInputData(data)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    fun downloadImageStatus(context: Context): LiveData<List<WorkInfo>> {
        return WorkManager.getInstance(context)
            .getWorkInfosByTagLiveData(DOWNLOAD_IMAGE_WORKER_TAG)
    }

    companion object {
        /**
         * This tag is what links enqueued requests to the status LiveData.
         */
        private const val DOWNLOAD_IMAGE_WORKER_TAG = "download-image-worker"
    }

}
