package com.eldavel.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Title slot of the top app bar in [OnCreateTopAppBarLambda].
 */
internal class OnCreateTitleLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(2), @Composable () -> Unit {
    /**
     * Draws nothing, so the top app bar has no title.
     */
    @Composable
    override fun invoke() {
    }
}
