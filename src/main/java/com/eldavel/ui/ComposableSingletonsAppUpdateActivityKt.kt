/*
 * Holds composable lambdas stored as object properties, each built once and handed to screens as
 * slot content: a title, a back-arrow icon, two button labels and a body column. The button labels
 * take a RowScope receiver, so they can only be passed to slots whose content is laid out inside a
 * Row. The body takes PaddingValues from its caller and applies them before its own spacing.
 */
package com.eldavel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

internal object ComposableSingletonsAppUpdateActivityKt {
  internal val updateTitle: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.title_update_app))
  }

  /**
   * The contentDescription is null, so accessibility services announce nothing for this icon.
   */
  internal val backIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_back_arrow_black), contentDescription = null)
  }

  internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.button_batal), color = colorResource(id = R.color.black))
  }

  internal val continueButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.button_teruskan), color = colorResource(id = R.color.white))
  }

  /**
   * The caller's padding is applied to the whole column, so the image's 95 dp top padding adds to
   * any top inset passed in.
   */
  internal val updateContent: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
    Column(modifier = Modifier.fillMaxWidth().padding(paddingValues = paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      Image(painter = painterResource(id = R.drawable.ic_app_update), contentDescription = null, modifier = Modifier.padding(top = 95.dp))
      Text(text = stringResource(id = R.string.text_app_update), modifier = Modifier.padding(top = 25.dp), fontSize = 16.sp)
    }
  }
}
