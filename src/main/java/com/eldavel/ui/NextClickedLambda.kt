package com.eldavel.ui

import kotlin.jvm.functions.Function0

/**
 * Fired by the submit button, which is enabled only while activity.enableButton is true.
 */
internal class NextClickedLambda(private val activity: ProgramRouteFormActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.onNextClicked()
        return Unit
    }
}
