/*
 * Logs a failed logout's throwable message through Timber at error level.
 */
package com.eldavel.ui.fragment

import timber.log.Timber

internal object LogoutErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("Found some error ${throwable.message}")
    }
}
