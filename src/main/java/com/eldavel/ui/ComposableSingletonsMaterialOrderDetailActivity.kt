package com.eldavel.ui

import a1.h1_2
import a1.i3_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import b1.a_2
import e3.j_2
import q0.i0_2
import q0.j0_2

// Button contents: an icon with a label that takes the remaining row width
object `ComposableSingletons$MaterialOrderDetailActivityKt` {
   /**
    * Each lambda takes a j0_2 receiver because it passes `this` to i0_2.a, so it can only run
    * inside that scope.
    */
   internal val lambda_1: @Composable j0_2.() -> Unit = {
      h1_2.b(d1.d0_2.a(a_2.b_2.a), "share")
      i3_2.b(stringResource(com.rutin.ypm.R.string.text_share_permohonan), modifier = i0_2.a(this, o_2.h(Modifier), 1.0f), textAlign = j_2.b.a())
   }

   /**
    * The quoted second arguments are literals, so they are not translated like the resource
    * labels.
    */
   internal val lambda_2: @Composable j0_2.() -> Unit = {
      h1_2.b(d1.m_2.a(a_2.b_2.a), "edit")
      i3_2.b(stringResource(com.rutin.ypm.R.string.button_kemaskini), modifier = i0_2.a(this, o_2.h(Modifier), 1.0f), textAlign = j_2.b.a())
   }

   internal val lambda_3: @Composable j0_2.() -> Unit = {
      h1_2.b(d1.l_2.a(a_2.b_2.a), "delete")
      i3_2.b(stringResource(com.rutin.ypm.R.string.text_buang_permohonan), modifier = i0_2.a(this, o_2.h(Modifier), 1.0f), textAlign = j_2.b.a())
   }

   /**
    * Unlike the other three, this one has only the label and no h1_2 call.
    */
   internal val lambda_4: @Composable j0_2.() -> Unit = {
      i3_2.b(stringResource(com.rutin.ypm.R.string.button_tolak),
         modifier = i0_2.a(this, o_2.h(Modifier), 1.0f), textAlign = j_2.b.a())
   }
}
