/*
 * Shows a toolbox's time as bold 14sp text; a null time is rendered as an empty string.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.eldavel.entity.Toolbox

@Suppress("FunctionName")
@Composable
internal fun ToolboxTimeText(toolbox: Toolbox) {
    Text(text = toolbox.time ?: "", fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
