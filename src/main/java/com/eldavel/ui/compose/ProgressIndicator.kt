/*
 * Draws a spinner as a light gray circular track with a colored arc whose start angle is animated
 * around the circle without end.
 */
package com.eldavel.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    sweepAngle: Float = 90f,
    color: Color = Color.Black,
    strokeWidth: Dp = 4.dp,
) {
    val infiniteTransition =
        rememberInfiniteTransition()

    // The Int converter steps the angle through whole degrees from 0 toward 360 linearly over 1100
    // ms, then restarts at 0; 360 and 0 look the same, so the loop appears seamless.
    val currentArcStartAngle by infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 360,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1100, easing = LinearEasing
            ), repeatMode = RepeatMode.Restart
        )
    )

    val density = LocalDensity.current

    // Stroke takes pixels, so the dp width is converted with the current density; butt caps end
    // the arc flat.
    val stroke = Stroke(with(density) {
        strokeWidth.toPx()
    }, cap = StrokeCap.Butt)

    // Padding by half the stroke keeps the centered stroke inside the given size: a 32dp size with
    // a 4dp stroke puts the circle's path at a 28dp diameter.
    Canvas(modifier.progressSemantics().size(size).padding(strokeWidth / 2)) {
        // Full circle as the track behind the rotating arc
        drawCircle(
            color = Color.LightGray, style = stroke
        )

        // Subtracting 90 moves angle 0 from three o'clock to twelve o'clock, so the arc starts at
        // the top.
        drawArc(
            color = color,
            startAngle = currentArcStartAngle - 90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = stroke,
        )
    }
}
