package com.eldavel.ui

import a1.i3_2
import com.eldavel.ui.compose.ProgressIndicatorKt
import com.rutin.ypm.R
import f3.h_2
import f3.t_2
import hh.b0_2
import i1.m_2
import i1.o_2
import q0.j0_2
import q2.c_2
import q2.i_2
import t2.i0_2
import th.q
import uh.r_2
import y2.z_2
import java.util.Locale

internal class SubmitButtonTextLambda(private val activity: ProgramRouteFormActivity) : r_2(3), q<j0_2, m_2, Int, b0_2> {
    override fun invoke(button: j0_2, composer: m_2, changed: Int): b0_2 {
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.C()
        } else {
            if (o_2.K()) {
                o_2.V(1930554240, changed, -1, "com.eldavel.ui.ProgramRouteFormActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProgramRouteFormActivity.kt:222)")
            }
            // While showSubmitProgress is set, the indicator replaces the label, so the button
            // shows no text.
            if (activity.showSubmitProgress) {
                composer.f(1600515479)
                ProgressIndicatorKt.ProgressIndicator_isJav14(null, h_2.l(24f), 0.0f, c_2.a(R.color.black, composer, 0), h_2.l(4f), composer, 24624, 5)
                composer.M()
            } else {
                composer.f(1600515671)
                val upperCase: String
                // Edit mode labels the button with text_kemaskini, otherwise with button_next.
                if (activity.isEditMode) {
                    composer.f(1600515775)
                    // Locale.ROOT keeps the uppercase result the same on every device locale, so a
                    // Turkish locale cannot map i to a dotted capital.
                    upperCase = i_2.a(R.string.text_kemaskini, composer, 0).uppercase(Locale.ROOT)
                    composer.M()
                } else {
                    composer.f(1600515848)
                    upperCase = i_2.a(R.string.button_next, composer, 0).uppercase(Locale.ROOT)
                    composer.M()
                }
                i3_2.b(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2(0L, t_2.e(16), z_2.y.b(), null, null, null, null, t_2.e(1), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777081, null), composer, 0, 0, 65534)
                composer.M()
            }
            if (o_2.K()) {
                o_2.U()
            }
        }
        return b0_2.a
    }
}
