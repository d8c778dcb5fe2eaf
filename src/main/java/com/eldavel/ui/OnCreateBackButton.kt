package com.eldavel.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * Navigation slot of the material-order top bar: the back arrow closes the screen.
 */
internal class OnCreateBackButton(private val activity: MaterialOrderActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = { activity.finish() },
            content = ComposableSingletonsMaterialOrderActivityKt.backIcon
        )
    }
}
