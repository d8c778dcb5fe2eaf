/*
 * Declares a checkbox callback with position and state, and an image callback with a nullable url
 * and a mutable photo list.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.RemotePhoto

interface ReportAspectChecklistListener {
    fun onChecklistChecked(position: Int, isChecked: Boolean)
    fun onImageClicked(url: String?, photos: MutableList<RemotePhoto>)
}
