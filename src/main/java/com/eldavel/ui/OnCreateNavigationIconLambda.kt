package com.eldavel.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Navigation icon slot of the top app bar in [OnCreateTopAppBarLambda].
 */
internal class OnCreateNavigationIconLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(2), @Composable () -> Unit {
    /**
     * Draws nothing, so the bar has no navigation icon.
     */
    @Composable
    override fun invoke() {
    }
}
