/*
 * Returns RowScope content that shows an order's application date in bold 14sp text.
 * dateApplication goes into java.util.Date, so it is read as epoch milliseconds.
 * Util.simpleFormattedDayMonth then formats it as the label.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.eldavel.entity.MaterialOrder
import com.eldavel.util.Util
import java.util.Date

private fun mofItemViewDateLabel(order: MaterialOrder): @Composable RowScope.() -> Unit = {
    val date = Util.simpleFormattedDayMonth(Date(order.dateApplication))
    Text(
        text = date,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
