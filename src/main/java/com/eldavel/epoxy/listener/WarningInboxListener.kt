/*
 * Declares a click callback receiving a WarningInbox and a parameterless retry callback.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.WarningInbox

interface WarningInboxListener {
    fun onWarningClicked(warningInbox: WarningInbox)
    fun onRetryClicked()
}
