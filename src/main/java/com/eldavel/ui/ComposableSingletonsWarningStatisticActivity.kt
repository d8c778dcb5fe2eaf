package com.eldavel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldavel.ui.compose.EmptyList
import com.rutin.ypm.R

/**
 * listDivider is inset 20 dp on the left (startIndent) and 20 dp on the right (end
 * padding), with 10 dp of padding below.
 */
internal object ComposableSingletonsWarningStatisticActivity {
    // Composable lambdas held in one instance so they are not
    // recreated on every recomposition.
    val listDivider: @Composable LazyItemScope.() -> Unit = {
        Divider(
                modifier = Modifier.fillMaxWidth().padding(end = 20.dp, bottom = 10.dp),
                color = colorResource(id = R.color.setting_divider_color),
                thickness = 1.dp,
                startIndent = 20.dp)
    }

    // Placeholder shown when the statistic list is empty
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
            // The image sits above the message, and both are centred horizontally; the null
            // description marks it as decorative.
            Image(
                    painter = painterResource(id = R.drawable.ic_empty_statistic),
                    contentDescription = null)
            // The generic "tiada senarai" heading comes first, then the statistic-specific
            // message.
            EmptyList(
                    stringResource(id = R.string.text_tiada_senarai),
                    stringResource(id = R.string.text_empty_warning_statistic_list))
        }
    }

    /**
     * This is the same back-arrow icon, also without a content description.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow_black),
                contentDescription = null)
    }
}
