/*
 * Two shared composable lambdas, each rendering the text "0" as an input placeholder.
 */
package com.eldavel.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsFormFieldItemKt {
    internal val mofQuantityInputPlaceholder: @Composable () -> Unit = {
        Text("0")
    }

    internal val measurementSectionPlaceholder: @Composable () -> Unit = {
        Text("0")
    }
}
