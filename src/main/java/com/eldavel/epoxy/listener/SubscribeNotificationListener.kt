/*
 * Extends EmptyViewListener with a delete callback receiving a SubscribeItem response object.
 */
package com.eldavel.epoxy.listener

import com.eldavel.rest.response.SubscribeItem

interface SubscribeNotificationListener : EmptyViewListener {
    fun onDeleteClicked(subscribeItem: SubscribeItem)
}
