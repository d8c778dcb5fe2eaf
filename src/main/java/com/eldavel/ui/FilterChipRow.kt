/*
 * Renders a horizontally scrollable row of filter chips, one for each pair in the view model's
 * listFilterState, in list order. The pair's first element is the data type and its second is the
 * label. The selection lives in the caller-owned chipSelected state. A chip is drawn as selected
 * (black background, white bold text) when its type equals that value. Tapping a chip writes its
 * type into the state and then passes the type to the view model's updateChipFilterData. Because
 * every chip reads the same state, one tap recomposes them all, so the highlight moves to the
 * chips that match the new type.
 */
package com.eldavel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontWeight

/**
 * FilterChip in the material library is marked experimental, so this opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyItemScope.FilterChipRow(
    scrollState: ScrollState,
    activity: MofStatisticActivity,
    chipSelected: MutableState<MofStatisticActivity.MOFDataType>,
) {
    // The scroll offset lives in the caller's ScrollState, so it persists across recompositions
    // for as long as the caller keeps the same instance; padding comes after horizontalScroll, so
    // it scrolls with the chips.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 20.dp)
    ) {
        // An empty list leaves just the padded, empty row; tapping the chip that is already
        // selected sets the same value again and calls the view model again.
        activity.viewModel.listFilterState.forEach { item ->
            FilterChip(
                selected = chipSelected.value == item.first,
                onClick = {
                    chipSelected.value = item.first
                    activity.viewModel.updateChipFilterData(item.first)
                },
                modifier = Modifier
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                border = BorderStroke(1.dp, colorResource(R.color.black)),
                colors = ChipDefaults.filterChipColors(
                    backgroundColor = colorResource(R.color.white),
                    contentColor = colorResource(R.color.black),
                    selectedContentColor = colorResource(R.color.white),
                    selectedBackgroundColor = colorResource(R.color.black),
                ),
                content = {
                    Text(
                        text = item.second,
                        fontWeight = if (chipSelected.value == item.first) FontWeight.Bold else FontWeight.Normal,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
            )
        }
    }
}
