package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

/**
 * Lambdas 1 and 6 are empty, so they fill a required content slot while drawing nothing.
 */
internal object ComposableSingletonsToolboxDetailActivity {
    // Composable lambdas held in one instance so they are not
    // recreated on every recomposition.
    val `lambda-1`: @Composable () -> Unit = {
    }

    /**
     * The RowScope receiver lets these be used as button content; each shows only a localized
     * label.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_semak))
    }

    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_kiraan_berat))
    }

    val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_cari_masalah))
    }

    val `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.button_tambah_senarai))
    }

    val `lambda-6`: @Composable () -> Unit = {
    }
}
