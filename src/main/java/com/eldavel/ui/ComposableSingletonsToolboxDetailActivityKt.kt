/*
 * Holds composable content for a detail screen: a back icon, an edit icon and the inner content of
 * four buttons. Each button body is a RowScope extension, so it can fill a Row-based content slot.
 * All four texts share a 16 sp bold centered style with 2 sp letter spacing. The summary and
 * delete texts take the remaining row width through weight(1f), while the two edit texts size to
 * their own content.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

internal object ComposableSingletonsToolboxDetailActivityKt {

    internal val backIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_back_arrow_black), contentDescription = null)
    }

    /**
     * The icon is placed first and the weighted text after it, so the text fills whatever width
     * the icon leaves and centers within that space.
     */
    internal val summaryButtonContent: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = "ringkasan")
        Text(
            text = stringResource(R.string.text_summary),
            modifier = Modifier.fillMaxWidth().weight(1f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The delete label is drawn in the validation color resource, the only text in this object
     * given an explicit color.
     */
    internal val deleteButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_delete),
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = colorResource(R.color.validation_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * No width modifier is set, so this label is only as wide as its text.
     */
    internal val editActivityButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_kemaskini_aktiviti),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }

    internal val editPhotoButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_kemaskini_gambar),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }

    internal val editIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
    }
}
