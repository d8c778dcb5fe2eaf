/*
 * Application-wide lifecycle listener that records the latest stage of either
 * DetailWarningInboxActivity or DetailWarningSiteActivity in chatRoomState, which only this class
 * can change. Each callback ignores every other activity, and onActivitySaveInstanceState records
 * nothing. Both activity types share the one field, so if instances of both are alive the value
 * reflects whichever one changed last.
 */
package com.eldavel.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.eldavel.ui.DetailWarningInboxActivity
import com.eldavel.ui.DetailWarningSiteActivity

class BaseActivityLifeCycleCallback: Application.ActivityLifecycleCallbacks {

    /**
     * Null until one of the tracked activities is first created; after a destroy it stays
     * DESTROYED rather than returning to null.
     */
    var chatRoomState: ActivityState? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is DetailWarningInboxActivity || activity is DetailWarningSiteActivity) {
            chatRoomState = ActivityState.CREATED
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is DetailWarningInboxActivity || activity is DetailWarningSiteActivity) {
            chatRoomState = ActivityState.STARTED
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is DetailWarningInboxActivity || activity is DetailWarningSiteActivity) {
            chatRoomState = ActivityState.RESUMED
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is DetailWarningInboxActivity || activity is DetailWarningSiteActivity) {
            chatRoomState = ActivityState.PAUSED
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is DetailWarningInboxActivity || activity is DetailWarningSiteActivity) {
            chatRoomState = ActivityState.STOPPED
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is DetailWarningInboxActivity || activity is DetailWarningSiteActivity) {
            chatRoomState = ActivityState.DESTROYED
        }
    }
}
