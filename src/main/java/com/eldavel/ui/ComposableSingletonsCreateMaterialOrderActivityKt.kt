/*
 * Holds two composable lambdas built once with the object: a fixed, unlocalized placeholder text
 * and a plus icon.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCreateMaterialOrderActivityKt {
  internal val vehiclePlatePlaceholder: @Composable () -> Unit = {
    Text(text = "WSY 123")
  }

  /**
   * Padding comes before size, so the 30 dp icon box gets a 20 dp start gap outside it, 50 dp wide
   * in all.
   */
  internal val addIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(start = 20.dp).size(30.dp))
  }
}
