package com.eldavel.ui

import hh.b0_2
import th.a_2
import uh.r_2

/**
 * Takes no arguments; forwards the click to activity.showProgramProgressInfo.
 */
internal class ProgressInfoLambda(private val activity: ProgramRouteFormActivity) : r_2(0), a_2<b0_2> {
    override fun invoke(): b0_2 {
        activity.showProgramProgressInfo()
        return b0_2.a
    }
}
