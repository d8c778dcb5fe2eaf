/*
 * A zero-argument click callback that forwards to the activity's openCreateMof.
 */
package com.eldavel.ui

import kotlin.jvm.internal.Lambda

internal class OpenCreateMofAction(private val activity:MaterialOrderActivity): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.openCreateMof()
    }
}
