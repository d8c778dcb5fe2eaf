/*
 * Builds the top bar's rounded search-box area: a full-width Box that shows the activity's current
 * term name, or a fallback string resource when there is none, with a back-arrow image at the end
 * that finishes the activity when tapped. Inside the rounded background, the Box aligns the text
 * to the center-start and the image to the center-end, so both sit on one row.
 */
package com.eldavel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.rutin.ypm.R

internal class TopBarContent(
    private val activity: MaterialOrderSearchActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before background, so the 30dp-rounded fill is inset 5dp from the start
        // and 16dp from the end instead of reaching the edges.
        val searchModifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(start = 5.dp, end = 16.dp)
            .background(colorResource(R.color.search_box_bg), RoundedCornerShape(30.dp))

        Box(
            modifier = searchModifier
        ) {
            val item = activity.termItem
            // When termItem is null, the text falls back to R.string.text_mof.
            val searchText: String = item?.name ?: stringResource(R.string.text_mof)

            Text(
                text = searchText,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        bottom = 8.dp
                    )
                    .align(Alignment.CenterStart),
                fontSize = 14.sp
            )
            Image(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {activity.finish()}
            )
        }
    }
}
