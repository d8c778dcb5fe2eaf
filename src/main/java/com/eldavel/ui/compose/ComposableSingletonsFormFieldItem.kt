package com.eldavel.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Holds each composable lambda once so every use shares one instance.
 */
internal object ComposableSingletonsFormFieldItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text("0")
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text("0")
    }
}
