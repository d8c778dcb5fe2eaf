/*
 * Draws one filter order's name as 12sp text inside a row, in bold when the order is selected.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.eldavel.entity.FilterOrder

@Suppress("FunctionName","UnusedReceiverParameter")
class OrderItemChip(private val unit: FilterOrder): @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Long names are cut to a single line ending in an ellipsis, and the row scope is not
        // used.
        Text(
            text = unit.name,
            fontSize = 12.sp,
            fontWeight = if (unit.selected) FontWeight.Bold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

}
