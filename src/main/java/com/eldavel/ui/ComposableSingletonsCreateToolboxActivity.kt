package com.eldavel.ui

import a1.i3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object `ComposableSingletons$CreateToolboxActivityKt` {
   /**
    * One shared instance; the string resolves on each composition.
    */
   internal val lambda_1: @Composable () -> Unit = {
      i3_2.b(stringResource(com.rutin.ypm.R.string.hint_enter_title_activity))
   }
}
