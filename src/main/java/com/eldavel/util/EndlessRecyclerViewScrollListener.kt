/*
 * Drives paging in a RecyclerView. On each downward scroll it checks how near the last visible row
 * is to the end, calls onLoadMore once, then stays silent until setLoading(false) re-arms it.
 */
package com.eldavel.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessRecyclerViewScrollListener(
    private val callback: LoadMoreCallback,
    private val threshold: Int = 2
) : RecyclerView.OnScrollListener() {

    companion object {}

    private var loading = false

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)

        if (dy <= 0) return

        // The cast requires a LinearLayoutManager or subclass and throws otherwise.
        val layoutManager = view.layoutManager as LinearLayoutManager
        val itemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Example: 20 items, threshold 2, last visible 18 gives 20 <= 20, so loading fires.
        if (!loading && itemCount <= (lastVisibleItem + threshold)) {
            loading = true
            callback.onLoadMore()
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

}
