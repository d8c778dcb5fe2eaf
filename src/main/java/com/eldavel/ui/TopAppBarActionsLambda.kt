/*
 * Fills the top bar's action area: outside edit mode it shows one icon button that opens program
 * progress info. In edit mode the area stays empty.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class TopAppBarActionsLambda(private val activity: ProgramRouteFormActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        if (!activity.isEditMode) {
            IconButton(
                onClick = ProgressInfoLambda(activity),
                content = ComposableSingletonsProgramRouteFormActivityKt.addIcon
            )
        }
    }
}
