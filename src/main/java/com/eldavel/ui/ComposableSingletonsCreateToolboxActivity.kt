/*
 * Holds the title field hint as a shared composable lambda that shows one string resource as text.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsCreateToolboxActivityKt {
   internal val titleHint: @Composable () -> Unit = {
      Text(stringResource(com.rutin.ypm.R.string.hint_enter_title_activity))
   }
}
