/*
 * Holds one shared back-arrow icon lambda, drawn with no content description so accessibility
 * services treat it as decorative.
 */
package com.eldavel.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.rutin.ypm.R

internal object ComposableSingletonsQuantityHelperActivityKt {

  // Back navigation icon
  internal val backIcon: @Composable () -> Unit = {
    Icon(
      painterResource(R.drawable.ic_back_arrow_black), null
    )
  }
}
