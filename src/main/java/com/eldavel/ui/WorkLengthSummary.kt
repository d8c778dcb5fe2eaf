/*
 * Draws the work-length block of the route form: a bold title, a line formatted with the number of
 * routes in state, and a bold month heading, stacked top-to-start in a column. The route count is
 * read from the state on each composition, so the line follows changes to the route list's size.
 * Styles and spacing are built locally on every call.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldavel.ui.state.CreateProgramState

/**
 * Ringkasan panjang kerja.
 */
internal class WorkLengthSummary(
    private val stateDelegate: State<CreateProgramState>,
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
    ) {
        // Each Text chains its own padding onto this empty Modifier, so paddings from one Text
        // never carry into the next.
        val modifier = Modifier
        val labelStyle =
            TextStyle(
                color = colorResource(id = com.rutin.ypm.R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        val valueStyle =
            TextStyle(
                color = colorResource(id = com.rutin.ypm.R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        // Same values as labelStyle, black 16 sp bold, so the month heading matches the title.
        val monthStyle =
            TextStyle(
                color = colorResource(id = com.rutin.ypm.R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        // A Float converted with .dp where it is used, giving 20 dp gaps above the title and the
        // month heading; the route-count line uses a tighter 5 dp.
        val padding = 20f
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = com.rutin.ypm.R.string.text_length_of_work),
                modifier = modifier.padding(top = padding.dp),
                textAlign = TextAlign.Center,
                style = labelStyle,
            )
            // The route count is the format argument of the string resource; for example, three
            // routes in state fill its placeholder with 3.
            Text(
                text =
                    stringResource(
                        id = com.rutin.ypm.R.string.text_bagi_laluan_diatas_format,
                        stateDelegate.value.programRoute.size,
                    ),
                modifier = modifier.padding(top = 5.dp),
                style = valueStyle,
            )
            Text(
                text = stringResource(id = com.rutin.ypm.R.string.text_month),
                modifier = modifier.padding(top = padding.dp),
                style = monthStyle,
            )
        }
    }
}
