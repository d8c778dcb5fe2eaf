/*
 * An event that pairs activeTab with a scroll-to-top flag.
 */
package com.eldavel.entity

data class TapToTopEvent(
    val activeTab: Int,
    val scrollToTop: Boolean,
)
