/*
 * Supplies grey placeholder text for the optional note field as a single composable lambda.
 */
package com.eldavel.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

/**
 * Kept as an object-level val, so every caller reuses one lambda instance.
 */
internal object ComposableSingletonsRatingActivityKt {

  // Placeholder text for the optional note field
  internal val notesPlaceholder: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.hint_nyatakan_catatan_jika_perlu),
      color = colorResource(R.color.text_gray)
    )
  }
}
