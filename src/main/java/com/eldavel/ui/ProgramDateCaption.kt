/*
 * Draws a calendar item's date caption: its month above its year, both centred in a column with 5
 * dp padding. The month is the larger line, so it reads as the main label.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import com.eldavel.entity.CalendarItem

internal class ProgramDateCaption(private val item: CalendarItem) {
    @Composable
    operator fun invoke() {
        // Center arrangement and horizontal centring keep both lines in the middle of the padded
        // area.
        Column(modifier = Modifier.padding(5.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = this@ProgramDateCaption.item.month,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
            )
            // The year is converted to text and drawn at 12 sp, smaller than the 18 sp month.
            Text(
                text = this@ProgramDateCaption.item.year.toString(),
                fontSize = 12.sp,
            )
        }
    }
}
