/*
 * Draws a row of month/year chips into a LazyListScope, so an instance can be passed directly as
 * LazyRow content. The chip whose month text equals selectedItem is highlighted. A tap first
 * reports the item to onItemClick, then writes its month into selectedItem. That write makes the
 * row recompose, which moves the highlight to the tapped chip.
 */
package com.eldavel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.CalendarItem
import com.rutin.ypm.R

private class DateFilterSectionContent(
    private val dates: List<CalendarItem>,
    private val selectedItem: MutableState<String>,
    private val onItemClick: (CalendarItem) -> Unit
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(dates) { item ->
            val shape = RoundedCornerShape(8.dp)
            // The match uses only the month text; the year plays no part in deciding which chip is
            // highlighted.
            val isSelected = selectedItem.value == item.month
            // The selected chip gets a black background with white content, and every other chip
            // gets the reverse.
            val backgroundColor = when {
                isSelected -> colorResource(R.color.black)
                else -> colorResource(R.color.white)
            }
            val contentColor = when {
                isSelected -> colorResource(R.color.white)
                else -> colorResource(R.color.black)
            }

            // onItemClick runs before selectedItem changes, so it still reads the previous
            // selection if it looks.
            Surface(
                onClick = {
                    onItemClick(item)
                    selectedItem.value = item.month
                },
                modifier = Modifier
                    .height(50.dp),
                shape = shape,
                color = backgroundColor,
                contentColor = contentColor,
                border = BorderStroke(1.dp, colorResource(R.color.gray_light)),
                elevation = 2.dp
            ) {
                Column(
                    modifier = Modifier.padding(5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = item.month,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The year is converted to text through string interpolation and shown
                    // smaller, under the month.
                    Text(
                        text = "${item.year}",
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}
