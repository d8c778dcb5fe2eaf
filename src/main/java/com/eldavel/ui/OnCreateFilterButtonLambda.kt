/*
 * Draws the filter button's contents: an 18 dp filter-list icon, then the activity's filterDisplay
 * text in bold, underlined 12 sp type, 10 dp from the icon.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class OnCreateFilterButtonLambda(
    private val activity: MaterialOrderSearchActivity,
) : @Composable (RowScope) -> Unit {
    /**
     * The RowScope argument is unused; the Button's own row places the icon before the text.
     */
    @Composable
    override fun invoke(button: RowScope) {
        // The content description is null, so accessibility services get only the text label that
        // follows.
        Icon(
            Icons.Outlined.FilterList,
            null,
            Modifier.size(18.dp)
        )
        Text(
            activity.filterDisplay,
            Modifier.padding(start = 10.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
    }
}
