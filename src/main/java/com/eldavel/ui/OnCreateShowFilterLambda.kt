package com.eldavel.ui

import kotlin.jvm.internal.Lambda

/**
 * Lambda passed as the `onClick` callback of the filter button in [OnCreateContentLambda].
 *
 * Simply delegates to [MaterialOrderSearchActivity.showFilter].
 */
internal class OnCreateShowFilterLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Runs on each click; the button exists only while a filter value is set.
        activity.showFilter()
    }
}
