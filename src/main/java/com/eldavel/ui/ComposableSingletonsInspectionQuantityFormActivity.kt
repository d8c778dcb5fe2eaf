/*
 * Holds a shared composable hint for a notes field, shown as a single string resource text.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsInspectionQuantityFormActivityKt {
   internal val notesHint: @Composable () -> Unit = {
      Text(stringResource(com.rutin.ypm.R.string.hint_nyatakan_catatan_jika_perlu))
   }
}
