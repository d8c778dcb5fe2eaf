package com.eldavel.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.eldavel.DownloadHelper
import com.eldavel.DownloadParam

/**
 * Runs DownloadHelper on WorkManager's background thread, where its blocking Glide loads are
 * allowed. The input is the DownloadParam JSON PhotoViewModel puts under "extra-data-json".
 */
class DownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val json = inputData.getString("extra-data-json") ?: return Result.failure()
        val param = Gson().fromJson(json, DownloadParam::class.java)
        return DownloadHelper(applicationContext).download(param)
    }
}
