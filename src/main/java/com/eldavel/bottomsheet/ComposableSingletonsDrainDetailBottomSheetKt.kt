package com.eldavel.bottomsheet

import a1.i3_2
import com.rutin.ypm.R
import f3.t_2
import i1.m_2
import i1.o_2
import p1.c_2
import q0.j0_2
import q2.i_2
import t2.i0_2
import y2.z_2

// Shared composable lambdas of DrainDetailBottomSheet. Each one skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$DrainDetailBottomSheetKt` {
    /**
     * Skip is possible only when bits 0, 1 and 3 of changed read 2 and composer.u() also holds.
     * Otherwise the text is drawn again.
     */
    @JvmField
    var lambda_1: (m_2, Int) -> Unit = c_2.c(-982224173, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -982224173, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$DrainDetailBottomSheetKt.lambda-1.<anonymous> (DrainDetailBottomSheet.kt:199)"
                    )
                }
                // 131070 is 0x1FFFE. Only bit 0 is clear, so the resource text is the sole
                // argument used and every other one stays a placeholder.
                i3_2.b(
                    i_2.a(R.string.text_dalam, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    /**
     * Skip is possible only when bits 0, 4 and 6 of changed read 16.
     */
    @JvmField
    var lambda_2: (j0_2, m_2, Int) -> Unit = c_2.c(1946527519, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        1946527519, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$DrainDetailBottomSheetKt.lambda-2.<anonymous> (DrainDetailBottomSheet.kt:263)"
                    )
                }
                // uppercase() uses the invariant locale, so the label reads the same under every
                // device language.
                val text = i_2.a(R.string.button_save, composer, 0).uppercase()
                // 65534 is 0xFFFE, so bit 0 for the text is clear and the style at slot 16 lies
                // outside the mask. In the style, 16777081 is 0xFFFFFF minus 134 (0b10000110), so
                // only size 16, the weight and spacing 1 are taken.
                i3_2.b(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    i0_2(
                        0L, t_2.e(16), z_2.y.b(), null, null, null, null, t_2.e(1), null, null, null, 0L, null,
                        null, null, null, null, 0L, null, null, null, null, null, null, 16777081, null
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (j0_2, m_2, Int) -> Unit

    internal fun getLambda_1(): (m_2, Int) -> Unit {
        return lambda_1
    }

    internal fun getLambda_2(): (j0_2, m_2, Int) -> Unit {
        return lambda_2
    }
}
