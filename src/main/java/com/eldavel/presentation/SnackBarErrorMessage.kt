/*
 * Shows the response's msg via Util.showMessage on the activity; a null response shows nothing.
 */
package com.eldavel.presentation

import android.app.Activity
import com.eldavel.rest.response.BaseResponse
import com.eldavel.util.Util

data class SnackBarErrorMessage(
    val response: BaseResponse?
) : ErrorMessage() {

    override fun show(activity: Activity) {
        response?.run {
            Util.showMessage(activity, msg)
        }
    }
}
