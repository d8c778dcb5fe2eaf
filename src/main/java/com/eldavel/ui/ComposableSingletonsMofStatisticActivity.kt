/*
 * Provides composables for a statistics list screen: a divider between list items, a placeholder
 * shown when the list is empty, and a back icon. The first two have a LazyItemScope receiver, so
 * they are emitted from inside a lazy list item block. The back icon has a null content
 * description, so accessibility services skip it.
 */
package com.eldavel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldavel.ui.compose.EmptyList
import com.rutin.ypm.R

public object ComposableSingletonsMofStatisticActivityKt  {
  /**
   * The Divider arguments are colour, 1dp thickness and 20dp start indent; with the 20dp end
   * padding the line is inset 20dp on both sides, and the 10dp bottom padding separates it from
   * the next item.
   */
  internal val listDivider: @Composable LazyItemScope.() -> Unit = {
      Divider(Modifier.fillMaxWidth().padding(end = 20.dp, bottom = 10.dp), colorResource(R.color.setting_divider_color),
        1.dp, 20.dp)
  }


  internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
      Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
          Image(
            painterResource(R.drawable.ic_empty_statistic), null)
          EmptyList(
            stringResource(R.string.text_tiada_senarai),
            stringResource(R.string.text_empty_warning_statistic_list))
      }
  }


  internal val backIcon: @Composable () -> Unit = {
      Icon(painterResource(R.drawable.ic_back_arrow_black), null)
  }

}
