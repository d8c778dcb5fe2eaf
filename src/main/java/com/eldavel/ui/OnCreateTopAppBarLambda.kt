/*
 * Draws a white top app bar with 4 dp elevation whose title and navigation-icon slots both compose
 * nothing.
 */
package com.eldavel.ui

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Top app bar of the screen.
 */
internal class OnCreateTopAppBarLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each call builds new slot instances that share the same activity.
        TopAppBar(
            title = OnCreateTitleLambda(activity),
            navigationIcon = OnCreateNavigationIconLambda(activity),
            backgroundColor = Color.White,
            elevation = 4.dp
        )
    }
}
