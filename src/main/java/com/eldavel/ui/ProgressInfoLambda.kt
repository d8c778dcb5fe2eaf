package com.eldavel.ui

import kotlin.jvm.functions.Function0

/**
 * Takes no arguments; forwards the click to activity.showProgramProgressInfo.
 */
internal class ProgressInfoLambda(private val activity: ProgramRouteFormActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.showProgramProgressInfo()
        return Unit
    }
}
