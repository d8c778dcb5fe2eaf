/*
 * Holds reusable composable content for a screen's top bar and an add button: a title from a
 * string resource, a back-arrow icon and a bold centered black button label. Because the lambdas
 * are stored in an object, each instance is created once and shared by every caller.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.rutin.ypm.R

internal object ComposableSingletonsToolboxActivityActivityKt {

    internal val titleText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.title_activity))
    }

    /**
     * A null content description marks the arrow as decorative, so accessibility services skip it.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_back_arrow_black), contentDescription = null)
    }

    /**
     * The RowScope receiver lets this label be passed as content to a Row-based slot such as a
     * button's content.
     */
    internal val addOtherActivityButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_add_other_activity),
            color = colorResource(R.color.black),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
