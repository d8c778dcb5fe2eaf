/*
 * Holds two stateless composable lambdas for the heavy patching tips sheet, each created once so
 * the sheet reuses one instance across recompositions.
 */
package com.eldavel.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

// Shared composable lambdas of HeavyPatchingTipsBottomSheet.
object ComposableSingletonsHeavyPatchingTipsBottomSheetKt {
    /**
     * Same filled icon and fixed "close" description as the attend viewer close icon, but a
     * separate instance.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, "close")
    }

    /**
     * Unlike the save labels, the text keeps its resource casing; the explicit TextStyle sets
     * size, weight and 1.sp letter spacing in place of LocalTextStyle.
     */
    internal val gotItButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.button_got_it),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        )
    }
}
