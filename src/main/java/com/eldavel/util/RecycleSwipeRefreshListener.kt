/*
 * Re-checks on every scroll and keeps pull-to-refresh enabled only while the first attached child
 * starts at or below the list's top edge. With isRefresh false, the layout is never touched.
 */
package com.eldavel.util

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RecycleSwipeRefreshListener(
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val isRefresh: Boolean = true
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val topRowVerticalPosition = if (recyclerView.childCount == 0) {
            0
        } else {
            recyclerView.getChildAt(0).top
        }

        if (isRefresh)
            // A first child with top -12 disables refresh, and an empty list counts as 0 and
            // enables it.
            swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
    }
}
