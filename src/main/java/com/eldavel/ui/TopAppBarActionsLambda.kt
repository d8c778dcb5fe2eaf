package com.eldavel.ui

import a1.g1_2
import hh.b0_2
import i1.m_2
import i1.o_2
import q0.j0_2
import th.q
import uh.r_2

internal class TopAppBarActionsLambda(private val activity: ProgramRouteFormActivity) : r_2(3), q<j0_2, m_2, Int, b0_2> {
    override fun invoke(topAppBar: j0_2, composer: m_2, changed: Int): b0_2 {
        // This lambda takes three arguments, so it checks mask 0x51 against 16 instead of 0xb
        // against 2.
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.C()
        } else {
            if (o_2.K()) {
                o_2.V(1918939390, changed, -1, "com.eldavel.ui.ProgramRouteFormActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ProgramRouteFormActivity.kt:178)")
            }
            // The progress info action appears only outside edit mode; in edit mode this slot
            // stays empty.
            if (!activity.isEditMode) {
                g1_2.a(ProgressInfoLambda(activity), null, false, null, `ComposableSingletons$ProgramRouteFormActivityKt`.INSTANCE.`getLambda_2$app_ypmRelease`(), composer, 24576, 14)
            }
            if (o_2.K()) {
                o_2.U()
            }
        }
        return b0_2.a
    }
}
