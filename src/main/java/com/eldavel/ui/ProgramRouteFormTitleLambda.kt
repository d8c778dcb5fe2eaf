package com.eldavel.ui

import a1.i3_2
import com.rutin.ypm.R
import hh.b0_2
import i1.m_2
import i1.o_2
import q2.i_2
import th.p_2
import uh.r_2

/**
 * Title slot of the form's top bar; the title follows activity.isEditMode.
 */
internal class ProgramRouteFormTitleLambda(private val activity: ProgramRouteFormActivity) : r_2(2), p_2<m_2, Int, b0_2> {
    override fun invoke(composer: m_2, changed: Int): b0_2 {
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.C()
        } else {
            if (o_2.K()) {
                // 1072722451 must stay equal to the key TopAppBarContentLambda passes when it
                // wraps this lambda.
                o_2.V(1072722451, changed, -1, "com.eldavel.ui.ProgramRouteFormActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ProgramRouteFormActivity.kt:164)")
            }
            val title: String
            if (activity.isEditMode) {
                // Each branch opens its own group key and closes it with M before leaving.
                composer.f(-19812863)
                title = i_2.a(R.string.menu_title_maklumat_kerja, composer, 0)
                composer.M()
            } else {
                composer.f(-19812792)
                title = i_2.a(R.string.title_program, composer, 0)
                composer.M()
            }
            i3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (o_2.K()) {
                o_2.U()
            }
        }
        return b0_2.a
    }
}
