/*
 * Row content that shows an order's status name as medium-weight 14sp text, styled the same as the
 * date in MOFItemDateContent.
 */
package com.eldavel.ui

import com.eldavel.entity.MaterialOrder
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable

internal class MOFItemStatusContent(private val order: MaterialOrder) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = Text(
        text = order.statusName,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}
