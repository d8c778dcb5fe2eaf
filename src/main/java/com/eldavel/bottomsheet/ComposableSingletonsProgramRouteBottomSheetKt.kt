package com.eldavel.bottomsheet

import a1.h1_2
import a1.i3_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.ui.e_2
import b1.a_2
import com.rutin.ypm.R
import d1.b0_2
import f3.h_2
import i1.m_2
import i1.o_2
import p1.c_2
import q2.i_2

// Shared composable lambdas of ProgramRouteBottomSheet. Each one skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$ProgramRouteBottomSheetKt` {
    /**
     * Skip is possible only when bits 0, 1 and 3 of changed read 2.
     */
    @JvmField
    var lambda_1: (m_2, Int) -> Unit = c_2.c(716957997, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        716957997, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$ProgramRouteBottomSheetKt.lambda-1.<anonymous> (ProgramRouteBottomSheet.kt:149)"
                    )
                }
                // 131070 (0x1FFFE) clears only bit 0, so only the hint text is used.
                i3_2.b(
                    i_2.a(R.string.hint_carian_laluan, composer, 0),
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

    @JvmField
    var lambda_2: (m_2, Int) -> Unit = c_2.c(-320052404, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -320052404, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$ProgramRouteBottomSheetKt.lambda-2.<anonymous> (ProgramRouteBottomSheet.kt:138)"
                    )
                }
                // 432 = 3 shl 4 + 3 shl 7 flags arguments 1 and 2. The last value, 8, leaves only
                // argument 3 at its placeholder, so this modifier applies. In the padding call, 14
                // = 0b1110 marks the last three floats as placeholders, so only the first, 10,
                // takes effect.
                h1_2.b(
                    b0_2.a(a_2.b_2.a),
                    null,
                    l_2.m(e_2.a_5, h_2.l(10f), 0.0f, 0.0f, 0.0f, 14, null),
                    0L,
                    composer,
                    432,
                    8
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    @JvmField
    var lambda_3: (m_2, Int) -> Unit = c_2.c(137215380, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        137215380, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$ProgramRouteBottomSheetKt.lambda-3.<anonymous> (ProgramRouteBottomSheet.kt:155)"
                    )
                }
                // 12 leaves arguments 2 and 3 at their placeholders. Argument 1 is null here,
                // unlike the "close" icons.
                h1_2.b(
                    d1.i_2.a(a_2.b_2.a),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    internal fun getLambda_1(): (m_2, Int) -> Unit {
        return lambda_1
    }

    internal fun getLambda_2(): (m_2, Int) -> Unit {
        return lambda_2
    }

    internal fun getLambda_3(): (m_2, Int) -> Unit {
        return lambda_3
    }
}
