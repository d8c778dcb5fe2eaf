/*
 * Draws a fixed-height company card: a diagonal gradient background, a logo at the top, and at the
 * bottom the company name above a row that pairs the record id with its expiry date. Colors are
 * read from resources on each composition. A null company name becomes an empty string, so the
 * text still takes its place in the column.
 */
package com.eldavel.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.CidbInfo
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@Composable
fun CompanyCardContent(companyName: String?, info: CidbInfo) {
    val startColor = colorResource(R.color.cidb_bg_start_color)
    val endColor = colorResource(R.color.cidb_bg_end_color)
    val primaryWhite = colorResource(R.color.white)

    // Height is fixed at 150dp so the weighted spacer below has a bounded space to fill. A
    // linearGradient with no offsets runs from the top-left corner to the bottom-right.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.linearGradient(listOf(startColor, endColor)))
            .height(150.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 25.dp, end = 20.dp, bottom = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cidb_logo),
                contentDescription = null
            )

            // Takes all leftover vertical space in the column, which pushes the name and the id
            // row down to the bottom padding edge.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = companyName ?: "",
                color = primaryWhite,
                fontSize = 14.sp
            )

            Row {
                // Weight 1 lets the id take whatever width the date does not use, which keeps the
                // date at the right end of the row.
                Text(
                    text = info.id,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = primaryWhite,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The Date constructor treats expired as milliseconds since the epoch.
                Text(
                    text = Util.simpleFormattedDate(Date(info.expired)),
                    color = primaryWhite,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
