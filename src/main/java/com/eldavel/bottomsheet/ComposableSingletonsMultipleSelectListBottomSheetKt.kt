/*
 * Holds one stateless composable lambda, created once, that gives the multiple select list sheet a
 * fixed save label.
 */
package com.eldavel.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

// Shared composable lambda of MultipleSelectListBottomSheet.
object ComposableSingletonsMultipleSelectListBottomSheetKt {
    /**
     * Uppercased without locale rules; size and weight go as separate Text parameters, so other
     * attributes still come from LocalTextStyle.
     */
    internal val saveButtonText: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.button_save).uppercase()
        Text(text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
