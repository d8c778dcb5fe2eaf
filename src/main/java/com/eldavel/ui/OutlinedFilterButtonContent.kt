/*
 * Draws the label of an outlined filter button as bold, underlined, black 12sp text with 8dp
 * padding at both ends. The label string comes from the constructor.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class OutlinedFilterButtonContent(
    private val textButton: String
) {
    /**
     * The caller's RowScope is passed in explicitly, since button content slots run inside a Row.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = textButton,
            color = colorResource(id = com.rutin.ypm.R.color.black),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
        )
    }
}
