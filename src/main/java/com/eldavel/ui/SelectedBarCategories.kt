/*
 * Shows three category boxes in one row for the bar currently selected in the statistic screen
 * state, using that bar's all, incomplete and complete counts. When selectedBar is null, the row
 * still fills the width and keeps its 20dp bottom padding but has no children. Each box gets
 * weight 1f, so the three share the width equally. Their paddings (end 5, then 5 on both sides,
 * then start 5) give 10dp gaps between neighbours and keep the outer edges flush with the row's
 * 20dp margins.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldavel.presentation.MofStatisticViewModel
import com.rutin.ypm.R

@Composable
fun LazyItemScope.SelectedBarCategories(
    uiState: State<MofStatisticViewModel.WarningStatisticUiState>,
    activity: MofStatisticActivity,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
    ){
        // The boxes run left to right as all, incomplete, complete; moving one means swapping its
        // paddings too, or the outer edges gain 5dp.
        statisticScreenState(uiState).selectedBar?.let { bar ->
            activity.CategoryBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                icon = painterResource(R.drawable.ic_claimed),
                title = stringResource(R.string.text_resit),
                total = bar.all,
            )
            activity.CategoryBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                icon = painterResource(R.drawable.ic_weight),
                title = stringResource(R.string.text_tan),
                total = bar.incomplete,
            )
            activity.CategoryBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                icon = painterResource(R.drawable.ic_barrel),
                title = stringResource(R.string.text_tong),
                total = bar.complete,
            )
        }
    }
}
