/*
 * Holds two fixed composable item bodies for a lazy list; each shows one hardcoded text line
 * instead of a string resource.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsStatisticActivityKt {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Kadar Penjimatan Keseluruhan")
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Belanja ini menjimatkan anda sebanyak")
    }
}
