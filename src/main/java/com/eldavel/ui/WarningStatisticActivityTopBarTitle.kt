/*
 * Draws the statistics top bar's title row as a composable function object. From left to right it
 * shows an optional bold, underlined type name that calls onTypeClicked when tapped, then a
 * dropdown arrow, then a weighted spacer, then an optional outlined button labelled with the
 * filter name that calls onDateClicked. A null type or a null filter removes only that element,
 * and the arrow is always drawn. The button itself comes from the activity's OutlinedFilterButton
 * composable.
 */
package com.eldavel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.WarningStatisticFilterItem
import com.rutin.ypm.R

class WarningStatisticActivityTopBarTitle(
    private val type: WarningStatisticFilterItem?,
    private val filter: WarningStatisticFilterItem?,
    private val onTypeClicked: () -> Unit,
    private val activity: WarningStatisticActivity,
    private val onDateClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The smart cast to non-null works because type is a private val.
            if (type != null) {
                Text(
                    text = type.name,
                    modifier = Modifier.padding(start = 16.dp).clickable { onTypeClicked() },
                    color = colorResource(R.color.black),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            }
            // The arrow has no click handler, so only the text triggers onTypeClicked.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "dropdown",
                tint = colorResource(R.color.black)
            )
            // weight(1f) claims all width left after the other children, which pushes the filter
            // button to the end edge and leaves SpaceBetween nothing to spread.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1.0f))
            if (filter != null) {
                // Without a filter nothing is drawn after the spacer, so the row ends in empty
                // space.
                activity.OutlinedFilterButton(
                    textButton = filter.name,
                    modifier = Modifier.padding(end = 16.dp),
                    onButtonClicked = onDateClicked
                )
            }
        }
    }
}
