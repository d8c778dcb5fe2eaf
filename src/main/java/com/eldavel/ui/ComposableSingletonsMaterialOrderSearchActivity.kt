/*
 * Supplies a back-arrow icon with a null content description, so accessibility services skip it.
 */
package com.eldavel.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.rutin.ypm.R

public object ComposableSingletonsMaterialOrderSearchActivityKt {
  internal val backIcon: @Composable () -> Unit = {
      Icon(painterResource(R.drawable.ic_back_arrow_black), null)
  }

}
