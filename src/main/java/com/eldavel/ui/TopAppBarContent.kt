/*
 * Fills the top bar's actions slot with a white 40dp search button that has a black icon. The
 * button is shown only when the activity's isAllowSearch is true, and tapping it runs
 * OnCreateSearchSuggestion.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

/**
 * Actions slot of the top bar; it is invoked with the slot's row scope.
 */
internal class TopAppBarContent(private val activity:MaterialOrderActivity): @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // When isAllowSearch is false, the actions slot stays empty.
        if (activity.isAllowSearch) {
            FloatingActionButton(
                onClick = OnCreateSearchSuggestion(activity),
                modifier = Modifier.padding(end = 16.dp).size(40.dp),
                backgroundColor = colorResource(R.color.white),
                contentColor = colorResource(R.color.black),
                content = ComposableSingletonsMaterialOrderActivityKt.searchIcon,
            )
        }
    }
}
