/*
 * Picks the top bar title from activity.isEditMode, using menu_title_maklumat_kerja when editing
 * and title_program otherwise, and shows it as plain text.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

internal class ProgramRouteFormTitleLambda(private val activity: ProgramRouteFormActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val title = if (activity.isEditMode) {
            stringResource(R.string.menu_title_maklumat_kerja)
        } else {
            stringResource(R.string.title_program)
        }
        Text(title)
    }
}
