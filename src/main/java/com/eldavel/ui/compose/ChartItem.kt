/*
 * Draws one bar of a bar chart on a Canvas with a three-letter label beneath it, and calls
 * onClickListener when the canvas is tapped. The bar height is item.totalBar scaled against
 * maxValue, with minimum heights so that zero or tiny values still show. Selected items get a
 * black bar and a bold label. An item whose totalBar is 0 and whose total is "0" is drawn as an
 * outline.
 */
package com.eldavel.ui.compose

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.StatisticChartItem
import timber.log.Timber

/**
 * Renders one sample bar against a maximum of 4331 and only logs when it is tapped.
 */
@Preview
@Composable
fun CharItemPreview(){
    ChartItem(
        item = StatisticChartItem(
            0, "Jul", 7
            , 2022, "0"
        ), maxValue = 4331f, onClickListener = { Timber.d("Selected chart item")}
    )
}

@Composable
fun ChartItem(
    modifier: Modifier = Modifier,
    item: StatisticChartItem,
    barWidth: Dp = 30.dp,
    barCornersRadius: Dp = 50.dp,
    fontSize: TextUnit = 12.sp,
    strokeWidth: Dp = 1.dp,
    maxValue: Float,
    onClickListener: () -> Unit
){
    // Pixels kept clear below the bar for the label; they are subtracted from both top and height.
    val labelOffset by remember {
        mutableStateOf(40f)
    }
    val labelColor by remember {
        mutableStateOf(Color.Black)
    }
    Box(modifier = modifier) {
        Canvas(modifier = Modifier
            .fillMaxHeight()
            .padding(top = 10.dp, bottom = 10.dp)
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        onClickListener()
                    }
                )
            }) {
            // One eightieth of the canvas height; 72 of these units is the full bar height, so a
            // bar at maxValue fills 90% of the canvas.
            val p = this.size.height / 80

            val paint = Paint().apply {
                color = labelColor.toArgb()
                textAlign = android.graphics.Paint.Align.CENTER
                textSize = fontSize.toPx()
                typeface = if (item.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            // Minimum heights: a zero total gets 18% of maxValue and a nonzero total below that
            // gets 22%. With maxValue 4331, zero gives 779.58, 100 gives 952.82 and 2000 stays
            // 2000.
            var targetHeight = maxValue * 0.18f
            if(item.totalBar != 0f){
                targetHeight = if(item.totalBar < targetHeight){
                    maxValue * 0.22f
                }else{
                    item.totalBar
                }
            }
            // With a canvas height of 200 (p is 2.5) and a ratio of 0.18, the bar is 0.18*72*2.5 =
            // 32.4 px tall, and its bottom sits 40 px above the canvas bottom.
            val top = size.height - (targetHeight / maxValue * 72 * p) - labelOffset
            val height = size.height - top - labelOffset


            drawRoundRect(
                color = if (item.selected) Color.Black
                        else Color.Gray,
                topLeft = Offset(x = 0f, y = top),
                size = Size(barWidth.toPx(), height),
                cornerRadius = CornerRadius(
                    barCornersRadius.toPx(), barCornersRadius.toPx()),
                style = if(
                    item.totalBar == 0f &&
                    item.total == "0"
                ) Stroke(strokeWidth.toPx(), cap = StrokeCap.Round)
                else Fill
            )

            // Centred under the bar at barWidth/2, with the baseline 10 px below the canvas inside
            // the bottom padding; substring throws if the title has fewer than three characters.
            drawContext.canvas.nativeCanvas.drawText(
                item.title
                    .substring(0, 3),
                barWidth.toPx() / 2,
                size.height + 10,
                paint
            )
        }
    }
}
