/*
 * Shows a toolbox's creation date as bold 14sp text. It passes dateCreated to the java.util.Date
 * constructor and formats the result with Util.simpleFormattedDayMonth.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.eldavel.entity.Toolbox
import com.eldavel.util.Util
import java.util.Date

@Suppress("FunctionName")
@Composable
internal fun ToolboxDateText(toolbox: Toolbox) {
    Text(
        text = Util.simpleFormattedDayMonth(Date(toolbox.dateCreated)),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
