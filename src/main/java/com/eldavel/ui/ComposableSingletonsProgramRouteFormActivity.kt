/*
 * Holds slot content for a program route form screen: a back arrow, an add icon tinted black, and
 * a fixed "0" label.
 */
package com.eldavel.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.rutin.ypm.R

public object ComposableSingletonsProgramRouteFormActivityKt {
  internal val backIcon: @Composable () -> Unit = {
      Icon(painterResource(R.drawable.ic_back_arrow_black), null)
  }


  internal val addIcon: @Composable () -> Unit = {
      Icon(Icons.Filled.Add, null, tint = colorResource(R.color.black))
  }


  /**
   * The literal "0" does not come from string resources, so it stays the same in every locale.
   */
  internal val zeroText: @Composable () -> Unit = {
      Text("0")
  }

}
