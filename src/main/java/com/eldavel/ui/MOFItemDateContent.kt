/*
 * Row content that shows one order's application date as medium-weight 14sp text.
 */
package com.eldavel.ui

import com.eldavel.entity.MaterialOrder
import com.eldavel.util.Util
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import java.util.Date

internal class MOFItemDateContent(private val order: MaterialOrder) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Wraps order.dateApplication in a java.util.Date and has Util.simpleFormattedDayMonth
        // turn it into text on every recomposition.
        val date: String = Util.simpleFormattedDayMonth(Date(order.dateApplication))

        Text(
            text = date,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
