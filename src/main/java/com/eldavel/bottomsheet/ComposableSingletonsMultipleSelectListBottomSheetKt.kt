package com.eldavel.bottomsheet

import a1.i3_2
import com.rutin.ypm.R
import f3.t_2
import i1.m_2
import i1.o_2
import p1.c_2
import q0.j0_2
import q2.i_2
import y2.z_2

// Shared composable lambda of MultipleSelectListBottomSheet. It skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$MultipleSelectListBottomSheetKt` {
    /**
     * Skip is possible only when bits 0, 4 and 6 of changed read 16.
     */
    @JvmField
    var lambda_1: (j0_2, m_2, Int) -> Unit = c_2.c(-92198109, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -92198109, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$MultipleSelectListBottomSheetKt.lambda-1.<anonymous> (MultipleSelectListBottomSheet.kt:132)"
                    )
                }
                // uppercase() uses the invariant locale, so the result does not vary with the
                // device language.
                val text = i_2.a(R.string.button_save, composer, 0).uppercase()
                // 131030 clears bits 0, 3 and 5 for the text, size 16 and weight. 199680 flags the
                // two constant slots.
                i3_2.b(
                    text,
                    null,
                    0L,
                    t_2.e(16),
                    null,
                    z_2.y.b(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131030
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (j0_2, m_2, Int) -> Unit

    internal fun getLambda_1(): (j0_2, m_2, Int) -> Unit {
        return lambda_1
    }
}
