package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

/**
 * backIcon has a null content description, so accessibility services treat it as
 * decorative.
 */
internal object ComposableSingletonsWarningCheckListActivity {
    // Composable lambdas held in one instance so they are not
    // recreated on every recomposition.
    val backIcon: @Composable () -> Unit = {
        val painter = painterResource(id = R.drawable.ic_back_arrow_black)
        Icon(
                painter = painter,
                contentDescription = null)
    }

    /**
     * These labels are resolved during composition, so they follow the current locale.
     */
    val saveButtonText: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_save))
    }

    val addListButtonText: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_tambah_senarai))
    }
}
