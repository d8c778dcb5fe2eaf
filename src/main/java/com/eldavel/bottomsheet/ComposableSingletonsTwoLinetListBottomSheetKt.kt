package com.eldavel.bottomsheet

import a1.h1_2
import b1.a_2
import c1.d_2
import i1.m_2
import i1.o_2
import p1.c_2

// Shared composable lambda of TwoLinetListBottomSheet. It skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$TwoLinetListBottomSheetKt` {
    /**
     * Skip is possible only when bits 0, 1 and 3 of changed read 2 and composer.u() holds.
     */
    @JvmField
    var lambda_1: (m_2, Int) -> Unit = c_2.c(
        1258937361, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        1258937361, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$TwoLinetListBottomSheetKt.lambda-1.<anonymous> (TwoLinetListBottomSheet.kt:99)"
                    )
                }
                // 48 flags the constant "close" label. 12 leaves arguments 2 and 3 at their
                // placeholders.
                h1_2.b(d_2.a(a_2.a_3.a), "close", null, 0L, composer, 48, 12)
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    internal fun getLambda_1(): (m_2, Int) -> Unit {
        return lambda_1
    }
}
