/*
 * Holds one composable lambda, built once with its object and reused, that renders a single Text
 * read from a string resource.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

internal object ComposableSingletonsAddBankAccountActivityKt {
  internal val accountNumberHint: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.hint_isi_nombor_akaun))
  }
}
