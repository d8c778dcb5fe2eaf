/*
 * Renders one profile menu row: a 24dp leading icon, a title filling the middle, optional helper
 * content supplied by the caller, and an optional trailing arrow. All parts are centered
 * vertically within the single row.
 */
package com.eldavel.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OtherProfileItemContent(icon: ImageVector, title: String, helperText: @Composable (() -> Unit)?, showNavIcon: Boolean) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        // Weight 1 makes the title take up the leftover width, so the helper content and the arrow
        // keep their natural size at the right end.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .weight(1f),
            fontSize = 14.sp
        )

        // When the helper content is null, nothing is added to the row here.
        helperText?.invoke()

        if (showNavIcon) {
            Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null)
        }
    }
}
