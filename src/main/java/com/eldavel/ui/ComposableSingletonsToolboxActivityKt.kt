/*
 * Holds shared composable content for a screen's chrome: a title text from a string resource, a
 * back-arrow icon and an add icon, each created once in this object.
 */
package com.eldavel.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

internal object ComposableSingletonsToolboxActivityKt {

    internal val titleText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.title_toolbox_briefing))
    }

    internal val backIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_back_arrow_black), contentDescription = null)
    }

    /**
     * Unlike the back icon, the add icon carries a content description, so screen readers announce
     * it.
     */
    internal val addIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Add, contentDescription = "add toolbox")
    }
}
