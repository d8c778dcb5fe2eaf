/*
 * Draws the order at a given index of items as a padded, clickable MOFItemView supplied by the
 * activity, serving as the indexed item content of a lazy list.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldavel.entity.MaterialOrder
import androidx.compose.runtime.Composable

internal class MaterialOrderListItemContent(
    private val items: List<MaterialOrder>,
    private val activity: MaterialOrderSearchActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items; an index out of range throws.
        val item: MaterialOrder = items[index]

        // Padding of 20dp on each side and 15dp below spaces items apart, and a click passes the
        // same captured order to activity.openOrderDetail.
        activity.MOFItemView(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 15.dp
                ),
            order = item,
            onItemClick = { activity.openOrderDetail(item) }
        )
    }
}
