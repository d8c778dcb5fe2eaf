/*
 * A sealed hierarchy of errors, each shown on an Activity.
 */
package com.eldavel.presentation

import android.app.Activity

sealed class ErrorMessage {
    abstract fun show(activity: Activity)
}
