/*
 * Single callback that carries whether scrolling is in progress.
 */
package com.eldavel.util

interface ScrollListener {
    fun onScroll(isScrolling: Boolean)
}
