package com.eldavel.ui

import hh.b0_2
import th.a_2
import uh.r_2

/**
 * Fired by the submit button, which is enabled only while activity.enableButton is true.
 */
internal class NextClickedLambda(private val activity: ProgramRouteFormActivity) : r_2(0), a_2<b0_2> {
    override fun invoke(): b0_2 {
        activity.onNextClicked()
        return b0_2.a
    }
}
