/*
 * Renders one progress card: a bold title limited to 70% of the width, then a row of three bold
 * figures from the WarningStatisticProgress (total, progress, remaining). Each figure carries a
 * small subscript label, and thin vertical dividers separate the figures. The class only holds the
 * entry. Calling the instance runs invoke as a composable, so every recomposition reads the
 * entry's current values.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.WarningStatisticProgress

private class MofProgressItemContent(
    private val progress: WarningStatisticProgress
) {
    @Composable
    operator fun invoke() {
        // One style is shared by the three labels. It uses 10sp with a subscript baseline shift,
        // so each label sits smaller and lower than its 16sp figure.
        val secondSpanStyle = SpanStyle(
            fontSize = 10.sp,
            color = colorResource(id = com.rutin.ypm.R.color.black),
            baselineShift = BaselineShift.Subscript
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 11.dp, end = 15.dp, bottom = 11.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // softWrap is false, so the text breaks only at explicit newlines. A long one-line
            // title is cut with an ellipsis at 70% width instead of wrapping, even though maxLines
            // allows 2.
            Text(
                text = progress.title,
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(bottom = 5.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
            // The Row wraps its content, so the figures are spaced by the dividers' padding rather
            // than spread across the card.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = buildAnnotatedString {
                        // The figure takes the Text's own 16sp bold style. Only the appended label
                        // inside withStyle gets the subscript span.
                        append(progress.total)
                        withStyle(style = secondSpanStyle) {
                            append(" Resit")
                        }
                    },
                    color = colorResource(id = com.rutin.ypm.R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Divider normally draws a horizontal line of the given thickness across the full
                // width. With width(1dp) applied first, it becomes a bar 1dp wide and 18dp tall.
                // With 20dp padding on each side, it takes up 41dp of the row.
                Divider(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .width(1.dp),
                    color = colorResource(id = com.rutin.ypm.R.color.setting_divider_color),
                    startIndent = 0.dp,
                    thickness = 18.dp
                )
                // The middle figure uses the same annotated layout as the first: the value, then a
                // subscript label.
                Text(
                    text = buildAnnotatedString {
                        append(progress.progress)
                        withStyle(style = secondSpanStyle) {
                            append(" Tan")
                        }
                    },
                    color = colorResource(id = com.rutin.ypm.R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The second separator has the same 41dp footprint as the first, so the three
                // figures are spaced evenly.
                Divider(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .width(1.dp),
                    color = colorResource(id = com.rutin.ypm.R.color.setting_divider_color),
                    startIndent = 0.dp,
                    thickness = 18.dp
                )
                // The last figure shows the entry's remaining value. It is built the same way, so
                // all three stay aligned on one baseline.
                Text(
                    text = buildAnnotatedString {
                        append(progress.remaining)
                        withStyle(style = secondSpanStyle) {
                            append(" Tong")
                        }
                    },
                    color = colorResource(id = com.rutin.ypm.R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

}
