package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

/**
 * emptyContent and secondEmptyContent are empty, so they fill a required content slot while
 * drawing nothing.
 */
internal object ComposableSingletonsToolboxDetailActivity {
    // Composable lambdas held in one instance so they are not
    // recreated on every recomposition.
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * The RowScope receiver lets these be used as button content; each shows only a localized
     * label.
     */
    val checkButtonText: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_semak))
    }

    val weightCountButtonText: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_kiraan_berat))
    }

    val findProblemButtonText: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_cari_masalah))
    }

    val addListButtonText: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_tambah_senarai))
    }

    val secondEmptyContent: @Composable () -> Unit = {
    }
}
