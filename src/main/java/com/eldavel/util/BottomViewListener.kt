/*
 * Callback told whether the bottom view was just shown or hidden.
 */
package com.eldavel.util

interface BottomViewListener {
    fun onVisibilityView(isVisible: Boolean)
}
