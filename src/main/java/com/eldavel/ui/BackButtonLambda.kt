/*
 * Adapts the activity's back handling into a no-argument click callback.
 */
package com.eldavel.ui

internal class BackButtonLambda(private val activity: ProgramRouteFormActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.handleBackButton()
        return Unit
    }
}
