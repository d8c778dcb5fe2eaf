/*
 * Builds the scrolling content of a warning statistics screen from state owned by the caller. When
 * invoked on a LazyListScope it adds items in a fixed order: a selected-state header, a chart,
 * three category totals for the selected bar, then, once loading ends, a divider and a scrolling
 * row of filter chips, an empty-list placeholder when there is no data, and one row per entry of
 * selectedData. Each item reads the shared State objects when it composes. A chip click writes
 * chipSelected and passes the chosen type to the activity's view model.
 */
package com.eldavel.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.presentation.WarningStatisticViewModel
import com.rutin.ypm.R

/**
 * Because it implements Function1 with LazyListScope as the parameter, an instance fits where a
 * LazyListScope.() -> Unit content block is expected.
 */
internal class StatisticLazyListContent(
    val uiState: State<WarningStatisticViewModel.WarningStatisticUiState>,
    val activity: WarningStatisticActivity,
    val filter: MutableState<WarningStatisticFilter>,
    val chipSelected: MutableState<WarningStatisticActivity.ChipFilterType>,
    val loading: MutableState<Boolean>,
    val scrollState: ScrollState,
) : Function1<LazyListScope, Unit> {
    /**
     * FilterChip and ChipDefaults.filterChipColors belong to the experimental Material API, so
     * this opt-in is needed for them to compile.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // Builds the header object from the shared state and calls it at once with the current
            // LazyItemScope as its receiver.
            StatisticSelectedStateItem(uiState, activity, filter)(this)
        }
        lazyColumn.item {
            // Shares chipSelected with the chip row below, so the chart and the chips read the
            // same selection.
            StatisticChartItemContent(uiState, activity, chipSelected)(this)
        }
        lazyColumn.item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            ) {
                // When selectedBar is null the Row stays in the list with no children, leaving
                // only its 20dp bottom padding.
                val selectedBar = uiState.value.selectedBar
                if( selectedBar != null) {
                    // All three boxes have weight 1f, so they split the width equally. The inner
                    // 5dp paddings leave a 10dp gap between neighbouring boxes.
                    activity.CategoryBox(
                        title = stringResource(R.string.text_all),
                        total = selectedBar.all,
                        bgColor = R.color.default_helper_text_color,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(end = 5.dp),
                    )
                    activity.CategoryBox(
                        title = stringResource(R.string.text_complete),
                        total = selectedBar.complete,
                        bgColor = R.color.draft_item_color,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 5.dp, end = 5.dp),
                    )
                    activity.CategoryBox(
                        title = stringResource(R.string.text_incomplete),
                        total = selectedBar.incomplete,
                        bgColor = R.color.warning_button_color,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 5.dp),
                    )
                }
            }
        }
        // The divider and the chip row are left out while loading, so the chips cannot be changed
        // during a load.
        if (!loading.value) {
            lazyColumn.item {
                ComposableSingletonsWarningStatisticActivity.listDivider(this)
            }
        }
        if (!loading.value) {
            lazyColumn.item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(
                            scrollState
                        )
                        .padding(
                            start = 15.dp, end = 15.dp, bottom = 20.dp
                        ),
                ) {
                    // Each entry pairs a chip type (first) with its label (second). A chip is
                    // selected when its type equals chipSelected.
                    activity.viewModel.listFilterState.forEach { filterState ->
                        val selected = chipSelected.value == filterState.first
                        FilterChip(
                            selected = selected,
                            onClick = {
                                chipSelected.value = filterState.first
                                activity.viewModel.updateChipFilterData(filterState.first)
                            },
                            modifier = Modifier
                                .padding(start = 5.dp, end = 5.dp),
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = colorResource(R.color.white),
                                contentColor = colorResource(R.color.black),
                                selectedBackgroundColor = colorResource(R.color.black),
                                selectedContentColor = colorResource(R.color.white)
                            ),
                            border = BorderStroke(1.dp, colorResource(R.color.black))
                        ) {
                            // The bold weight uses the same test as selected, so the selected
                            // chip's label is both bold and shown in inverted colours.
                            Text(
                                text = filterState.second,
                                fontSize = 12.sp,
                                fontWeight = if (chipSelected.value == filterState.first) FontWeight.Bold else FontWeight.Normal,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                    }
                }
            }
        }
        // The placeholder needs both an empty list and a finished load, so an empty list shows
        // nothing here while loading.
        if (uiState.value.selectedData.isEmpty() && !loading.value) {
            lazyColumn.item {
                ComposableSingletonsWarningStatisticActivity.emptyListItem(this)
            }
        }

        // Rows are emitted even while loading. No key is given, so Compose tracks each row by its
        // position.
        lazyColumn.itemsIndexed(
            items = uiState.value.selectedData,
        ) { index, progress ->
            activity.WarningProgressItemView(
                item = progress,
            )
        }
    }

}
