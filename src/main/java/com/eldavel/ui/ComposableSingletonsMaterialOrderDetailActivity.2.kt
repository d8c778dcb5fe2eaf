/*
 * Holds the button contents for an order detail screen: one label alone, or a receipt icon
 * followed by a label. Every lambda has a RowScope receiver, so it can only be passed to a slot
 * that lays out its content in a row, such as a button's content. Four of the lambdas call weight,
 * which also needs that row scope.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

public object ComposableSingletonsMaterialOrderDetailActivityKt {
  /**
   * weight(1f, false) gives the text up to a full share of the row's width without requiring it to
   * use all of it, and fillMaxWidth then stretches the text to whatever width it is given.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text(
        stringResource(R.string.button_lulus),
        Modifier.fillMaxWidth().weight(1.0f, false))
  }


  /**
   * The 10dp end padding keeps the icon apart from the label, and "receipt" is the description
   * read out by accessibility services.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
      Icon(Icons.Default.Receipt, "receipt", Modifier.padding(end = 10.dp))
      Text(
        stringResource(R.string.button_view_receipt))
  }


  /**
   * Uses the same layout as lambda_1, with the back-to-listing label.
   */
  internal val lambda_3: @Composable RowScope.() -> Unit = {
      Text(
        stringResource(R.string.button_back_listing),
        Modifier.fillMaxWidth().weight(1.0f, false))
  }


  internal val lambda_4: @Composable RowScope.() -> Unit = {
      Text(
        stringResource(R.string.button_back_listing),
        Modifier.fillMaxWidth().weight(1.0f, false))
  }


  /**
   * weight(1f) with the default fill makes the text take all the remaining row width, so
   * TextAlign.Center places the label in the middle of the row.
   */
  internal val lambda_5: @Composable RowScope.() -> Unit = {
      Text(
        stringResource(R.string.button_lulus), Modifier.fillMaxWidth().weight(1.0f),
        textAlign = TextAlign.Center)
  }


  internal val lambda_6: @Composable RowScope.() -> Unit = {
      Icon(Icons.Default.Receipt, "receipt", Modifier.padding(end = 10.dp))
      Text(
        stringResource(R.string.button_view_receipt), textAlign = TextAlign.Center)
  }

}
