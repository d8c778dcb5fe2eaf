package com.eldavel.ui

import a1.g1_2
import hh.b0_2
import i1.m_2
import i1.o_2
import th.p_2
import uh.r_2

/**
 * Navigation slot of the top bar, wrapping a new BackButtonLambda for the same activity.
 */
internal class TopAppBarNavigationLambda(private val activity: ProgramRouteFormActivity) : r_2(2), p_2<m_2, Int, b0_2> {
    override fun invoke(composer: m_2, changed: Int): b0_2 {
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.C()
        } else {
            if (o_2.K()) {
                // 1202587029 must stay equal to the key TopAppBarContentLambda passes for this
                // lambda.
                o_2.V(1202587029, changed, -1, "com.eldavel.ui.ProgramRouteFormActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ProgramRouteFormActivity.kt:169)")
            }
            g1_2.a(BackButtonLambda(activity), null, false, null, `ComposableSingletons$ProgramRouteFormActivityKt`.INSTANCE.`getLambda_1$app_ypmRelease`(), composer, 24576, 14)
            if (o_2.K()) {
                o_2.U()
            }
        }
        return b0_2.a
    }
}
