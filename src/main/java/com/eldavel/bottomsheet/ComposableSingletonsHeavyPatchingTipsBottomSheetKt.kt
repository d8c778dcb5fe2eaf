package com.eldavel.bottomsheet

import a1.h1_2
import a1.i3_2
import b1.a_2
import c1.d_2
import com.rutin.ypm.R
import f3.t_2
import i1.m_2
import i1.o_2
import p1.c_2
import q0.j0_2
import q2.i_2
import t2.i0_2
import y2.z_2

// Shared composable lambdas of HeavyPatchingTipsBottomSheet. Each one skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$HeavyPatchingTipsBottomSheetKt` {
    /**
     * Skip is possible only when bits 0, 1 and 3 of changed read 2.
     */
    @JvmField
    var lambda_1: (m_2, Int) -> Unit = c_2.c(-1822422191, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -1822422191, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$HeavyPatchingTipsBottomSheetKt.lambda-1.<anonymous> (HeavyPatchingTipsBottomSheet.kt:83)"
                    )
                }
                h1_2.b(d_2.a(a_2.a_3.a), "close", null, 0L, composer, 48, 12)
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    @JvmField
    var lambda_2: (j0_2, m_2, Int) -> Unit = c_2.c(-1765583551, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -1765583551, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$HeavyPatchingTipsBottomSheetKt.lambda-2.<anonymous> (HeavyPatchingTipsBottomSheet.kt:125)"
                    )
                }
                // Unlike the save labels, this text is not upper-cased, so it shows as the
                // resource spells it.
                val text = i_2.a(R.string.button_got_it, composer, 0)
                val fontWeight = z_2.y.b()
                val fontSize = t_2.e(16)
                // The style mask 16777081 = 0xFFFFFF - 134 leaves bits 1, 2 and 7 clear, the slots
                // these three values fill.
                val letterSpacing = t_2.e(1)
                // 65534 keeps every argument except the text and the style at its placeholder.
                i3_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    i0_2(
                        0L, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null,
                        null, null, null, null, 0L, null, null, null, null, null, null, 16777081, null
                    ),
                    composer, 0, 0, 65534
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
