/*
 * Holds one composable lambda with a RowScope receiver that renders a bold Text from a string
 * resource, for use inside Row-based slots.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.rutin.ypm.R

internal object ComposableSingletonsCreateQuantityActivityKt {
  internal val tipsTitle: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.text_tips), fontWeight = FontWeight.Bold)
  }
}
