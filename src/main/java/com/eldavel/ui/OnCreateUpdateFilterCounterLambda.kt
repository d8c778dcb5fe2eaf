package com.eldavel.ui

import kotlin.jvm.internal.Lambda

/**
 * First callback passed to [MaterialOrderSearchActivity.MOFListView].
 */
internal class OnCreateUpdateFilterCounterLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(0), () -> Unit {
    // refreshes the filter counter
    override fun invoke() {
        // The list view keeps this callback and, through it, a reference to the activity.
        activity.updateFilterCounter()
    }
}
