package com.eldavel.location.helper

import android.content.Context
import android.provider.Settings

class NetworkHelper {

    companion object {

        /**
         * Determines whether the device is in Airplane (or Flight) mode.
         *
         * @param appContext Context of `Application`
         *
         * @return Flight mode status of the device; `true` if in flight mode;
         * otherwise `false`.
         */
        fun isInFlightMode(appContext: Context): Boolean {
            // A missing setting reads as the default 0, meaning not in flight mode. Any non-zero
            // value counts as on.
            return Settings.Global.getInt(
                appContext.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON,
                0
            ) != 0
        }
    }
}
