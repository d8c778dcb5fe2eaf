/*
 * Renders the statistics screen body as a composable function object that takes the scaffold's
 * padding. A Box inset by that padding holds a progress spinner, shown only while the loading
 * state is true, and a LazyColumn whose items come from StatisticLazyListContent. The same state
 * holders, the activity and the scroll state are passed straight through to that list builder.
 * Reading the state values during composition is what makes this screen recompose when they
 * change.
 */
package com.eldavel.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.presentation.WarningStatisticViewModel
import com.rutin.ypm.R

class WarningStatisticActivityStatisticScreenContent(
    private val loadingDelegate: MutableState<Boolean>,
    private val uiStateDelegate: State<WarningStatisticViewModel.WarningStatisticUiState>,
    private val activity: WarningStatisticActivity,
    private val filterDelegate: MutableState<WarningStatisticFilter>,
    private val chipSelectedDelegate: MutableState<WarningStatisticActivity.ChipFilterType>,
    private val scrollState: ScrollState
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading .value here subscribes this scope, so flipping the loading flag adds or
            // removes the spinner on the next recomposition.
            if (loadingDelegate.value) {
                // The spinner is emitted before the list, so in the Box the list is layered above
                // it.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.black)
                )
            }
            // The content builder is created anew on each recomposition from the same delegates,
            // and the loading state is handed on as well.
            LazyColumn(
                content = StatisticLazyListContent(
                    uiStateDelegate,
                    activity,
                    filterDelegate,
                    chipSelectedDelegate,
                    loadingDelegate,
                    scrollState
                )
            )
        }
    }
}
