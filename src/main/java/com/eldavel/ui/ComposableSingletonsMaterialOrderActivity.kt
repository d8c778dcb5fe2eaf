package com.eldavel.ui

import a1.h1_2
import a1.i3_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import b1.a_2
import d1.b0_2

/**
 * These lambdas capture no state, so one instance serves every composition.
 */
object `ComposableSingletons$MaterialOrderActivityKt` {
   internal val lambda_1: @Composable () -> Unit = {
      i3_2.b(stringResource(com.rutin.ypm.R.string.text_mof), modifier = l_2.m(Modifier, 16.dp))
   }

   internal val lambda_2: @Composable () -> Unit = {
      h1_2.a(painterResource(com.rutin.ypm.R.drawable.ic_back_arrow_black), null)
   }

   internal val lambda_3: @Composable () -> Unit = {
      h1_2.b(b0_2.a(a_2.b_2.a), null)
   }

   /**
    * "add mof" is a hard-coded literal, not a string resource, so it stays untranslated.
    */
   internal val lambda_4: @Composable () -> Unit = {
      h1_2.b(c1.a_2.a(a_2.a.a()), "add mof")
   }
}
