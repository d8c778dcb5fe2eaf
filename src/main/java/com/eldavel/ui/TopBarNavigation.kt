/*
 * Navigation slot for a top bar: an icon button placed 16dp from the start that finishes the
 * activity when tapped, with an empty content lambda.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

internal class TopBarNavigation(
    private val activity: MaterialOrderSearchActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = { activity.finish() },
            modifier = Modifier.padding(start = 16.dp)
        ) { }
    }
}
