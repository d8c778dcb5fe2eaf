/*
 * Holds one stateless composable lambda, a filled close icon with a fixed "close" description,
 * created once so the two-line list sheet reuses it.
 */
package com.eldavel.bottomsheet

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

// Shared composable lambda of TwoLinetListBottomSheet.
object ComposableSingletonsTwoLinetListBottomSheetKt {
    internal val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, "close")
    }
}
