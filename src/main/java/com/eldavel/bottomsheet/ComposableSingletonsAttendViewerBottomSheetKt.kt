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
import y2.z_2

// Shared composable lambdas of AttendViewerBottomSheet. Each one skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$AttendViewerBottomSheetKt` {
    /**
     * The skip test keeps bits 0, 1 and 3 of changed. It can skip only when they read exactly 2,
     * for example changed = 2. changed = 3 or 10 (0b1010) always redraws.
     */
    @JvmField
    var lambda_1: (m_2, Int) -> Unit = c_2.c(
        1291137492, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        1291137492, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$AttendViewerBottomSheetKt.lambda-1.<anonymous> (AttendViewerBottomSheet.kt:109)"
                    )
                }
                // 48 is 3 shl 4, which flags argument 1, the constant "close" label. The last
                // value, 12 = 0b1100, leaves arguments 2 and 3 at their placeholders.
                h1_2.b(d_2.a(a_2.a_3.a), "close", null, 0L, composer, 48, 12)
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    /**
     * This test keeps bits 0, 4 and 6 (0x51). It can skip only when they read 16, so changed = 17
     * always redraws.
     */
    @JvmField
    var lambda_2: (j0_2, m_2, Int) -> Unit = c_2.c(
        1506976031, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        1506976031, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$AttendViewerBottomSheetKt.lambda-2.<anonymous> (AttendViewerBottomSheet.kt:193)"
                    )
                }
                // 131030 has bits 0, 3 and 5 clear, the slots of the text, size 14 and weight.
                // 199680 = 3 shl 10 + 3 shl 16 flags slots 3 and 5.
                i3_2.b(
                    i_2.a(R.string.text_cidb, composer, 0),
                    null,
                    0L,
                    t_2.e(14),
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
