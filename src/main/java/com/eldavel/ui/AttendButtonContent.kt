/*
 * Draws the inside of an attend button as a row: a group icon, then a bold, centered label that
 * fills the rest of the row width. The label text depends on the attendee list of the given
 * detail.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.eldavel.entity.DetailToolbox
import com.rutin.ypm.R

@Composable
fun RowScope.AttendButtonContent(detail: DetailToolbox) {
    Icon(
        imageVector = Icons.Default.Group,
        contentDescription = "attend",
    )

    // An empty list uses its own string instead of a zero count; otherwise the list size is the
    // format argument, so three attendees pass 3.
    val text = if(detail.attendList.isEmpty()) {
        stringResource(R.string.text_tiada_kehadiran)
    } else {
        stringResource(R.string.button_kehadiran, detail.attendList.size)
    }

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center
    )
}
