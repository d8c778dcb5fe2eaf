package com.eldavel.ui

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class TopAppBarContentLambda(private val activity: ProgramRouteFormActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Title, navigation and actions each come from their own lambda class for this activity.
        TopAppBar(
            title = ProgramRouteFormTitleLambda(activity),
            navigationIcon = TopAppBarNavigationLambda(activity),
            actions = { TopAppBarActionsLambda(activity)(this) },
            backgroundColor = Color.White,
            elevation = 5.dp
        )
    }
}
