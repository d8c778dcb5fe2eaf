/*
 * Shows and updates one download-progress notification, then cancels it and posts the outcome as a
 * DownloadEvent on EventBus. The constructor sets up the channel and prepares a single builder.
 * The show, update, complete and failed calls all use notification id 0, so each update replaces
 * the last one and completion removes it.
 */
package com.eldavel.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.rutin.ypm.R
import org.greenrobot.eventbus.EventBus

class DownloadImageNotifier(private val context: Context) {

    private var notificationManager : NotificationManager?
    private var notificationBuilder: NotificationCompat.Builder?

    init {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        // This channel has no sound, lights or vibration.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel = NotificationChannel(
                "download-image-id",
                "notification-channel",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.description = "no sound"
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(false)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(false)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        notificationBuilder = NotificationCompat.Builder(context, "download-image-id")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(context.getString(R.string.text_download))
            .setContentText(context.getString(R.string.text_downloading_image))
            .setDefaults(0)
            .setAutoCancel(true)
    }

    fun showDownloadNotification() {
        notificationManager?.notify(0, notificationBuilder?.build())
    }

    fun updateNotification(progress: Int) {
        // A maximum of 100 makes progress a percentage: progress 45 draws the bar at 45% and sets
        // the text to "45%".
        notificationBuilder?.setProgress(100, progress, false)
        notificationBuilder?.setContentText("$progress%")
        notificationManager?.notify(0, notificationBuilder?.build())
    }

    fun downloadComplete(downloadedFileNames: List<Uri>, shareMode: Boolean, pageMode: Int) {
        notificationManager?.cancel(0)
        EventBus.getDefault().post(DownloadEvent(true, downloadedFileNames, shareMode, pageMode))
    }

    fun downloadFailed() {
        notificationManager?.cancel(0)
        // Failure reports no files and always page mode 1, whatever page started the download.
        EventBus.getDefault().post(DownloadEvent(false, pageMode = 1))
    }

    companion object
}
