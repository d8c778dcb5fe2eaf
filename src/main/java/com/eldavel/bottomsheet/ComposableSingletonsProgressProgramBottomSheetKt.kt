package com.eldavel.bottomsheet

import a1.h1_2
import a1.i3_2
import b1.a_2
import com.rutin.ypm.R
import f3.t_2
import i1.m_2
import i1.o_2
import p1.c_2
import q0.j0_2
import q2.i_2
import y2.z_2

// Shared composable lambdas of ProgressProgramBottomSheet. Each one skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$ProgressProgramBottomSheetKt` {
    /**
     * Skip is possible only when bits 0, 1 and 3 of changed read 2.
     */
    @JvmField
    var lambda_1: (m_2, Int) -> Unit = c_2.c(
        848968089, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        848968089, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$ProgressProgramBottomSheetKt.lambda-1.<anonymous> (ProgressProgramBottomSheet.kt:113)"
                    )
                }
                // 48 flags argument 1, passed as null. 12 leaves arguments 2 and 3 at their
                // placeholders.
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

    @JvmField
    var lambda_2: (j0_2, m_2, Int) -> Unit = c_2.c(-1022705239, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -1022705239, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$ProgressProgramBottomSheetKt.lambda-2.<anonymous> (ProgressProgramBottomSheet.kt:150)"
                    )
                }
                // uppercase() uses the invariant locale, so the label is the same in every device
                // language.
                val text = i_2.a(R.string.button_got_it, composer, 0).uppercase()
                // 131030 clears bits 0, 3 and 5, the slots of the text, size 16 and weight. 199680
                // = 3 shl 10 + 3 shl 16 flags the two constants.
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

    internal fun getLambda_1(): (m_2, Int) -> Unit {
        return lambda_1
    }

    internal fun getLambda_2(): (j0_2, m_2, Int) -> Unit {
        return lambda_2
    }
}
