/*
 * Draws the inside of a share button as a row: an optional share icon, then a bold, centered label
 * that fills the rest of the row width. Whether the detail has a share link picks both the icon
 * and which of two string resources the label shows.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.eldavel.entity.DetailToolbox
import com.rutin.ypm.R

@Composable
fun RowScope.ShareButtonContent(detail: DetailToolbox) {
    // With a null link no icon is drawn, so the weighted label alone takes the whole row width.
    if(detail.shareLink != null) {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = "share",
        )
    }

    val text = if(detail.shareLink != null) {
        stringResource(R.string.text_hantar_jemputan)
    } else {
        stringResource(R.string.text_attend_is_closed)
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
