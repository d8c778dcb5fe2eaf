/*
 * A single-method callback; implementers put their load-more work in onLoadMore.
 */
package com.eldavel.util

interface LoadMoreCallback {
    fun onLoadMore()
}
