/*
 * Lays out one setup prompt as a column: a bold black title, a bold gray subtitle under it, and a
 * full-width, rounded black button at the bottom. The caller supplies the click action, and the
 * button forwards it unchanged on each press.
 */
package com.eldavel.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun CompanySetupItemContent(title: String, subtitle: String, onClick: () -> Unit) {
    // Top padding of 20dp and bottom padding of 16dp give the title more room above it than the
    // button gets below it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.black),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = colorResource(R.color.gray),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // A 30dp corner radius is more than half the button's default height, so the ends come out
        // fully rounded. The 33dp top padding separates the button from the subtitle.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 33.dp),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.black),
                contentColor = colorResource(R.color.white)
            )
        ) {
        }
    }
}
