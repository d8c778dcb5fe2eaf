/*
 * Declares one callback receiving the RemotePhoto whose delete was clicked.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.RemotePhoto

interface RemoteImageListener {
    fun onDeleteImageClicked(photo: RemotePhoto)
}
