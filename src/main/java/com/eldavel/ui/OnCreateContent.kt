package com.eldavel.ui

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import y1.i0_2

/**
 * Builds the top bar with zero elevation; the icon and actions lambdas each hold this same
 * activity.
 */
internal class OnCreateContent(private val activity:MaterialOrderActivity): Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(topAppBar: Composer, it: Int) {
        TopAppBar(
            title = `ComposableSingletons$MaterialOrderActivityKt`.lambda_1,
            navigationIcon = OnCreateTitle(activity),
            actions = TopAppBarContent(activity),
            backgroundColor = i0_2.b.g(),
            elevation = 0.dp,
        )
    }
}
