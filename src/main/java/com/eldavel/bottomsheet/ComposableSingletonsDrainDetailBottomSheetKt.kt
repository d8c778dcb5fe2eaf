/*
 * Holds two stateless composable lambdas, each created once as an object property, so the drain
 * detail sheet can pass the same reference every time.
 */
package com.eldavel.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

// Shared composable lambdas of DrainDetailBottomSheet.
object ComposableSingletonsDrainDetailBottomSheetKt {
    /**
     * Plain Text with no style arguments, so it takes the ambient text style and content color.
     */
    internal val depthLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.text_dalam))
    }

    /**
     * uppercase() ignores the device locale, so a label such as save always becomes SAVE; the
     * given TextStyle replaces LocalTextStyle instead of extending it.
     */
    internal val saveButtonText: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.button_save).uppercase()
        Text(
            text,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        )
    }
}
