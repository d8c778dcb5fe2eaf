/*
 * Composes a flat white top bar that has a shared title, an OnCreateBackButton navigation icon and
 * TopAppBarContent in its actions slot.
 */
package com.eldavel.ui

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class OnCreateTopAppBar(private val activity:MaterialOrderActivity): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBar(
            title = ComposableSingletonsMaterialOrderActivityKt.titleText,
            navigationIcon = OnCreateBackButton(activity),
            actions = { TopAppBarContent(activity)(this) },
            backgroundColor = Color.White,
            elevation = 0.dp,
        )
    }
}
