/*
 * Draws the inside of an outlined filter button. It shows the given label followed by a drop-down
 * arrow, both black, in a vertically centred row.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

class OutlinedFilterButtonContent (
    private val textButton: String,
) {

    @Composable
    operator fun invoke(buttonScope: RowScope) {

        // Start arrangement keeps the arrow right after the label instead of spreading the two
        // across the button.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Fixed 12sp medium text with 8dp padding on both sides separates the label from the
            // button edge and from the arrow.
            Text(text = textButton,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp), color = colorResource(id = R.color.black), fontSize = 12.sp,
                fontWeight = FontWeight.Medium, textDecoration = TextDecoration.None)

            // The content description gives accessibility services a label for the arrow, and the
            // tint matches the text colour.
            Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = "dropdown", tint = colorResource(id = R.color.black))
        }

    }
}
