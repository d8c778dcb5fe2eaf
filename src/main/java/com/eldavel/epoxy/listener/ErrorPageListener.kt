/*
 * Declares one callback carrying an Int action id, which six detail listeners here inherit.
 */
package com.eldavel.epoxy.listener

interface ErrorPageListener {
    fun onActionButtonClicked(actionId: Int)
}
