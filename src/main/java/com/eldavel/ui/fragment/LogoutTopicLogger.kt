package com.eldavel.ui.fragment

import wj.Logger

/**
 * Logs the same fixed message whatever topic string is passed in.
 */
object LogoutTopicLogger : (String) -> Unit {
    override fun invoke(value: String) {
        Logger.f("unsubscribe to topic")
    }
}
