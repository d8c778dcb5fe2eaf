package com.eldavel.ui

import kotlin.jvm.functions.Function0

/**
 * Takes no arguments; forwards the back action to activity.handleBackButton.
 */
internal class BackButtonLambda(private val activity: ProgramRouteFormActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.handleBackButton()
        return Unit
    }
}
