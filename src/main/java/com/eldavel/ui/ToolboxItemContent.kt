/*
 * Renders one lazy-list row by index. It casts the item to a toolbox and shows it with 20 dp of
 * padding on the start, top and end. Clicking the row opens the activity's order detail for that
 * toolbox.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldavel.entity.Toolbox

/**
 * 아이템 영역.
 */
@Suppress("PrivatePropertyName")
class ToolboxItemContent(
    private val items: List<Any?>,
    private val activity: ToolboxActivity,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the item at this index is not a toolbox, so the list must hold only
        // toolboxes.
        val toolbox = this@ToolboxItemContent.items[index] as Toolbox
        activity.ToolboxItemView(
            Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
            ),
            toolbox,
            { activity.openOrderDetail(toolbox) },
        )
    }
}
