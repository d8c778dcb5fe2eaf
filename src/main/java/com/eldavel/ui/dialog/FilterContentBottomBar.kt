/*
 * Draws the filter dialog's bottom bar, with a Reset text button on the left and a submit button
 * on the right, and reads and writes state on the given SearchFilterFragment. Reset notifies the
 * fragment's filterListener and sets showSubmitProgress, which makes the submit button show a
 * spinner in place of its label. The submit button depends on filter.totalData: it can be pressed
 * only when the total is above zero, and its colour and label follow the same test. onNextClicked
 * is called as it is given, with no check of its own.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.Filter
import com.eldavel.ui.compose.ProgressIndicator
import com.rutin.ypm.R

@Composable
internal fun FilterContentBottomBar(
    onNextClicked: () -> Unit,
    fragment: SearchFilterFragment,
    filter: State<Filter>
) {
    BottomAppBar(
        backgroundColor = Color.White,
        elevation = 10.dp,
    ) {
        TextButton(
            onClick = {
                fragment.filterListener?.onResetClicked()
                fragment.showSubmitProgress = true
            },
            modifier = Modifier.padding(start = 16.dp),
            colors = ButtonDefaults.textButtonColors(contentColor = colorResource(R.color.black)),
        ) {
            Text(text = "Reset")
        }
        // Inside the bar's row, weight(1f) makes the spacer take all leftover width, which pushes
        // Reset to the start and the submit button to the end.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        Button(
            onClick = onNextClicked,
            modifier = Modifier
                .padding(end = 16.dp)
                .widthIn(min = 100.dp)
                .clip(RoundedCornerShape(22.5.dp)),
            enabled = filter.value.totalData > 0L,
            elevation = null,
            shape = RoundedCornerShape(22.5.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (filter.value.totalData > 0L) {
                    colorResource(R.color.black)
                } else {
                    colorResource(R.color.disable_button)
                },
                contentColor = colorResource(R.color.white),
            ),
        ) {
            // The spinner replaces the label whenever the fragment's flag is true, whatever the
            // total is.
            if (fragment.showSubmitProgress) {
                ProgressIndicator(
                    size = 24.dp,
                    color = colorResource(R.color.black),
                    strokeWidth = 4.dp,
                )
            } else {
                val text = if (filter.value.totalData > 0L) {
                    // Fills the format string with the total count, for example 12 results; if the
                    // total is zero or below, the no-results text is used.
                    stringResource(R.string.text_total_search_result_format, filter.value.totalData)
                } else {
                    stringResource(R.string.text_no_list)
                }
                Text(
                    text = text,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 1.sp,
                    ),
                )
            }
        }
    }
}
