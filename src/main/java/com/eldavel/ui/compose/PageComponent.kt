/*
 * Composes a page header from a white, elevated top app bar with a bold title and back arrow. A
 * full-width indeterminate progress bar can be shown under it, and a preview renders the header.
 */
package com.eldavel.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

/**
 * The preview turns the progress bar on so both parts of the header are visible.
 */
@Preview
@Composable
fun HeaderPreview() {
    PageHeader(title = "Statistik - R01", showProgressbar = true, onBackClicked = {})
}

/**
 * The header holds no state; back navigation is left entirely to onBackClicked, and the progress
 * bar is hidden unless requested.
 */
@Composable
fun PageHeader(
    title: String,
    showProgressbar: Boolean = false,
    onBackClicked: () -> Unit,
) {
    // The Column stacks the progress bar directly beneath the app bar.
    Column {
        TopAppBar(
            title = {
                Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            },
            navigationIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                }
            },
            backgroundColor = colorResource(R.color.white),
            elevation = 5.dp,
        )

        if (showProgressbar) {
            // No progress value is passed, so the bar animates indeterminately; heightIn only sets
            // a 1dp minimum height.
            LinearProgressIndicator(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 1.dp),
                color = colorResource(R.color.black),
                backgroundColor = colorResource(R.color.setting_divider_color),
            )
        }
    }
}
