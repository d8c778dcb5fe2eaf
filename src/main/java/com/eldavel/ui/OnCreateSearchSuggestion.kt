/*
 * A zero-argument click callback that asks the activity to show its search suggestion.
 */
package com.eldavel.ui

import kotlin.jvm.internal.Lambda

internal class OnCreateSearchSuggestion(private val activity:MaterialOrderActivity): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.showSearchSuggestion()
    }
}
