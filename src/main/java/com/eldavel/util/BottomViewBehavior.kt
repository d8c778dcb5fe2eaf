/*
 * Slides a bottom app bar inside a CoordinatorLayout in or out as nested content scrolls, and can
 * report each change to a listener.
 */
package com.eldavel.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomappbar.BottomAppBar

class BottomViewBehavior(
    context: Context,
    attributeSet: AttributeSet
) : HideBottomViewOnScrollBehavior<BottomAppBar>(context, attributeSet) {

    private var bottomViewListener: BottomViewListener? = null

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomAppBar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // The base behavior handles the scroll first, so the slide chosen below is applied after
        // it for the same step.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed,
            dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // A scroll that consumes no vertical distance, such as a purely horizontal one, matches
        // neither branch and leaves the bar as it is.
        when {
            dyConsumed < 0 -> {
                slideDown(child)
                bottomViewListener?.onVisibilityView(isVisible = false)
            }
            dyConsumed > 0 -> {
                slideUp(child)
                bottomViewListener?.onVisibilityView(isVisible = true)
            }
        }
    }
}
