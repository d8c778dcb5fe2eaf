/*
 * Returns RowScope content that shows an order's statusName in bold 14sp text. Because it returns
 * a lambda, callers can pass it straight in as row content.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.eldavel.entity.MaterialOrder

private fun mofItemViewStatusLabel(order: MaterialOrder): @Composable RowScope.() -> Unit = {
    Text(
        text = order.statusName,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
