package com.eldavel.bottomsheet

import a1.h1_2
import a1.i3_2
import b1.a_2
import com.rutin.ypm.R
import d1.l_2
import f3.t_2
import i1.m_2
import i1.o_2
import q0.j0_2
import q2.c_2
import q2.i_2
import y1.i0_2
import y2.z_2

// Shared composable lambdas of RatingNotesBottomSheet. Each one skips when its inputs are unchanged
// and reports to the composition tracer while tracing is on.
object `ComposableSingletons$RatingNotesBottomSheetKt` {
    /**
     * Skip is possible only when bits 0, 1 and 3 of changed read 2, for example changed = 2.
     * changed = 3 always redraws. The same test guards lambda_2 and lambda_4.
     */
    @JvmField
    var lambda_1: (m_2, Int) -> Unit = p1.c_2.c(
        -1398810890, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -1398810890, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$RatingNotesBottomSheetKt.lambda-1.<anonymous> (RatingNotesBottomSheet.kt:203)"
                    )
                }
                // 131070 is 0x1FFFE, so only the hint text at bit 0 is used.
                i3_2.b(
                    i_2.a(R.string.hint_your_review, composer, 0),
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
    var lambda_2: (m_2, Int) -> Unit = p1.c_2.c(
        2120595344, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        2120595344, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$RatingNotesBottomSheetKt.lambda-2.<anonymous> (RatingNotesBottomSheet.kt:322)"
                    )
                }
                // 3120 = 3 shl 4 + 3 shl 10 flags the "remove" label and the color. The last
                // value, 4, leaves only argument 2 at its placeholder, so the color applies.
                h1_2.b(
                    l_2.a(a_2.b_2.a),
                    "remove",
                    null,
                    i0_2.b.g(),
                    composer,
                    3120,
                    4
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    /**
     * Skip is possible only when bits 0, 4 and 6 of changed read 16. The same test guards lambda_5
     * and lambda_6.
     */
    @JvmField
    var lambda_3: (j0_2, m_2, Int) -> Unit = p1.c_2.c(
        633874607, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        633874607, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$RatingNotesBottomSheetKt.lambda-3.<anonymous> (RatingNotesBottomSheet.kt:420)"
                    )
                }
                // 131066 has bits 0 and 2 clear, so the text and the black color are used and the
                // rest stay placeholders. The color is read through the composer on every pass.
                i3_2.b(
                    i_2.a(R.string.button_batal, composer, 0),
                    null,
                    c_2.a(R.color.black, composer, 0),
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
                    131066
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (j0_2, m_2, Int) -> Unit

    @JvmField
    var lambda_4: (m_2, Int) -> Unit = p1.c_2.c(
        764266155, false,
        { composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        764266155, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$RatingNotesBottomSheetKt.lambda-4.<anonymous> (RatingNotesBottomSheet.kt:426)"
                    )
                }
                // 131026 clears bits 0, 2, 3 and 5, the slots of the text, color, size 16 and
                // weight. 199680 flags only slots 3 and 5. The color, read through the composer,
                // is not flagged.
                i3_2.b(
                    i_2.a(R.string.text_permission, composer, 0),
                    null,
                    c_2.a(R.color.black, composer, 0),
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
                    131026
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (m_2, Int) -> Unit

    @JvmField
    var lambda_5: (j0_2, m_2, Int) -> Unit = p1.c_2.c(
        -884793135, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -884793135, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$RatingNotesBottomSheetKt.lambda-5.<anonymous> (RatingNotesBottomSheet.kt:458)"
                    )
                }
                // This uses the same label, color and masks as lambda_3, but it is a separate
                // instance with its own key.
                i3_2.b(
                    i_2.a(R.string.button_batal, composer, 0),
                    null,
                    c_2.a(R.color.black, composer, 0),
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
                    131066
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (j0_2, m_2, Int) -> Unit

    @JvmField
    var lambda_6: (j0_2, m_2, Int) -> Unit = p1.c_2.c(
        -1750864774, false,
        { scope: j0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.u()) {
                composer.C()
            } else {
                if (o_2.K()) {
                    o_2.V(
                        -1750864774, changed, -1,
                        "com.eldavel.bottomsheet.ComposableSingletons\$RatingNotesBottomSheetKt.lambda-6.<anonymous> (RatingNotesBottomSheet.kt:479)"
                    )
                }
                // White text, unlike the black cancel labels. 131066 again uses only the text and
                // the color.
                i3_2.b(
                    i_2.a(R.string.button_send, composer, 0),
                    null,
                    c_2.a(R.color.white, composer, 0),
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
                    131066
                )
                if (o_2.K()) {
                    o_2.U()
                }
            }
        }
    ) as (j0_2, m_2, Int) -> Unit

    /**
     * Each getter returns the field's current value. Because the fields are var, reassigning one
     * changes what later callers get.
     */
    internal fun getLambda_1(): (m_2, Int) -> Unit {
        return lambda_1
    }

    internal fun getLambda_2(): (m_2, Int) -> Unit {
        return lambda_2
    }

    internal fun getLambda_3(): (j0_2, m_2, Int) -> Unit {
        return lambda_3
    }

    internal fun getLambda_4(): (m_2, Int) -> Unit {
        return lambda_4
    }

    internal fun getLambda_5(): (j0_2, m_2, Int) -> Unit {
        return lambda_5
    }

    internal fun getLambda_6(): (j0_2, m_2, Int) -> Unit {
        return lambda_6
    }
}
