/*
 * Fills the top bar's navigation slot with an icon button showing backIcon, whose click calls the
 * activity's handleBackButton through BackButtonLambda.
 */
package com.eldavel.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class TopAppBarNavigationLambda(private val activity: ProgramRouteFormActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = BackButtonLambda(activity),
            content = ComposableSingletonsProgramRouteFormActivityKt.backIcon
        )
    }
}
