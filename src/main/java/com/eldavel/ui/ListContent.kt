/*
 * Builds the screen body placed inside a scaffold. A full-size box, inset by the scaffold's
 * padding, holds the activity's MOFListView with a LoadPageAction callback. When the activity's
 * isAllowAdd is true, it also holds a black circular add button in the bottom-right corner that
 * runs OpenCreateMofAction.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

internal class ListContent(private val activity:MaterialOrderActivity): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(scaffoldPadding: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize().padding(scaffoldPadding)
        ) {
            activity.MOFListView(
                Modifier.fillMaxSize(),
                LoadPageAction(activity)
            )
            // When isAllowAdd is false, only the list is composed.
            if (activity.isAllowAdd) {
                FloatingActionButton(
                    onClick = OpenCreateMofAction(activity),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 20.dp, bottom = 25.dp),
                    shape = CircleShape,
                    backgroundColor = colorResource(R.color.black),
                    contentColor = colorResource(R.color.white),
                    content = ComposableSingletonsMaterialOrderActivityKt.addIcon,
                )
            }
        }
    }
}
