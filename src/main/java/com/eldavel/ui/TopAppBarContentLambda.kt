package com.eldavel.ui

import f3.h_2
import hh.b0_2
import i1.m_2
import i1.o_2
import p1.c_2
import th.p_2
import uh.r_2
import y1.i0_2

internal class TopAppBarContentLambda(private val activity: ProgramRouteFormActivity) : r_2(2), p_2<m_2, Int, b0_2> {
    override fun invoke(composer: m_2, changed: Int): b0_2 {
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.C()
        } else {
            if (o_2.K()) {
                o_2.V(552325967, changed, -1, "com.eldavel.ui.ProgramRouteFormActivity.onCreate.<anonymous>.<anonymous> (ProgramRouteFormActivity.kt:163)")
            }
            // Keys given to c_2.b must match those each lambda reports to o_2.V: 1072722451 title,
            // 1202587029 navigation, 1918939390 actions.
            a1.h_2.c(c_2.b(composer, 1072722451, true, ProgramRouteFormTitleLambda(activity)), null, c_2.b(composer, 1202587029, true, TopAppBarNavigationLambda(activity)), c_2.b(composer, 1918939390, true, TopAppBarActionsLambda(activity)), i0_2.b.g(), 0L, h_2.l(5f), composer, 1600902, 34)
            if (o_2.K()) {
                o_2.U()
            }
        }
        return b0_2.a
    }
}
