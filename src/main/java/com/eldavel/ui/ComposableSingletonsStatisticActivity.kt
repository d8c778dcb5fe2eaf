/*
 * Provides the statistics list's shared row divider and empty-state item, both typed as
 * LazyItemScope content for a lazy list.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldavel.ui.compose.EmptyList
import com.rutin.ypm.R

internal object ComposableSingletonsStatisticActivityKt {

  /**
   * fillMaxWidth comes before padding, so the line spans the item minus 16dp on each side; a 360dp
   * item draws a 328dp divider.
   */
  internal val listDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(
      modifier = Modifier.fillMaxWidth(1.0f).padding(start = 16.dp, end = 16.dp)
    )
  }

  // Shown when there are no statistics to list
  internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    EmptyList(
      stringResource(R.string.text_tiada_senarai),
      stringResource(R.string.text_empty_statistic_list)
    )
  }
}
