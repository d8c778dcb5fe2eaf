/*
 * FilterItem and DateItem both draw the same private chip, for a filter entry and for a calendar
 * month. Neither keeps any selection state: each chip reads selected and reports taps through
 * onClick.
 */
package com.eldavel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.CommonFilterItem
import com.rutin.ypm.R

// Chips of the material-order filter rows: black when selected, outlined white otherwise.

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FilterChipItem(text: String, selected: Boolean, onClick: () -> Unit) {
    // The border is black in both states, so a white unselected chip still has a visible outline.
    Chip(
        onClick = onClick,
        shape = RoundedCornerShape(25.dp),
        border = BorderStroke(1.dp, colorResource(R.color.black)),
        colors = ChipDefaults.chipColors(
            backgroundColor = colorResource(if (selected) R.color.black else R.color.white),
            contentColor = colorResource(if (selected) R.color.white else R.color.black)
        )
    ) {
        // Selected chips also use bold text, so the state shows even apart from the colours.
        Text(text = text, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}

@Composable
fun FilterItem(filter: CommonFilterItem, onClick: () -> Unit) {
    // Tapping does not change filter.selected here. The caller must update it and recompose for
    // the chip to change.
    FilterChipItem(text = filter.name, selected = filter.selected, onClick = onClick)
}

@Composable
fun DateItem(date: CalendarItem, onClick: () -> Unit) {
    FilterChipItem(text = date.month, selected = date.selected, onClick = onClick)
}
