/*
 * Builds a LazyListScope block that adds one clickable card per calendar item, each showing the
 * month name over the year. The card whose month equals selectedItem's value gets inverted colors:
 * a black background with white text instead of white with black. Clicking a card reports the item
 * through onItemClick and then writes its month into selectedItem, which recomposes the row with
 * the new highlight.
 */
package com.eldavel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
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

@OptIn(ExperimentalMaterialApi::class)
@Suppress("FunctionName")
internal fun dateFilterRow(
    dates: List<CalendarItem>,
    selectedItem: MutableState<String>,
    onItemClick: (CalendarItem) -> Unit
): LazyListScope.() -> Unit {
    return {
        // Cards are indexed into the dates list captured when this block was built, so an empty
        // list adds no cards.
        items(dates.size) { index ->
            val item = dates[index]

            val shape = RoundedCornerShape(8.dp)
            // Only the month string is compared, so with selectedItem "March" every item whose
            // month is "March" is highlighted, whatever its year.
            val containerColor =
                if (selectedItem.value == item.month) colorResource(R.color.black)
                else colorResource(R.color.white)
            val contentColor =
                if (selectedItem.value == item.month) colorResource(R.color.white)
                else colorResource(R.color.black)

            // onItemClick runs before selectedItem is updated, so the callback still sees the
            // previously selected month.
            Surface(
                onClick = {
                    onItemClick(item)
                    selectedItem.value = item.month
                },
                modifier = Modifier.height(50.dp),
                shape = shape,
                color = containerColor,
                contentColor = contentColor,
                border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.gray_light)),
                elevation = 2.dp,
            ) {
                Column(
                    modifier = Modifier.padding(5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = item.month, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Text(text = "${item.year}", fontSize = 10.sp)
                }
            }
        }
    }
}
