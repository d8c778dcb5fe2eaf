/*
 * Renders the detail bottom sheet for one statistic: a header with the title and a close icon, an
 * optional total, an underlined subtitle, and one row per type showing an area in m2.
 * DetailStatisticBottomSheetContent collects the view model's detailApiCallerState and keeps the
 * latest detail in remembered state. From that state it derives the loading flag and the total. It
 * passes the loading flag to CommonBottomSheetHeader, which shows either a divider or a progress
 * bar. It builds the type rows with TypeItem, which formats each number and decides whether a row
 * gets a divider.
 */
package com.eldavel.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.StatisticDetail
import com.eldavel.entity.StatisticItem
import com.eldavel.entity.StatisticTypeItem
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.StatisticViewModel
import com.rutin.ypm.R
import java.text.DecimalFormat

/**
 * The title takes all width left after the close icon through weight(1f). Below that row, the
 * header shows a 1.2dp divider or a progress bar in the same place.
 */
@Composable
fun CommonBottomSheetHeader(
    showProgressbar: Boolean = false,
    title: String,
    onCloseClicked: () -> Unit
) {
    Column {
        Row {
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(start = 20.dp)
                    .align(Alignment.CenterVertically),
                text = title,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Image(
                painter = painterResource(id = R.drawable.ic_close_dialog_circle_black),
                modifier = Modifier
                    .clickable(onClick = {
                        onCloseClicked.invoke()
                    })
                    .padding(16.dp),
                contentDescription = null,
            )
        }

        // This check and the next one test opposite conditions, so the header shows exactly one of
        // the divider and the progress bar.
        if (!showProgressbar) {
            Divider(
                modifier = Modifier.height(1.2.dp),
                color = colorResource(id = R.color.setting_divider_color),
            )
        }
        if (showProgressbar) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 1.2.dp),
                color = colorResource(id = R.color.black),
                backgroundColor = colorResource(
                    id = R.color.setting_divider_color
                )
            )
        }
    }
}

@Composable
fun DetailStatisticBottomSheetContent(
    statisticItem: StatisticItem,
    viewModel: StatisticViewModel,
    onCloseClicked: () -> Unit
) {
    // collectAsState subscribes to the view model's flow, and each new emission recomposes this
    // sheet.
    val state by viewModel.detailApiCallerState.collectAsState()
    var isLoading by remember { mutableStateOf(false) }
    // detail and number are remembered and are only overwritten when a response is present. The
    // last received detail therefore stays on screen while a later emission has a null
    // dataResponse, such as a new loading state.
    var detail by remember { mutableStateOf<StatisticDetail?>(null) }
    var number by remember { mutableStateOf("0") }

    state.dataResponse?.let { detail = it.detail }
    detail?.let { number = it.total }
    // Unlike detail, the loading flag is recomputed from the current state on every composition,
    // so the progress bar follows each emission.
    isLoading = state.state == ResourceState.LOADING

    LazyColumn(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding()
    ) {
        item {
            CommonBottomSheetHeader(
                showProgressbar = isLoading,
                title = statisticItem.name,
                onCloseClicked = onCloseClicked
            )
        }
        // This is a string comparison, so the total is hidden both before any detail arrives and
        // when the total is exactly "0". A total such as "0.0" would still be shown.
        if (number != "0") {
            item {
                StatisticTotalNumber(total = number)
            }
        }
        item {
            // The subtitle line is always present but shows an empty string when detail or its
            // subtitle is null.
            Text(
                text = detail?.subtitle?.toString().orEmpty(),
                modifier = Modifier.padding(start = 16.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        detail?.let {
            with(it) {
                // With three types, rows at index 0 and 1 get dividers, and index 2 does not
                // because 2 equals the list size minus 1.
                itemsIndexed(types) { index, item ->
                    // no divider below the last entry
                    TypeItem(
                        typeItem = item, withDivider = index < it.types.size - 1
                    )
                }
            }
        }
    }
}

@Composable
fun TypeItem(typeItem: StatisticTypeItem, withDivider: Boolean = true) {
    // The pattern groups thousands and keeps at most two fraction digits, using the default
    // locale's symbols. For example, "1234.567" becomes "1,234.57" under an English locale, and
    // "5" stays "5".
    val decimalFormat = DecimalFormat("#,###.##")
    // A total that does not parse as a Double is shown as its raw text.
    val formattedNumber = typeItem.total.toDoubleOrNull()?.let { decimalFormat.format(it) } ?: typeItem.total
    // superscript style for the unit's exponent
    val unitStyle = SpanStyle(
        color = Color.Black,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        baselineShift = BaselineShift.Superscript
    )
    Column {
        Row {
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
                text = typeItem.name,
                fontSize = 14.sp
            )

            Text(
                modifier = Modifier.padding(top = 16.dp, end = 20.dp, bottom = 16.dp),
                text = buildAnnotatedString {
                    append(formattedNumber)
                    // The whole " m2" suffix, including the space and the "m", is drawn in the
                    // smaller superscript style.
                    withStyle(unitStyle) {
                        append(" m2")
                    }
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // The divider is inset 16dp on both sides to line up with the row text.
        if (withDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp),
            )
        }
    }
}
