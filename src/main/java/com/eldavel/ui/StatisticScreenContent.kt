/*
 * Draws the MOF statistic screen as an extension on MofStatisticActivity, so it can use the
 * activity's viewModel and OutlinedFilterButton directly. Data flows in from uiState: selectedYear
 * feeds the year button, bars and maxBar feed the chart, and selectedData feeds the progress rows.
 * Taps flow out in two ways. Year and summary taps go to the caller's callbacks. Bar and chip taps
 * go straight to the view model, and chip taps also go through onTypeSelected. The list is built
 * in a fixed order: the optional year button, then the chart, the chip row and one row per
 * progress entry.
 */
package com.eldavel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.presentation.MofStatisticViewModel
import com.eldavel.ui.compose.StatisticChart
import com.rutin.ypm.R

/**
 * Body of the MOF statistic screen: year filter, monthly chart, the type chips and the progress
 * list of the chosen type. The spinner shows over the list while loadingDialog is set.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MofStatisticActivity.StatisticScreenContent(
    loadingDialog: Boolean,
    uiState: MofStatisticViewModel.WarningStatisticUiState,
    selectedType: MofStatisticActivity.MOFDataType,
    onTypeSelected: (MofStatisticActivity.MOFDataType) -> Unit,
    statisticData: WarningStatisticFilter?,
    scrollState: ScrollState,
    onYearClicked: () -> Unit,
    onSummaryClicked: (String) -> Unit,
) {
    // Box stacks its children in order. The spinner is declared after the list, so it is drawn on
    // top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The chart and the chip row are single items, so they scroll away together with the
        // progress rows.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The year button appears once the filter has loaded.
            if (statisticData != null) {
                item {
                    // With no year selected, orEmpty gives the button an empty label instead of a
                    // null.
                    OutlinedFilterButton(
                        textButton = uiState.selectedYear?.name.orEmpty(),
                        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                        onButtonClicked = onYearClicked
                    )
                }
            }
            item {
                // The chart reports only a bar id, which is looked up in the current bars. An
                // unknown id is ignored, and with duplicate ids the first match wins.
                StatisticChart(
                    list = uiState.bars,
                    maxValue = uiState.maxBar,
                    onClick = { id ->
                        uiState.bars.find { it.barId == id }?.let { viewModel.setSelectedBar(it) }
                    }
                )
            }
            item {
                // The scroll state comes from the screen, so the chips keep their position on
                // recomposition.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState)
                        .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
                ) {
                    // Each entry is destructured into a type and its label. A tap first reports
                    // the type through onTypeSelected, so the local selection changes, and then
                    // asks the view model to refilter its data for that type.
                    viewModel.listFilterState.forEach { (type, label) ->
                        FilterChip(
                            selected = selectedType == type,
                            onClick = {
                                onTypeSelected(type)
                                viewModel.updateChipFilterData(type)
                            },
                            modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = colorResource(R.color.white),
                                contentColor = colorResource(R.color.black),
                                selectedBackgroundColor = colorResource(R.color.black),
                                selectedContentColor = colorResource(R.color.white)
                            ),
                            border = BorderStroke(1.dp, colorResource(R.color.black))
                        ) {
                            // A selected chip shows inverted colours and bold text. The label is
                            // capped at one line with an ellipsis, so long labels don't grow the
                            // chip's height.
                            Text(
                                text = label,
                                fontSize = 12.sp,
                                fontWeight = if (selectedType == type) FontWeight.Bold else FontWeight.Normal,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // No keys are given, so rows are tracked by their position in selectedData.
            items(uiState.selectedData) { progress ->
                // Rows without a summary url do nothing when tapped.
                MofProgressItemView(progress) { progress.url?.let(onSummaryClicked) }
            }
        }
        // The list underneath stays composed, so rows already shown remain visible while the
        // spinner is up.
        if (loadingDialog) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.black)
            )
        }
    }
}
