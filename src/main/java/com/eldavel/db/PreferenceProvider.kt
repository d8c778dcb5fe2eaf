/*
 * Keeps session data, feature flags and cached server lists in one SharedPreferences store,
 * turning objects and lists into JSON with Gson. Each property setter opens an edit block that
 * applies asynchronously, and each getter reads its key back with a fixed default when the key is
 * absent. logout ties the pieces together: it removes the session keys, signs out of both Google
 * sign-in clients, then uses the still-stored app config to delete the downloaded detection model.
 * Keys that clear() does not remove, such as language, header text, most menu flags, cached quarry
 * and photo-category lists and the app config, survive logout.
 */
package com.eldavel.db

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldavel.entity.AppConfig
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.MaxPhotoCategory
import com.eldavel.entity.News
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.User
import com.eldavel.service.DownloadModelHelper
import javax.inject.Inject
import com.google.android.gms.auth.api.identity.SignInClient

/**
 * Every dependency arrives by injection; origin is the single store that all the properties below
 * read and write.
 */
class PreferenceProvider @Inject constructor(
    private val context: Context,
    private val googleSignInOptions: GoogleSignInOptions,
    private val signInClient: SignInClient,
    private val origin: SharedPreferences,
    private val gson: Gson,
    private val downloadModelHelper: DownloadModelHelper
) {
    /**
     * All removals happen in one edit. Any key not named here, including KEY_APP_CONFIG, keeps its
     * value after logout.
     */
    private fun clear() {
        origin.edit {
            remove(KEY_USER)
            remove(KEY_FCM_TOKEN)
            remove(KEY_PUSHY_TOPIC_VERSION)
            remove(KEY_PUSHY_TOPICS)
            remove(KEY_FIRST_TIME)
            remove(KEY_INSTRUCTION_LIST)
            remove(KEY_PROGRAM_LIST)
            remove(KEY_NEWS_LIST)
            remove(KEY_SHOW_JKR_MENU)
            remove(KEY_ENABLE_LANDING_PAGE)
            remove(KEY_NOTIFICATION)
            remove(KEY_SHOW_SHORTCUT_MENU)
        }
    }

    /**
     * clear() runs first but leaves KEY_APP_CONFIG, so appConfig still returns the config here.
     * Removing that key in clear() would skip deleting the downloaded model.
     */
    fun logout() {
        clear()
        // Both sign-out calls return tasks that are not awaited, so logout returns before either
        // sign-out finishes.
        GoogleSignIn.getClient(context, googleSignInOptions).signOut()
        signInClient.signOut()
        // If no config was ever stored, let skips the call and no model is removed.
        appConfig?.let { downloadModelHelper.removeDownloadedModel(it.detectionModel) }
    }

    /**
     * edit applies asynchronously: memory updates at once and the disk write follows. A null user
     * is written as the JSON text null, which loggedUser reads back as null.
     */
    var loggedUser: User?
        set(user) = origin.edit {
            putString(KEY_USER, gson.toJson(user))
        }
        get() {
            // Gson rebuilds a User from the stored JSON; text that is not valid JSON makes
            // fromJson throw instead of returning null.
            return origin.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }
        }

    /**
     * Passing null removes the key, so pushyToken then reads null.
     */
    var pushyToken: String?
        set(token) = origin.edit {
            putString(KEY_FCM_TOKEN, token)
        }
        get() {
            return origin.getString(KEY_FCM_TOKEN, null)
        }

    var pushyTopicVersion: Int
        set(version) = origin.edit {
            putInt(KEY_PUSHY_TOPIC_VERSION, version)
        }
        get() {
            // This reads 0 when no version has been saved, which includes the state right after
            // clear().
            return origin.getInt(KEY_PUSHY_TOPIC_VERSION, 0)
        }

    var pushyTopics: List<String>
        set(topics) = origin.edit {
            putString(KEY_PUSHY_TOPICS, gson.toJson(topics))
        }
        get() {
            // The "[]" default parses to an empty list when the key is missing; if Gson still
            // returns null, the elvis substitutes emptyList().
            return origin.getString(KEY_PUSHY_TOPICS, "[]")?.let {
                // The anonymous TypeToken subclass keeps the List<String> element type that
                // erasure would otherwise lose, so Gson builds strings and not untyped maps.
                gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            } ?: emptyList()
        }

    var appLanguage: String
        set(language) = origin.edit {
            putString(KEY_LANGUAGE, language)
        }
        get() {
            // The cast holds because the default is non-null; a value stored under this key as
            // another type would make getString throw ClassCastException.
            return origin.getString(KEY_LANGUAGE, "ms") as String
        }

    var headerTitle: String
        set(title) = origin.edit {
            putString(KEY_HEADER_TITLE, title)
        }
        get() {
            return origin.getString(KEY_HEADER_TITLE, "") as String
        }

    var headerSubtitle: String
        set(subtitle) = origin.edit {
            putString(KEY_HEADER_SUBTITLE, subtitle)
        }
        get() {
            return origin.getString(KEY_HEADER_SUBTITLE, "") as String
        }

    /**
     * This uses the same JSON list round trip as pushyTopics, with DetailInstruction elements;
     * clear() removes the key, so it reads empty after logout.
     */
    var acceptInstruction: List<DetailInstruction>
        set(detailList) = origin.edit {
            putString(KEY_INSTRUCTION_LIST, gson.toJson(detailList))
        }
        get() {
            return origin.getString(KEY_INSTRUCTION_LIST, "[]")?.let {
                gson.fromJson<List<DetailInstruction>>(it, object : TypeToken<List<DetailInstruction>>() {}.type)
            } ?: emptyList()
        }

    /**
     * True until firstTime is set to false, and true again once clear() removes the key.
     */
    var firstTime: Boolean
        set(value) = origin.edit {
            putBoolean(KEY_FIRST_TIME, value)
        }
        get() {
            return origin.getBoolean(KEY_FIRST_TIME, true)
        }

    /**
     * Like acceptInstruction and newsData, this list is removed by clear() and reads as an empty
     * list until it is set again.
     */
    var programList: List<RemoteReport>
        set(list) = origin.edit {
            putString(KEY_PROGRAM_LIST, gson.toJson(list))
        }
        get() {
            return origin.getString(KEY_PROGRAM_LIST, "[]")?.let {
                gson.fromJson<List<RemoteReport>>(it, object : TypeToken<List<RemoteReport>>() {}.type)
            } ?: emptyList()
        }

    var newsData: List<News>
        set(news) = origin.edit {
            putString(KEY_NEWS_LIST, gson.toJson(news))
        }
        get() {
            return origin.getString(KEY_NEWS_LIST, "[]")?.let {
                gson.fromJson<List<News>>(it, object : TypeToken<List<News>>() {}.type)
            } ?: emptyList()
        }

    var showJKRMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_JKR_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_JKR_MENU, value)
        }

    /**
     * This defaults to true, unlike most menu flags here, so the button shows until a false is
     * stored; clear() leaves this key alone.
     */
    var showCrateReportButton: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_CREATE_REPORT_MENU, true)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_CREATE_REPORT_MENU, value)
        }

    var showArahanProgramButton: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_ARAHAN_PROGRAM, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_ARAHAN_PROGRAM, value)
        }

    /**
     * This is a plain function and not a property, so callers can write this flag, but this class
     * gives no way to read it.
     */
    fun setShowArahanTapakButton(value: Boolean) = origin.edit {
        putBoolean(KEY_SHOW_ARAHAN_TAPAK, value)
    }

    var showAmaranFilterButton: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_AMARAN_FILTER, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_AMARAN_FILTER, value)
        }

    var showAmaranTapakButton: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_AMARAN_TAPAK, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_AMARAN_TAPAK, value)
        }

    var showMofMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_MOF_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_MOF_MENU, value)
        }

    var showMonthlyReportMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_MONTHLY_REPORT_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_MONTHLY_REPORT_MENU, value)
        }

    var showInspectionMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_INSPECTION_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_INSPECTION_MENU, value)
        }

    var showStatisticMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_STATISTIC_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_STATISTIC_MENU, value)
        }

    /**
     * This property has no setter here and defaults to true; clear() removes KEY_NOTIFICATION, so
     * it reads true again after logout.
     */
    val enableNotification: Boolean
        get() {
            return origin.getBoolean(KEY_NOTIFICATION, true)
        }

    var showPeriodicMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_PEIODIC_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_PEIODIC_MENU, value)
        }

    var showToolboxMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_TOOLBOX_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_TOOLBOX_MENU, value)
        }

    var showShortCutMenu: Boolean
        get() {
            return origin.getBoolean(KEY_SHOW_SHORTCUT_MENU, false)
        }
        set(value) = origin.edit {
            putBoolean(KEY_SHOW_SHORTCUT_MENU, value)
        }

    var fcmIntegrated: Boolean
        set(value) = origin.edit {
            putBoolean(KEY_FCM_INTEGRATED, value)
        }
        get() {
            // clear() does not remove this flag, so a stored true survives logout.
            return origin.getBoolean(KEY_FCM_INTEGRATED, false)
        }

    var quarryList: List<CommonIdNameItem>
        set(list) = origin.edit {
            putString(KEY_QUARRY_LIST, gson.toJson(list))
        }
        get() {
            return origin.getString(KEY_QUARRY_LIST, "[]")?.let {
                // fromJson's generic result is inferred from the property's List<CommonIdNameItem>
                // type; the TypeToken gives Gson the element class.
                gson.fromJson(it, object : TypeToken<List<CommonIdNameItem>>() {}.type)
            } ?: emptyList()
        }

    var lastUserPosition: LatLng?
        set(position) = origin.edit {
            // Gson writes the LatLng fields as JSON and rebuilds them by reflection; a null
            // position stores the text null, which reads back as null.
            putString(KEY_LAST_POSITION, gson.toJson(position))
        }
        get() {
            return origin.getString(KEY_LAST_POSITION, null)?.let {
                gson.fromJson(it, LatLng::class.java)
            }
        }

    var maxPhotoCategories: List<MaxPhotoCategory>
        set(list) = origin.edit {
            putString(KEY_MAX_PHOTO_CATEGORY, gson.toJson(list))
        }
        get() {
            // This works like quarryList: it falls back to an empty list when the key is absent
            // and is not removed by clear().
            return origin.getString(KEY_MAX_PHOTO_CATEGORY, "[]")?.let {
                gson.fromJson(it, object : TypeToken<List<MaxPhotoCategory>>() {}.type)
            } ?: emptyList()
        }

    var appConfig: AppConfig?
        set(appConfig) = origin.edit {
            // Setting null stores the JSON text null, which reads back as null, so logout then
            // finds no detectionModel to remove.
            putString(KEY_APP_CONFIG, gson.toJson(appConfig))
        }
        get() {
            return origin.getString(KEY_APP_CONFIG, null)?.let {
                gson.fromJson(it, AppConfig::class.java)
            }
        }

    var allowMultipleQuantity: Boolean
        set(value) = origin.edit {
            putBoolean(KEY_ALLOW_MULTIPLE_QUANTITY, value)
        }
        get() {
            // This defaults to true when nothing has been saved, and clear() leaves it in place.
            return origin.getBoolean(KEY_ALLOW_MULTIPLE_QUANTITY, true)
        }

    /**
     * These strings are the names stored on disk. Changing one leaves the old saved value
     * unreachable, and the property then reads its default.
     */
    companion object {
        private const val KEY_USER = "key_user"
        private const val KEY_FCM_TOKEN = "key_fcm_token"
        private const val KEY_PUSHY_TOPIC_VERSION = "key_pushy_topic_version"
        private const val KEY_PUSHY_TOPICS = "key_pushy_topic"
        private const val KEY_FIRST_TIME = "key_first_time"
        private const val KEY_INSTRUCTION_LIST = "key_instruction_list"
        private const val KEY_PROGRAM_LIST = "key_program_list"
        private const val KEY_NEWS_LIST = "key_news_list"
        private const val KEY_SHOW_JKR_MENU = "key_show_jkr"
        private const val KEY_ENABLE_LANDING_PAGE = "key_show_landing_page"
        private const val KEY_NOTIFICATION = "key_notification"
        private const val KEY_SHOW_SHORTCUT_MENU = "key_show_shortcut_menu"
        private const val KEY_LANGUAGE = "key_language"
        private const val KEY_HEADER_TITLE = "key_header_title"
        private const val KEY_HEADER_SUBTITLE = "key_header_subtitle"
        private const val KEY_SHOW_CREATE_REPORT_MENU = "key_show_create_report"
        private const val KEY_SHOW_ARAHAN_PROGRAM = "key_show_arahan_program"
        private const val KEY_SHOW_ARAHAN_TAPAK = "key_show_arahan_tapak"
        private const val KEY_SHOW_AMARAN_FILTER = "key_show_amaran_filter"
        private const val KEY_SHOW_AMARAN_TAPAK = "key_show_amaran_tapak"
        private const val KEY_SHOW_MOF_MENU = "key_show_mof"
        private const val KEY_SHOW_MONTHLY_REPORT_MENU = "key_show_monthly_report"
        private const val KEY_SHOW_INSPECTION_MENU = "key_show_inspection"
        private const val KEY_SHOW_STATISTIC_MENU = "key_show_statistic"
        private const val KEY_SHOW_PEIODIC_MENU = "key_show_periodic"
        private const val KEY_SHOW_TOOLBOX_MENU = "key_show_toolbox"
        private const val KEY_FCM_INTEGRATED = "key_fcm_integrated"
        private const val KEY_QUARRY_LIST = "key_quarry_list"
        private const val KEY_LAST_POSITION = "key_last_position"
        private const val KEY_MAX_PHOTO_CATEGORY = "key_max_photo_category"
        private const val KEY_APP_CONFIG = "key_app_config"
        private const val KEY_ALLOW_MULTIPLE_QUANTITY = "key_allow_multiple_quantity"
    }
}
