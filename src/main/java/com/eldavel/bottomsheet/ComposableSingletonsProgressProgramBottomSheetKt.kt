/*
 * Holds two stateless composable lambdas for the progress program sheet, each created once and
 * reused across recompositions.
 */
package com.eldavel.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

// Shared composable lambdas of ProgressProgramBottomSheet.
object ComposableSingletonsProgressProgramBottomSheetKt {
    /**
     * Uses the outlined Close glyph with no description, unlike the filled, described close icons
     * of the other sheets.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Close, null)
    }

    /**
     * The got-it label is uppercased locale-independently, so a label such as ok becomes OK
     * regardless of device language.
     */
    internal val gotItButtonText: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.button_got_it).uppercase()
        Text(text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
