/*
 * Compose building blocks for a statistics screen: an empty-state message, a horizontally
 * scrolling bar chart, a row of filter chips, clickable list rows and a total-area header. None of
 * these composables holds state of its own. Each draws what the caller passes in, and the tappable
 * ones report taps back through lambdas as a bar id, the chosen filter or the tapped item, so the
 * data and the current selection stay with the caller. Area values arrive as already formatted
 * strings and get a raised " m2" unit appended.
 */
package com.eldavel.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.StatisticChartItem
import com.eldavel.entity.StatisticFilter
import com.eldavel.entity.StatisticItem
import com.rutin.ypm.R

/**
 * Empty-state message with a bold 20 sp title over a 16 sp subtitle, centred horizontally in a
 * full-width column padded by 20 dp.
 */
@Composable
fun EmptyList(
    title: String,
    subtitle: String
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top) {
        Text(
            text = title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 5.dp),
            fontSize = 16.sp
        )
    }
}

/**
 * Design-time preview that fills EmptyList from string resources, so it needs no statistics data.
 */
@Preview
@Composable
fun PreviewFilter() {
    EmptyList(
        stringResource(R.string.text_tiada_senarai),
        stringResource(R.string.text_empty_statistic_list)
    )
}

/**
 * Bars are fixed 30 by 200 dp cells in a lazy row, and every bar is scaled against the same
 * maxValue. With reverseItem set, the row is laid out in reverse, so the first list item sits at
 * the far edge.
 */
@Composable
fun StatisticChart(
    list: List<StatisticChartItem>,
    maxValue: Float,
    reverseItem: Boolean = false,
    onClick: (barId: Int) -> Unit,
) {
    LazyRow(
        reverseLayout = reverseItem,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A bar click passes only its barId to onClick, so the caller has to map the id back to
        // its own data.
        items(list) { item ->
            ChartItem(
                modifier = Modifier.width(30.dp).height(200.dp),
                item = item,
                // A zero maximum falls back to 100 so bars can still be scaled
                maxValue = if (maxValue == 0f) 100f else maxValue,
                onClickListener = { onClick(item.barId) }
            )
        }
    }
}

/**
 * Filter chips in a scrolling row. The highlight follows selectedFilter, so the caller must pass
 * the new filter back after onFilterClicked, or the chip highlight will not move.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StatisticListFilter(
    selectedFilter: StatisticFilter,
    filters: List<StatisticFilter>,
    onFilterClicked: (seletedFilter: StatisticFilter) -> Unit
) {
    LazyRow(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(filters) { item ->
            val itemSelected = selectedFilter.value == item.value
            FilterChip(
                shape = RoundedCornerShape(8.dp),
                selected = itemSelected,
                content = {
                    Text(
                        text = item.name,
                        color = if (itemSelected) colorResource(R.color.white) else colorResource(
                            R.color.black),
                        fontSize = 12.sp
                    )
                },
                border = BorderStroke(1.dp , color = colorResource(R.color.black)),
                onClick = { onFilterClicked(item) },
                colors = ChipDefaults.filterChipColors(
                    backgroundColor = if (itemSelected) colorResource(R.color.black) else colorResource(R.color.white),
                    contentColor = if (itemSelected) colorResource(R.color.black) else colorResource(R.color.white)
                ),
            )
        }
    }
}

/**
 * List row in which the whole area, including both spacers and the divider, is clickable and hands
 * the item to onClick.
 */
@Composable
fun StatisticListItem(
    item: StatisticItem,
    onClick: (StatisticItem) -> Unit
) {
    Column(
        modifier = Modifier.clickable { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon does not use, which keeps
            // the arrow pinned to the right edge even when the name is long.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.name,
                    style = TextStyle(fontWeight = FontWeight.Medium),
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp)
                )
                Text(
                    text = buildAnnotatedString {
                        // total is shown exactly as given. For example, "120" renders as "120"
                        // followed by " m2", with the whole suffix raised and set at 10 sp.
                        append(item.total)
                        withStyle(style = SpanStyle(color = Color.Black, fontSize = 10.sp, baselineShift = BaselineShift.Superscript)) {
                            append(" m2")
                        }
                    },
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp)
                )
            }
            // A null contentDescription marks the arrow as decorative, so accessibility services
            // skip it.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.padding(end = 20.dp)

            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The divider is inset 20 dp at both ends so it lines up with the text padding above it.
        Divider(startIndent = 20.dp,
            modifier = Modifier.padding(end = 20.dp))

    }
}

/**
 * Full-width header that shows the total area at 24 sp, with the unit raised at 16 sp, above a
 * label taken from text_keluasan.
 */
@Composable
fun StatisticTotalNumber(
    total: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                append(total)
                withStyle(style = SpanStyle(color = Color.Black, fontSize = 16.sp, baselineShift = BaselineShift.Superscript)) {
                    append(" m2")
                }
            },
            style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp)
        )
        Text(
            text = stringResource(R.string.text_keluasan),
            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp)
        )

    }
}
