package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R
import kotlin.jvm.internal.Lambda

/**
 * Actions slot of the top bar; arity 3 matches the row scope, composer and change-flag parameters.
 */
internal class TopAppBarContent(private val activity:MaterialOrderActivity): Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(topAppBar: RowScope, it: Composer, changed: Int) {
        // If search is not allowed, nothing is emitted and the actions slot stays empty.
        if (activity.isAllowSearch()) {
            FloatingActionButton(
                onClick = OnCreateSearchSuggestion(activity),
                modifier = o_2.p(
                    Modifier.padding(end = 16.dp), 40.dp
                ),
                backgroundColor = colorResource(R.color.white),
                contentColor = colorResource(R.color.black),
                content = `ComposableSingletons$MaterialOrderActivityKt`.lambda_3,
            )
        }
    }
}
