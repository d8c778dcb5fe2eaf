/*
 * Keeps the fixed text and icon pieces of the account-removal flow as shared composable lambdas
 * that callers pass into slots. Each receiver type matches its slot. LazyItemScope is for list
 * items and RowScope is for button content, so each piece only compiles where that scope is
 * supplied. The cancel labels are black and the continue labels white.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

internal object ComposableSingletonsRemoveAccountActivityKt {

  internal val titleText: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.title_setting_remove_account)
    )
  }

  /**
   * A null content description marks the arrow as decorative for accessibility.
   */
  internal val backIcon: @Composable () -> Unit = {
    Icon(
      painterResource(R.drawable.ic_back_arrow_black), null
    )
  }

  /**
   * Padding comes after fillMaxWidth, so the text is inset 20dp on every side; a 360dp-wide item
   * wraps the text within 320dp.
   */
  internal val deleteConfirmationText: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.text_delete_account_confirmation),
      modifier = Modifier.fillMaxWidth().padding(20.dp)
    )
  }

  /**
   * This has a plain () -> Unit type, so unlike the button labels it fits slots that provide no
   * RowScope.
   */
  internal val verificationCodeLabel: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.text_verification_code)
    )
  }

  internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.button_batal),
      color = colorResource(R.color.black)
    )
  }

  internal val continueButtonText: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.button_teruskan),
      color = colorResource(R.color.white)
    )
  }

  /**
   * Same text and colour as cancelButtonText but a separate value, so editing one leaves the other
   * unchanged.
   */
  internal val secondCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.button_batal),
      color = colorResource(R.color.black)
    )
  }

  internal val secondContinueButtonText: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.button_teruskan),
      color = colorResource(R.color.white)
    )
  }
}
