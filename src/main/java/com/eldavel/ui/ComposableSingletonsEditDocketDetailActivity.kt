/*
 * Holds a shared composable helper text that fills a string resource with the literal bounds 0.01
 * and 9.99.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsEditDocketDetailActivityKt {
   internal val quantityHelperText: @Composable () -> Unit = {
      Text(stringResource(com.rutin.ypm.R.string.text_helper_docket, "0.01", "9.99"))
   }
}
