package com.eldavel.ui

import a1.k_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.ui.e_2
import com.rutin.ypm.R
import f3.h_2
import i1.j_2
import i1.m_2
import i1.o2_2
import i1.o_2
import i1.r3_2
import l2.x_2
import n2.g_2
import q0.b0_2
import q2.c_2
import t1.b_2
import th.q
import uh.r_2

internal class ProgramRouteFormContentLambda(private val activity: ProgramRouteFormActivity) : r_2(3), q<b0_2, m_2, Int, hh.b0_2> {
    override fun invoke(it: b0_2, composer: m_2, changed: Int): hh.b0_2 {
        // Records whether the padding values changed when the caller left it undecided
        val dirty = if ((changed and 0xe) == 0) (if (composer.R(it)) 4 else 2) or changed else changed
        // Uses dirty rather than changed: a 4 from the check above leaves the 2 bit clear, so the
        // masked value cannot reach 18 and the body runs.
        if ((dirty and 0x5b) == 18 && composer.u()) {
            composer.C()
        } else {
            if (o_2.K()) {
                o_2.V(1298413878, changed, -1, "com.eldavel.ui.ProgramRouteFormActivity.onCreate.<anonymous>.<anonymous> (ProgramRouteFormActivity.kt:193)")
            }
            val modifier = e_2.a_5
            val boxModifier = l_2.h(androidx.compose.foundation.layout.o_2.f(modifier, 0.0f, 1, null), it)
            composer.f(733328855)
            val alignment = b_2.a
            val measurePolicy = f_2.h(alignment.n(), false, composer, 0)
            composer.f(-1323940314)
            // Emits the box's layout node and applies its measure policy, locals and key hash
            val compositeKeyHash = j_2.a(composer, 0)
            val localMap = composer.F()
            val node = g_2.t
            val factory = node.a()
            val content = x_2.b(boxModifier)
            if (composer.w() !is i1.f_2) {
                j_2.c()
            }
            composer.t()
            if (composer.n()) {
                composer.z(factory)
            } else {
                composer.H()
            }
            val updater = r3_2.a(composer)
            r3_2.b(updater, measurePolicy, node.e())
            r3_2.b(updater, localMap, node.g())
            val setCompositeKeyHash = node.b()
            // The key hash is written only when updater.n() is true or the stored value differs,
            // so an unchanged hash is not rewritten.
            if (updater.n() || updater.g() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.B(compositeKeyHash, setCompositeKeyHash)
            }
            content.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val boxScope = androidx.compose.foundation.layout.g_2.a
            val formModifier = androidx.compose.foundation.layout.o_2.f(modifier, 0.0f, 1, null)
            val horizontalPadding = 20f
            // The form fills the space with 20 on each side and no vertical padding.
            activity.MainForm(l_2.m(formModifier, h_2.l(horizontalPadding), 0.0f, h_2.l(horizontalPadding), 0.0f, 10, null), composer, 70, 0)
            val buttonWidthModifier = androidx.compose.foundation.layout.o_2.h(modifier, 0.0f, 1, null)
            val start = h_2.l(horizontalPadding)
            val end = h_2.l(horizontalPadding)
            val verticalPadding = 16f
            // Button row: full width, 20 each side, 16 above and below, 45 high, so it takes 77
            // vertically.
            val buttonModifier = boxScope.a(androidx.compose.foundation.layout.o_2.i(l_2.l(buttonWidthModifier, start, h_2.l(verticalPadding), end, h_2.l(verticalPadding)), h_2.l(45f)), alignment.b())
            // 22.5 is half of the 45 height, so both ends round into full semicircles.
            val cornerRadius = 22.5f
            // The clip shape and the button shape use the same radius; change them together.
            val clippedModifier = v1.e_2.a(buttonModifier, w0.g_2.d(h_2.l(cornerRadius)))
            val buttonDefaults = k_2.a
            val containerColor: Long
            // enableButton decides both the container color and whether the button is enabled, so
            // color and state stay in step.
            if (activity.enableButton) {
                composer.f(-19811287)
                containerColor = c_2.a(R.color.black, composer, 0)
                composer.M()
            } else {
                composer.f(-19811236)
                containerColor = c_2.a(R.color.disable_button, composer, 0)
                composer.M()
            }
            val colors = buttonDefaults.a(containerColor, c_2.a(R.color.white, composer, 0), 0L, 0L, composer, 32768, 12)
            val enabled = activity.enableButton
            val shape = w0.g_2.d(h_2.l(cornerRadius))
            a1.m_2.a(NextClickedLambda(activity), clippedModifier, enabled, null, null, shape, null, colors, null, p1.c_2.b(composer, 1930554240, true, SubmitButtonTextLambda(activity)), composer, 805330944, 328)
            // These close the groups opened above in reverse order; N pairs with t, and each M
            // pairs with an earlier f.
            composer.M()
            composer.N()
            composer.M()
            composer.M()
            if (o_2.K()) {
                o_2.U()
            }
        }
        return hh.b0_2.a
    }
}
