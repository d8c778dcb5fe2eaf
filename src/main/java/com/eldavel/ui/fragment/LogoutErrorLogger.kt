package com.eldavel.ui.fragment

import wj.a_2

/**
 * Logs only the message text; a null message is printed as "null".
 */
internal object LogoutErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        a_2.a.c("Found some error ${throwable.message}")
    }
}
