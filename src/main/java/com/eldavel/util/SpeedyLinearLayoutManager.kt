/*
 * A LinearLayoutManager whose smooth scrolls run at a speed set by the caller through scrollTime.
 */
package com.eldavel.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean,
        val scrollTime: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
    ) {
        // The default smooth scroll started by super is stopped and replaced when
        // startSmoothScroll runs with the custom scroller.
        super.smoothScrollToPosition(recyclerView, state, position)
        val smoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(recyclerView?.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // This value is milliseconds per pixel. For example, scrollTime 100 on a
                        // 400 dpi screen gives 0.25 ms per pixel, so a 1000-pixel scroll takes
                        // about 250 ms.
                        return scrollTime / displayMetrics.densityDpi
                    }
                }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
