/*
 * Draw lambda that paints a half-transparent black circle, using drawCircle's default radius and
 * centre.
 */
package com.eldavel.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("FunctionName")
internal val emptyListCanvas: DrawScope.() -> Unit = {
    drawCircle(Color.Black.copy(0.5f))
}
