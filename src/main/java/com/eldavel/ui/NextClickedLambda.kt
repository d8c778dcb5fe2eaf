/*
 * Adapts the activity's next-step handler into a no-argument click callback.
 */
package com.eldavel.ui

internal class NextClickedLambda(private val activity: ProgramRouteFormActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.onNextClicked()
        return Unit
    }
}
