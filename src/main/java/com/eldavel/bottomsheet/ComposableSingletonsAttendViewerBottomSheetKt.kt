/*
 * Keeps two composable lambdas as object properties, created once, so the attend viewer sheet
 * passes the same instance on every recomposition; neither holds state.
 */
package com.eldavel.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

// Shared composable lambdas of AttendViewerBottomSheet.
object ComposableSingletonsAttendViewerBottomSheetKt {
    /**
     * The description "close" is a fixed literal, so screen readers hear it the same in every
     * locale.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, "close")
    }

    /**
     * The RowScope receiver fits a row-scoped content slot, such as the content of a Material
     * Button.
     */
    internal val cidbButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.text_cidb),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
