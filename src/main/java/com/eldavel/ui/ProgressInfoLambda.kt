/*
 * Adapts the activity's program progress info display into a click callback.
 */
package com.eldavel.ui

internal class ProgressInfoLambda(private val activity: ProgramRouteFormActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.showProgramProgressInfo()
        return Unit
    }
}
