/*
 * One shared composable lambda drawing the close icon with no content description, so screen
 * readers treat it as decorative.
 */
package com.eldavel.ui.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.rutin.ypm.R

internal object ComposableSingletonsPageComponentKt {
    internal val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close_black), contentDescription = null)
    }
}
