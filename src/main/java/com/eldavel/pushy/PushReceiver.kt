/*
 * Turns an incoming push broadcast into an Android notification. onReceive injects the
 * dependencies and reads the intent extras into a PushyData. sendNotification can store or update
 * a local Notification record, and it chooses a per-type activity back stack and a per-type
 * preference gate. It then builds the notification, loading a picture when an image URL is
 * present. For warning-message types while the chat room is open, it posts an AmaranEvent on
 * EventBus instead of a notification. Otherwise it creates a channel named after the type and
 * posts the item plus a group summary.
 */
package com.eldavel.pushy

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.eldavel.EldaVelApplication
import com.eldavel.base.ActivityState
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.Notification
import com.eldavel.entity.PushyData
import com.eldavel.repository.NotificationRepository
import com.eldavel.ui.WebActivity
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.util.GlideApp
import com.eldavel.util.IntentFactory
import com.rutin.ypm.R
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.concurrent.thread
import app.intent.taskStackBuilderDetailReport
import app.intent.taskStackBuilderDetailWarningInbox
import app.intent.taskStackBuilderWeb
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class PushReceiver : BroadcastReceiver() {
    companion object

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var notificationRepository: NotificationRepository

    /**
     * Returns true only when the application is EldaVelApplication and its lifecycle callback
     * holds a chat room state that is not DESTROYED. A null state means no chat room has been
     * recorded, so the result is false.
     */
    private fun isChatRoomOpened(context: Context): Boolean {
        val application = context.applicationContext as Application
        return if (application is EldaVelApplication) {
            val callback = application.cycleCallback
            callback.chatRoomState != null && callback.chatRoomState != ActivityState.DESTROYED
        } else {
            false
        }
    }

    /**
     * Both "body" and "title" are cast to String. If either extra is absent, getStringExtra
     * returns null and the cast throws before anything is stored or shown.
     */
    private fun sendNotification(context: Context, dataMap: Intent, data: PushyData) {
        val textContent = dataMap.getStringExtra("body") as String
        val title = dataMap.getStringExtra("title") as String
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // Local storage happens before the display decision. So a stored item is saved even when
        // the preference gate or a missing permission stops the system notification.
        if (data.storeLocal) {
            var notification = Notification(
                notificationId = data.id,
                type = data.type,
                title = title,
                message = textContent,
                time = data.time,
                icon = data.icon,
                priority = data.priority
            )

            // Works as an upsert keyed by the push id and type. When a match exists, its row id is
            // copied onto the new object so the update overwrites that row rather than adding a
            // duplicate.
            val found = notificationRepository.checkNotification(data.id, data.type)

            if (found == null) {
                notificationRepository.saveNotification(notification)
            } else {
                notification.id = found.id
                notificationRepository.updateNotification(notification)
            }

            // Posted whenever something was stored, whether it was inserted or updated.
            EventBus.getDefault().post(NotificationFragment.NotificationEvent(true))
        }

        // Maps the type to the array of intents that becomes the back stack behind the tap. Types
        // not listed open only the main activity. The two webview branches are identical except
        // that includeHeader is true only for "webview_auth".
        val taskStackBuilder = when (data.type) {
            "amaran" -> intentFactory.createTaskStackBuilderDetailReportActivity(
                context,
                data.id,
                true
            ).intents

            "amaran_tapak" -> intentFactory.createTaskStackBuilderDetailWarningSiteActivity(
                context,
                data.id
            ).intents

            "report" -> intentFactory.taskStackBuilderDetailReport(
                context,
                data.id
            ).intents

            "report_warning" -> intentFactory.taskStackBuilderDetailWarningInbox(
                context,
                data.id
            ).intents

            "arahan" -> intentFactory.createTaskStackBuilderDetailInstructionActivity(
                context,
                data.id,
                viewMode = 1
            ).intents

            "program" -> intentFactory.createTaskStackBuilderDetailInstructionActivity(
                context,
                data.id,
                viewMode = 3
            ).intents

            "mof" -> intentFactory.createTaskStackBuilderDetailMaterialOrderActivity(
                context,
                data.id
            ).intents

            "periodic" -> intentFactory.createTaskStackBuilderDetailPeriodicActivity(
                context,
                data.id
            ).intents

            "inspection" -> intentFactory.createTaskStackBuilderDetailInspectionActivity(
                context,
                data.id
            ).intents

            "warning_message_report" -> intentFactory.createTaskStackBuilderDetailReportActivity(
                context,
                data.id,
                true
            ).intents

            "warning_message_site" -> intentFactory.createTaskStackBuilderDetailWarningSiteActivity(
                context,
                data.id
            ).intents

            "otp_login" -> intentFactory.createTaskStackBuilderAuthCodeViewerActivity(
                context,
                data.id,
                data.time
            ).intents

            "webview" -> intentFactory.taskStackBuilderWeb(
                context = context,
                url = data.url,
                title = title,
                pageMode = WebActivity.PAGE_MODE_NOTIFICATION,
                includeHeader = data.type == "webview_auth"
            ).intents

            "webview_auth" -> intentFactory.taskStackBuilderWeb(
                context = context,
                url = data.url,
                title = title,
                pageMode = WebActivity.PAGE_MODE_NOTIFICATION,
                includeHeader = data.type == "webview_auth"
            ).intents

            else -> arrayOf(intentFactory.createIntentMainActivity(context))
        }

        // Each group of types reads its own preference with a default of true, so a setting the
        // user never touched still shows notifications. Unknown types give false: the notification
        // is built but never posted.
        val showNotification = when (data.type) {
            "amaran", "amaran_tapak", "warning_message_site", "warning_message_report", "report_warning" -> preferences.getBoolean(
                context.getString(R.string.pref_key_warning),
                true
            )

            "report" -> preferences.getBoolean(
                context.getString(R.string.pref_key_daily_report),
                true
            )

            "arahan", "program" -> preferences.getBoolean(
                context.getString(R.string.pref_key_instruction),
                true
            )

            "mof", "periodic", "inspection", "otp_login", "webview", "webview_auth" -> preferences.getBoolean(
                context.getString(R.string.pref_key_general),
                true
            )

            else -> false
        }

        // The request code keeps only the low 32 bits of the millisecond time. For example,
        // 1,700,000,000,000 becomes -807,049,216. Two pushes with the same code share one
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its intents with the newer ones.
        val resultPendingIntent = PendingIntent.getActivities(
            context,
            data.time.toInt(),
            taskStackBuilder,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel id and the group key are both the type string, and they match the channel
        // created further down.
        val notificationBuilder = NotificationCompat.Builder(context, data.type)
            .setSmallIcon(R.drawable.com_facebook_button_like_icon_selected)
            .setSubText(data.summaryText)
            .setContentInfo(data.summaryText)
            .setContentTitle(title)
            .setContentText(textContent)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setAutoCancel(true)
            .setLights(Color.RED, 1000, 1000)
            .setVibrate(longArrayOf(0, 400, 250, 400))
            .setGroup(data.type)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher_round
                )
            )
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(resultPendingIntent)

        if (data.imageUrl != null) {
            val futureTarget = GlideApp.with(context)
                .asBitmap()
                .load(data.imageUrl)
                .submit()

            // onReceive runs on the main thread, where get() throws: the picture is awaited on a
            // worker thread, and a picture that fails to load leaves the text style.
            var image: Bitmap? = null
            thread { image = runCatching { futureTarget.get() }.getOrNull() }.join()

            notificationBuilder.setStyle(image?.let { NotificationCompat.BigPictureStyle().bigPicture(it) }
                ?: NotificationCompat.BigTextStyle().bigText(textContent))

            // The Glide target is cleared only after the style has been given the bitmap.
            GlideApp.with(context).clear(futureTarget)
        } else {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(textContent))
        }

        // Acts as the summary for every notification grouped under the same type. It is posted
        // under data.groupId, not under the item's own id.
        val groupNotificationBuilder = NotificationCompat.Builder(context, data.type)
            .setSmallIcon(R.drawable.com_facebook_button_like_icon_selected)
            .setContentTitle(title)
            .setContentText(textContent)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setGroup(data.type)
            .setGroupSummary(true)

        // For warning messages while the chat room is open, the system notification is replaced by
        // an AmaranEvent carrying the push id. Any local storage above has already happened by
        // this point.
        if ((data.type == "warning_message_report" || data.type == "warning_message_site") &&
            isChatRoomOpened(context)
        ) {
            sendRefreshAmaran(data.id)
        } else {
            val notificationManager = NotificationManagerCompat.from(context)

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name are both the type. Creating a channel that already
                // exists does not reset the importance the user has chosen for it.
                val channel = NotificationChannel(
                    data.type,
                    data.type,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // Amaran and warning types use the server id, so a later push with the same id
            // replaces the one on screen. All other types use the truncated time, so each push
            // appears separately.
            val notificationId =
                if (data.type == "amaran" || data.type == "amaran_tapak" ||
                    data.type == "warning_message_report" || data.type == "warning_message_site"
                ) {
                    data.id
                } else {
                    data.time.toInt()
                }

            if (showNotification) {
                // When POST_NOTIFICATIONS is not granted, the method returns and neither notify
                // call runs.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                notificationManager.notify(notificationId, notificationBuilder.build())
                // Pushes that share a groupId update one summary. With no "group_id" extra, that
                // id is 1.
                notificationManager.notify(data.groupId, groupNotificationBuilder.build())
            }
        }
    }

    private fun sendRefreshAmaran(id: Int?) {
        EventBus.getDefault().post(AmaranEvent(true, id))
    }

    /**
     * Injection comes before everything else, so the repository and factory are ready. Broadcasts
     * lacking either an "id" or a "type" extra are dropped silently.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
        if (intent == null) return

        if (!intent.hasExtra("id")) return
        if (!intent.hasExtra("type")) return

        val type = intent.getStringExtra("type") as String

        // A URL is read only for the two webview types; every other type carries a null url.
        val url: String? = if (type == "webview" || type == "webview_auth") {
            intent.getStringExtra("url")
        } else null

        val imageUrl: String? = if (intent.hasExtra("image_url")) {
            intent.getStringExtra("image_url")
        } else null

        val summaryText: String? = if (intent.hasExtra("summary_text")) {
            intent.getStringExtra("summary_text")
        } else null

        // Optional extras fall back to defaults when absent: false for store_local, null for the
        // strings, and 3 for priority.
        val storeLocal: Boolean = if (intent.hasExtra("store_local")) {
            intent.getBooleanExtra("store_local", false)
        } else false

        val icon: String? = if (intent.hasExtra("icon")) {
            intent.getStringExtra("icon")
        } else null

        val priority: Int = if (intent.hasExtra("priority")) {
            intent.getIntExtra("priority", 3)
        } else 3

        // Fallbacks when an extra is missing: id becomes 0, time becomes the current clock, and
        // group_id becomes 1.
        val pushyData = PushyData(
            id = intent.getIntExtra("id", 0),
            type = type,
            time = intent.getLongExtra("time", System.currentTimeMillis()),
            groupId = intent.getIntExtra("group_id", 1),
            url = url,
            imageUrl = imageUrl,
            summaryText = summaryText,
            storeLocal = storeLocal,
            icon = icon,
            priority = priority
        )

        Timber.i("New push has arrive : " + intent.getStringExtra("type"))

        // The raw intent is passed along as well, because title and body are read from it rather
        // than from PushyData.
        sendNotification(context, intent, pushyData)
    }
}
