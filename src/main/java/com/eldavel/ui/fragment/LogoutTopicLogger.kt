/*
 * Callback that logs one fixed info line through Timber.
 */
package com.eldavel.ui.fragment

import timber.log.Timber

object LogoutTopicLogger : (String) -> Unit {
    override fun invoke(value: String) {
        Timber.i("unsubscribe to topic")
    }
}
